/*
 * Holds a user registration payload as nullable, mutable fields that all default to null; the
 * JsonClass annotation tells Moshi to use a dedicated adapter class.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserRegisterRequest(
    var email: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var gender: Int? = null,
    var custom_attributes: MutableList<UserCustomAttributeRequest>? = null,
    var extension_attributes: UserExtensionAttributes? = null,
)
