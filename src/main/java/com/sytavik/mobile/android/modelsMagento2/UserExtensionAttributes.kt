/*
 * Holds the optional is_subscribed flag, which is null when it is absent from the JSON.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExtensionAttributes(val is_subscribed: Boolean?)
