/*
 * Holds five nullable, mutable user fields defaulting to null: the same fields as
 * Magento2UserRegisterRequest minus extension_attributes.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserRequest(
    var email: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var gender: Int? = null,
    var custom_attributes: MutableList<UserCustomAttributeRequest>? = null
)
