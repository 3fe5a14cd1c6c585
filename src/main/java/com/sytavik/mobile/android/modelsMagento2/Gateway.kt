/*
 * Payment gateway data read from JSON by GatewayJsonAdapter; Parcelize lets it be passed in
 * Android bundles or intents.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Gateway(
    val base_payment_url: String?,
    val fields_type: String?,
    val http_method: String?,
    val main_message1: String?,
    val main_message2: String?,
    val payment_fields: List<PaymentField?>?,
    val payment_url: String?,
    val title_message: String?
) : Parcelable {
    /**
     * Must also be Parcelable so that Gateway's parcel can write its payment_fields entries.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class PaymentField(
        val key: String?,
        val value: String?
    ) : Parcelable
}
