/*
 * Converts MoveItemsWishlistRequest to and from JSON objects with move_to_wishlist_id, wishlist_id
 * and items keys. fromJson reads each known key into a local and skips unknown ones. Its mask
 * tracks only whether move_to_wishlist_id was present, because that is the one parameter with a
 * default. The mask decides between calling the constructor directly and calling the
 * defaults-taking constructor by reflection, which is cached in constructorRef. toJson writes all
 * three keys in a fixed order.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveItemsWishlistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoveItemsWishlistRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("move_to_wishlist_id",
            "wishlist_id", "items")

    /**
     * Shared by both integer fields, so a JSON null or a missing key leaves either of them null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "move_to_wishlist_id")

    /**
     * The element type is boxed Int, so list entries may be null as well as the list itself.
     */
    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<MoveItemsWishlistRequest>? = null

    override fun fromJson(reader: JsonReader): MoveItemsWishlistRequest {
        var move_to_wishlist_id: Int? = null
        var wishlist_id: Int? = null
        var items: List<Int?>? = null
        // Only bit 0 is ever cleared, for move_to_wishlist_id; wishlist_id and items are nullable
        // and get no presence check.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    move_to_wishlist_id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> wishlist_id = nullableIntAdapter.fromJson(reader)
                2 -> items = nullableListOfNullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffffe only when move_to_wishlist_id appeared, even with a null value; the
        // direct call then passes the value read rather than the default.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with reflection-compatible type are both present and non-null, invoke
            // the constructor directly
            MoveItemsWishlistRequest(
                move_to_wishlist_id = move_to_wishlist_id,
                wishlist_id = wishlist_id,
                items = items
                )
        } else {
            val localConstructor: Constructor<MoveItemsWishlistRequest> = this.constructorRef ?: 
                    MoveItemsWishlistRequest::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // With the key absent, mask stays -1, and bit 0 makes the constructor apply
            // move_to_wishlist_id's default of null; the trailing null fills the marker parameter.
            localConstructor.newInstance(move_to_wishlist_id, wishlist_id, items, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoveItemsWishlistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("move_to_wishlist_id")
        nullableIntAdapter.toJson(writer, value_.move_to_wishlist_id)
        writer.name("wishlist_id")
        nullableIntAdapter.toJson(writer, value_.wishlist_id)
        writer.name("items")
        nullableListOfNullableIntAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MoveItemsWishlistRequest").append(')')
    }
}
