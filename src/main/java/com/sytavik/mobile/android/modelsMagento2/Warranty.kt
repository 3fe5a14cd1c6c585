/*
 * Holds a nullable description, file and title for a warranty entry.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Warranty(
    val description: String?,
    val file: String?,
    val title: String?
)
