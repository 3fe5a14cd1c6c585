/*
 * Wraps the optional list of stores found under the "stores" key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoresPayload(val stores: List<Store>?)
