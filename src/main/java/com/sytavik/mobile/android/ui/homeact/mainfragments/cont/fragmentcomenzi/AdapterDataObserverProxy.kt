/*
 * Forwards each RecyclerView change notification to a wrapped observer and shifts every position
 * by a fixed header count, so item indexes from an inner list line up with rows shown under header
 * rows. Item counts and payloads pass through unchanged.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes every change on to observer with its positions moved down by headerCount, for adapters
 * that show header rows above their list.
 */
class AdapterDataObserverProxy(
    private val observer: RecyclerView.AdapterDataObserver,
    private val headerCount: Int
) : RecyclerView.AdapterDataObserver() {

    /**
     * A full refresh has no positions, so it is forwarded as is.
     */
    override fun onChanged() {
        observer.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // Positions are shifted by headerCount; for example, with two headers, a change starting
        // at item 0 reaches the wrapped observer as position 2.
        observer.onItemRangeChanged(positionStart + headerCount, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        observer.onItemRangeChanged(positionStart + headerCount, itemCount, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        observer.onItemRangeInserted(positionStart + headerCount, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        observer.onItemRangeRemoved(positionStart + headerCount, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Both ends of a move are shifted by the same amount, so the distance of the move stays
        // the same.
        observer.onItemRangeMoved(fromPosition + headerCount, toPosition + headerCount, itemCount)
    }
}
