/*
 * Holds one status entry; every field is nullable, so any of the six keys may be absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statuse(
     val active: Int?,
     val status: String?,
     val status_detail: String?,
     val status_icon: String?,
     val status_label: String?,
     val created_at: String?
)
