/*
 * Wraps one optional permission flag, null when the key is missing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewPermision(
    val permission: Boolean?
)
