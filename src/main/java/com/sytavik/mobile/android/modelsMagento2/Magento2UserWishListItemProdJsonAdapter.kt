/*
 * Maps a single wishlist entry between JSON and Magento2UserWishListItemProd with Moshi. The
 * nested "featured_product" object is handed to a Magento2Product adapter that Moshi supplies, so
 * that type's own parsing applies inside this one. The two integer keys share one Int adapter.
 * fromJson accepts keys in any order and leaves absent ones null, and toJson requests all four
 * keys in declaration order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2UserWishListItemProdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2UserWishListItemProd>() {
    /**
     * Indexes 0 to 3 here must stay aligned with the when branches in fromJson; for example,
     * "featured_product" at index 2 is what routes that key to the product adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("added_at", "entity_id",
        "featured_product", "wishlist_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "added_at")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "entity_id")

    private val nullableMagento2ProductAdapter: JsonAdapter<Magento2Product?> =
        moshi.adapter(Magento2Product::class.java, emptySet(),
            "featured_product")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2UserWishListItemProd)"

    override fun fromJson(reader: JsonReader): Magento2UserWishListItemProd {
        var added_at: String? = null
        var entity_id: Int? = null
        var featured_product: Magento2Product? = null
        var wishlist_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> added_at = nullableStringAdapter.fromJson(reader)
                1 -> entity_id = nullableIntAdapter.fromJson(reader)
                2 -> featured_product = nullableMagento2ProductAdapter.fromJson(reader)
                3 -> wishlist_id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // response neither fail the parse nor reach the built item.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2UserWishListItemProd(
            added_at = added_at,
            entity_id = entity_id,
            featured_product = featured_product,
            wishlist_id = wishlist_id,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2UserWishListItemProd?) {
        // Null input throws here; the nullSafe() wrapper is what makes a null item serialize as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("added_at")
        nullableStringAdapter.toJson(writer, value_.added_at)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("featured_product")
        nullableMagento2ProductAdapter.toJson(writer, value_.featured_product)
        writer.name("wishlist_id")
        nullableIntAdapter.toJson(writer, value_.wishlist_id)
        writer.endObject()
    }
}
