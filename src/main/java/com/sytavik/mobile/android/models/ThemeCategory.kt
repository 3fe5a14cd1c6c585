/*
 * Defines the theme category model and its nested blocks, all with nullable properties, with Moshi
 * adapters generated for JSON and Parcelable support for passing between Android components.
 */
package com.sytavik.mobile.android.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ThemeCategory(
    val blocks: List<Block?>?,
    val subtitle: String?,
    val title: String?
): Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Block(
        val category_id: String?,
        val image: String?,
        val label: String?,
        val link: String?
    ) : Parcelable
}
