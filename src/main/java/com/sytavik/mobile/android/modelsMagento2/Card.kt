/*
 * Models a saved payment card read from or written to JSON with Moshi; every property is nullable,
 * so a missing key becomes null instead of failing.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Card(
    val card_info: CardInfo?,
    val card_type: String?,
    val created_at: String?,
    val customer_id: Int?,
    val id: Int?,
    val last_used: String?,
    val nr_purchased: Int?,
    val payment_processor: String?
) {
    /**
     * Holds the card details found under the card_info key, each of them nullable.
     */
    @JsonClass(generateAdapter = true)
    data class CardInfo(
        val card_approval_code: String?,
        val card_expiration: String?,
        val card_holder_name: String?,
        val card_number: String?,
        val token: String?
    )
}
