/*
 * Holds a related group: category id, position, name, child identifiers and its list of products.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Related(
    val category_id: Int?,
    val children: List<String>?,
    val name: String?,
    val position: Int?,
    val products: List<Magento2Product>?
)
