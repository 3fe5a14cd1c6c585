/*
 * A feedback request tied to an order; device, feedback_type and version take their defaults when
 * omitted.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalizaOrderFeedBackObs(
    val device : String = "Aplicatie Android",
    val feedback_type:String ="Feedback pagina success",
    val message: String,
    val note: String,
    val order_id: String,
    val version: Int = 2
)
