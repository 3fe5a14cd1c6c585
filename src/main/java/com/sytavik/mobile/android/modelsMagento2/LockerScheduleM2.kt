/*
 * Holds one schedule entry as a nullable string under the "value" key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockerScheduleM2(val value: String?)
