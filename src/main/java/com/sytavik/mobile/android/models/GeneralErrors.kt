/*
 * Error code and message that Moshi can parse and Android can parcel.
 */
package com.sytavik.mobile.android.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GeneralErrors(val code: Int?, val message: String?): Parcelable
