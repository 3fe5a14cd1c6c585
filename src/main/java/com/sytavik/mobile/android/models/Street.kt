/*
 * Holds a street entry with an optional numeric id, name and type.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Street (
    val entity_id: Int?,
    val name: String?,
    val type: String?
)
