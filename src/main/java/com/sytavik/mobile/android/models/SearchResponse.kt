/*
 * Wraps an optional SearchData payload; Moshi generates its JSON adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
        val data: SearchData?)
