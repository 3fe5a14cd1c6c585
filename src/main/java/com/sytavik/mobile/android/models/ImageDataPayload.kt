/*
 * Holds nullable image strings and large-image dimensions, read from JSON by a generated Moshi
 * adapter and made Parcelable through kotlinx.parcelize.
 */
package com.sytavik.mobile.android.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class ImageDataPayload(
    val image: String?,
    val large_image: String?,
    val large_image_height: Int?,
    val large_image_width: Int?,
    val small_image: String?,
    val thumbnail: String?
) : Parcelable
