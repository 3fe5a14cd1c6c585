/*
 * Moshi JSON model whose properties are all nullable, so a missing or null key leaves that
 * property null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseUnit(
    val entity_id: Int?,
    val plural: String?,
    val singular: String?,
    val type: String?,
    val unit: String?
)
