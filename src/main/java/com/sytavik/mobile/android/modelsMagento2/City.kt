/*
 * City record whose nullable snake_case property names double as its JSON keys in CityJsonAdapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
        val country_id: String?,
        val entity_id: Int?,
        val name: String?,
        val region_id: Int?,
        val latitude: Double?,
        val longitude: Double?
)
