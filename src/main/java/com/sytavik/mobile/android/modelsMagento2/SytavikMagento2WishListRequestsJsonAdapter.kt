/*
 * Converts a wishlist request, an object with a single wishlist key, to and from JSON with Moshi.
 * The wishlist data itself is read and written by the adapter that Moshi resolves for that type at
 * construction.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SytavikMagento2WishListRequestsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SytavikMagento2WishListRequests>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "wishlist"
    )

    private val nullableWishlistDataAdapter = moshi.adapter<WishlistData?>(
            WishlistData::class.java,
            emptySet(),
            "wishlist"
    )

    override fun fromJson(reader: JsonReader): SytavikMagento2WishListRequests {
        var wishList: WishlistData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> wishList = nullableWishlistDataAdapter.fromJson(reader)

                -1 -> {
                    // selectName returned -1 for a key other than wishlist, so both the name and
                    // its value are consumed to move the reader on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject();
        return SytavikMagento2WishListRequests(
            wishList
        )
    }

    /**
     * Null input is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SytavikMagento2WishListRequests?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wishlist")
        nullableWishlistDataAdapter.toJson(
                writer,
                value.wishlist
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 53 is the exact length of the appended text.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("DedemanMagento2WishListRequests").append(')')
        }
    }

}
