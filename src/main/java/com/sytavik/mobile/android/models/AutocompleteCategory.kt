/*
 * Holds one autocomplete category, with every field nullable so absent JSON keys still
 * deserialize.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteCategory(val descBottom: String?, val descTop: String?, val id: String?,
    val leaf: Boolean?, val name: String?, val parents: List<String?>?, val position: Int?,
    val slug: String?, val thumb: String?, val url: String?)
