/*
 * Holds a nullable message plus a nullable list of Magento2Errors2Param entries, each of which may
 * itself be null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Errors2(
    val message: String?,
    val parameters: List<Magento2Errors2Param?>?
)
