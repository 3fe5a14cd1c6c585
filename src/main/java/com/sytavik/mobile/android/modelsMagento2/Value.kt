/*
 * Holds a nullable name, product count and value, and can be written to an Android Parcel.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Value(
    val name: String?,
    val products: Int?,
    val value: String?
) : Parcelable
