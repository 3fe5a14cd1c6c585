/*
 * Holds six nullable fields, which SpecificationJsonAdapter reads and writes under keys equal to
 * the property names.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Specification(
    val created_at: String?,
    val entity_id: Int?,
    val name: String?,
    val path: String?,
    val status: Boolean?,
    val type: String?
)
