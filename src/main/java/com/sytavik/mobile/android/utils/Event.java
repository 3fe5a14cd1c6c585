package com.sytavik.mobile.android.utils;

/**
 * Wraps a value handed out through a LiveData so that it is consumed only once (e.g. a navigation or
 * a dialog), while peekContent still reads it any number of times. A Java class, because callers use
 * both getContentIfNotHandledOrReturnNull() and the property form contentIfNotHandledOrReturnNull.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    /**
     * Returns the content the first time and null on every later call.
     */
    public T getContentIfNotHandledOrReturnNull() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * Returns the content, even if it has already been handled.
     */
    public T peekContent() {
        return content;
    }
}
