/*
 * Holds the media type, description, metadata, provider, title and URL of a video, all nullable,
 * and is Parcelable.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VideoContent(
    val media_type: String?,
    val video_description: String?,
    val video_metadata: String?,
    val video_provider: String?,
    val video_title: String?,
    val video_url: String?
) : Parcelable
