/*
 * Holds one category entry from search results, decoded from a JSON object by Moshi; every field
 * is nullable, so any may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFromSearch(val id: String?,
                              val name: String?,
                              val products: Int?,
                              val score: Double?,
                              val thumb: String?,
                              val url: String?)
