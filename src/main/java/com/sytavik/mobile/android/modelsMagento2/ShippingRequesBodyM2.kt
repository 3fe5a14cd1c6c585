/*
 * Wraps one ShippingRequestM2 under the JSON key addressInformation.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingRequesBodyM2(val addressInformation : ShippingRequestM2) {
}
