/*
 * Nullable fields for one banner entry; Moshi codegen builds its adapter, and the is_active key
 * keeps its JSON spelling.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerItem(
        val group: String?,
        val identifier: String?,
        val image: String?,
        val is_active: Boolean?,
        val position: Int?,
        val title: String?,
        val type: String?
)
