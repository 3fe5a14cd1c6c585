/*
 * Carries a field's name, value, resources text and error list, all nullable.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parameter(
    val fieldName: String?,
    val fieldValue: String?,
    val resources: String?,
    val errors: List<Magento2Errors.Error>?
)
