/*
 * Holds one home-page product group: category id, name, display position, nested child groups and
 * its product list, all nullable.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2HomeProductItem(
        val category_id: Int?,
        val children: List<Magento2HomeProductsChildren?>?,
        val name: String?,
        val position: Int?,
        val products: List<Magento2HomeProducts?>?
)
