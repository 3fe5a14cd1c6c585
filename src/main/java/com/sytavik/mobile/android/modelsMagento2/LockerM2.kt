/*
 * Holds one locker record parsed from JSON: location, size limits, day-by-day program strings and
 * a schedule list. Every field is nullable, so absent keys become null; only is_favorite and
 * is_available can be changed after parsing.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockerM2(
    val address: String?,
    val appliv_locker_id: String?,
    val address_id: Int?,
    val county_id: Int?,
    val delivery_time: String?,
    val entity_id: Int?,
    val icon: String?,
    var is_favorite: Boolean?,
    var is_available: Boolean?,
    val latitude: Double?,
    val locality: String?,
    val longitude: Double?,
    val max_height: Double?,
    val max_length: Double?,
    val max_width: Double?,
    val name: String?,
    val program_friday: String?,
    val program_monday: String?,
    val program_saturday: String?,
    val program_sunday: String?,
    val program_thursday: String?,
    val program_tuesday: String?,
    val program_wednesday: String?,
    val schedule: List<LockerScheduleM2>?,
    val shipping_method: String?
)
