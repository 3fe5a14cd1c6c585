/*
 * Carries a set of nullable payment gateway settings that are read from JSON through Moshi and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * form a pair and must walk the eight fields in the same order, or each read would pick up another
 * field's data.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacePayload(
  val base_payment_url: String?,
  val gateway_fields_type: String?,
  val gateway_http_method: String?,
  val gateway_main_message_1: String?,
  val gateway_main_message_2: String?,
  val gateway_payment_fields: Map<String, String?>?,
  val gateway_payment_url: String?,
  val gateway_title_message: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.base_payment_url)
    parcel.writeString(this.gateway_fields_type)
    parcel.writeString(this.gateway_http_method)
    parcel.writeString(this.gateway_main_message_1)
    parcel.writeString(this.gateway_main_message_2)
    // The map is written as a 0/1 presence flag, then its size, then alternating key and value
    // strings; for example {"a" to "1"} becomes 1, 1, "a", "1".
    if (this.gateway_payment_fields == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(this.gateway_payment_fields!!.size)
      for ((key, value) in this.gateway_payment_fields) {
        parcel.writeString(key)
        parcel.writeString(value)
      }
    }
    parcel.writeString(this.gateway_payment_url)
    parcel.writeString(this.gateway_title_message)
  }

  class Creator : Parcelable.Creator<PlacePayload> {
    override fun createFromParcel(parcel: Parcel): PlacePayload {
      return PlacePayload(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          val it: Int = parcel.readInt()
          // LinkedHashMap keeps the pairs in the order they were written, and it is presized from
          // the stored count.
          val fieldsMap = LinkedHashMap<String?, String?>(it)
          for (i in 0 until it) {
            val key: String? = parcel.readString()
            val value: String? = parcel.readString()
            fieldsMap[key] = value
          }
          @Suppress("UNCHECKED_CAST")
          (fieldsMap as Map<String, String?>)
        },
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<PlacePayload?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PlacePayload> = Creator()
  }
}
