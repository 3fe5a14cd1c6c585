/*
 * Attribute code and value pair for requests; value stays mutable after construction.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCustomAttributeRequest(val attribute_code: String?, var value: String?)
