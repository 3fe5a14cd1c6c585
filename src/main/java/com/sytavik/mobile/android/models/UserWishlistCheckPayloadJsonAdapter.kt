/*
 * Converts UserWishlistCheckPayload to and from a JSON object with keys isInWishlist, wishlist_id
 * and items. Three delegate adapters, one per field type, are resolved from Moshi once at
 * construction. fromJson routes each matched name to its adapter and skips unknown names with
 * their values. toJson writes the three keys back in declaration order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserWishlistCheckPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWishlistCheckPayload>() {
  /**
   * Order matters: isInWishlist, wishlist_id and items map to the indices 0, 1 and 2 that the when
   * in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isInWishlist", "wishlist_id",
      "items")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInWishlist")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "wishlist_id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  override fun toString(): String = "GeneratedJsonAdapter(UserWishlistCheckPayload)"

  override fun fromJson(reader: JsonReader): UserWishlistCheckPayload {
    var isInWishlist: Boolean? = null
    var wishlist_id: String? = null
    var items: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice keeps its last value, and a key that never appears leaves its
        // local null.
        0 -> isInWishlist = nullableBooleanAdapter.fromJson(reader)
        1 -> wishlist_id = nullableStringAdapter.fromJson(reader)
        2 -> items = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserWishlistCheckPayload(
        isInWishlist = isInWishlist,
        wishlist_id = wishlist_id,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserWishlistCheckPayload?) {
    // Callers writing nullable values need this adapter wrapped by nullSafe, which handles null
    // before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isInWishlist")
    nullableBooleanAdapter.toJson(writer, value_.isInWishlist)
    writer.name("wishlist_id")
    nullableStringAdapter.toJson(writer, value_.wishlist_id)
    writer.name("items")
    nullableListOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
