/*
 * Wraps one optional Store, nullable so a missing "store" key still parses.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedStorePayload (
    val store: Store?
 )
{
    override fun toString(): String {
        return "SelectedStorePayload(store=$store)"
    }
}
