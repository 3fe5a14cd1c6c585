/*
 * Holds one store's details read from JSON: contact data, coordinates, schedules and transport
 * options. Every property is nullable, so absent keys are allowed, and
 * SelectedStoreInfoPayloadJsonAdapter reads and writes it.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedStoreInfoPayload (
    val address: String?,
    val email: String?,
    val image_url: String?,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val public_transport: List<PublicTransport?>?,
    val schedule_saturday: String?,
    val schedule_sunday: String?,
    val schedule_week: String?,
    val store_id: String?
)
{
    /**
     * Lists all twelve properties in declaration order; each PublicTransport entry in the list
     * prints through its own toString.
     */
    override fun toString(): String {
        return "SelectedStoreInfoPayload(address=$address, email=$email, image_url=$image_url, latitude=$latitude, longitude=$longitude, name=$name, phone=$phone, public_transport=$public_transport, schedule_saturday=$schedule_saturday, schedule_sunday=$schedule_sunday, schedule_week=$schedule_week, store_id=$store_id)"
    }
}
