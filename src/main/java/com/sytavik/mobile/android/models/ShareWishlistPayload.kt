/*
 * Carries wishlist-sharing identifiers and a name, all nullable; wishlist_id is numeric while the
 * other ids are strings.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareWishlistPayload(
    val costumer_id: String?,
    val entity_id: String?,
    val name: String?,
    val wishlist_id: Int?
)
{
    override fun toString(): String {
        return "ShareWishlistPayload(costumer_id=$costumer_id, entity_id=$entity_id, name=$name, wishlist_id=$wishlist_id)"
    }
}
