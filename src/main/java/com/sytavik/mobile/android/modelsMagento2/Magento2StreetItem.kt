/*
 * Models a street record with its city, ids, country, name, postal code and type; every property
 * is nullable, so an absent or null JSON member leaves it null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2StreetItem(
    @Json(name = "city") val city: City?,
    @Json(name = "city_id") val city_id: Int?,
    @Json(name = "country_id") val country_id: String?,
    @Json(name = "entity_id") val entity_id: Int?,
    @Json(name = "external_id") val external_id: Int?,
    @Json(name = "external_street_type") val external_street_type: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "postal_code") val postal_code: String?,
    @Json(name = "type") val type: String?
) {
    /**
     * City is nested under "city" and has its own country_id, entity_id, name and region_id.
     */
    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "country_id") val country_id: String?,
        @Json(name = "entity_id") val entity_id: Int?,
        @Json(name = "name") val name: String?,
        @Json(name = "region_id") val region_id: Int?
    )
}
