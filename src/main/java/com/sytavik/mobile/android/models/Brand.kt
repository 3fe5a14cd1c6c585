/*
 * Holds one brand record as an immutable value; every field is nullable, so a JSON object missing
 * any key still produces an instance.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand (val brand_id: Int?,
                  val name: String?,
                  val image: String?,
                  val created_at: String?,
                  val updated_at: String?,
                  val url_key: String?,
                  val meta_title: String?,
                  val meta_description: String?,
                  val meta_keywords: String?)
