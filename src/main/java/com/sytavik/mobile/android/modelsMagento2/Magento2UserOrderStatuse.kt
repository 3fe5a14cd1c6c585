/*
 * Holds one order status entry, mapped from JSON through Moshi and passable between Android
 * components as a Parcelable. current is its only non-nullable property.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Magento2UserOrderStatuse(
        val created_at: String?,
        val status: String?,
        val status_label: String?,
        val updated_at: String?,
        val icon_color: String?,
        val icon: String?,
        val active: Boolean?,
        val current: Boolean,
        val position: Int?,
) : Parcelable
