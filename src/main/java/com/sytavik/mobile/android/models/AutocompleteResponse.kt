/*
 * Holds the matching categories and plain suggestion strings; either list may be absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteResponse(val categories: List<AutocompleteCategory>?, val suggestions:
List<String>?)
