/*
 * Holds a place request's fields, serialized as JSON by Moshi and parcelable through Parcelize;
 * store_code, picount and qid are never null.
 */
package com.sytavik.mobile.android.models.request

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PlaceRequest(
    val cip: String?,
    var comment: String?,
    val store_code: String,
    val picount: Double,
    val device_source: Int?,
    var cua: String?,
    val qid: String,
) : Parcelable
