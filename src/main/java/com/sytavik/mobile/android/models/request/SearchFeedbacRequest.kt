/*
 * Holds an id, a positive count that defaults to 0, and a message.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFeedbacRequest(

  val id: String?,

  val positive: Int = 0,

  val message: String?

)
