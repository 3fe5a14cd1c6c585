/*
 * A gift entry with description, file and title, read by GiftJsonAdapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gift(
    val description: String?,
    val file: String?,
    val title: String?
)
