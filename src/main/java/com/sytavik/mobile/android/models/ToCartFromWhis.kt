/*
 * Wraps one optional MiniCartPayload, read and written under the minicart key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToCartFromWhis(
        val minicart: MiniCartPayload?
)
