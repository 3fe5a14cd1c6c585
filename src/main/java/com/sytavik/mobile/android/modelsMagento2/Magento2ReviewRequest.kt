/*
 * Wraps a single non-null ReviewItemRequest, serialized under the review key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2ReviewRequest(
    val review: ReviewItemRequest
)
