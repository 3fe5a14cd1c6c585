/*
 * Same shape as Magento2HomeProductItem one level down, except that children is untyped Any?.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2HomeProductsChildren(
        val category_id: Int?,
        val children: Any?,
        val name: String?,
        val position: Int?,
        val products: List<Magento2HomeProducts?>?
)
