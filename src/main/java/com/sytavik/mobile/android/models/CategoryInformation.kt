/*
 * Holds category information decoded from JSON; every property is nullable, so absent keys need no
 * defaults.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter, matching JSON keys to these property names,
 * underscores included.
 */
@JsonClass(generateAdapter = true)
data class CategoryInformation(
    val landingpage_id: Int?,
    val category_id: Int?,
    val landingpage_level: Int?,
    val title: String?,
    val description: String?,
    val best_brands: String?,
    val filterable_attribute_id: Any?,
    val banner_one: BannerOne?,
    val banner_two: BannerTwo?,
    val banner_three: BannerThree?,
    val recommended_products: RecommendedProducts?,
    val description_bottom: String?,
    val image: String?,
    val zones: List<Zone>?,
    val brands: List<Brand>?,
    val categories: List<Category>?,
    val filters: List<Any>?
)
