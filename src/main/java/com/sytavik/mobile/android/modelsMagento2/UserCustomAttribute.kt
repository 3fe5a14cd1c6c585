/*
 * Attribute code and value pair; either one may be null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCustomAttribute(val attribute_code: String?, val value: String?)
