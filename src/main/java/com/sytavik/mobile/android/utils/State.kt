/*
 * Defines four constants, DONE, LOADING, ERROR and FINISH, that carry no data.
 */
package com.sytavik.mobile.android.utils

enum class State {
    DONE,
    LOADING,
    ERROR,
    FINISH
}
