/*
 * Converts RemoveItemWhislistPayload to and from a JSON object with the keys product_id and
 * wishlist. The two values are handed to adapters taken from the Moshi instance once, at
 * construction, and reused on every call. When reading, both keys are optional: an absent key
 * leaves its property null, and any other key is skipped.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveItemWhislistPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoveItemWhislistPayload>() {
  /**
   * Positions in this list are the indexes selectName returns, so the order must match the when
   * branches in fromJson: 0 is product_id, 1 is wishlist.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "wishlist")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "product_id")

  private val nullableUserWishlistsPayloadAdapter: JsonAdapter<UserWishlistsPayload?> =
      moshi.adapter(UserWishlistsPayload::class.java, emptySet(), "wishlist")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RemoveItemWhislistPayload").append(')') }

  override fun fromJson(reader: JsonReader): RemoveItemWhislistPayload {
    var product_id: Int? = null
    var wishlist: UserWishlistsPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> product_id = nullableIntAdapter.fromJson(reader)
        1 -> wishlist = nullableUserWishlistsPayloadAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to come first so that skipValue drops the value that belonged to the
          // unknown name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveItemWhislistPayload(
        product_id = product_id,
        wishlist = wishlist
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoveItemWhislistPayload?) {
    if (value_ == null) {
      // A null payload is rejected instead of being written as JSON null; wrapping the adapter
      // with nullSafe() handles null before this point.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.product_id)
    writer.name("wishlist")
    nullableUserWishlistsPayloadAdapter.toJson(writer, value_.wishlist)
    writer.endObject()
  }
}
