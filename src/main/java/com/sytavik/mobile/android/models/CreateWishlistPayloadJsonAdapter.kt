/*
 * Converts CreateWishlistPayload to and from a JSON object with Moshi, handing each of its two
 * fields to a child adapter taken from the Moshi instance at construction. Reading matches keys
 * against a prebuilt options table, skips unknown keys and leaves absent fields null. Writing
 * emits both keys every time, even when their values are null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateWishlistPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWishlistPayload>() {
  /**
   * The index order here drives the when branches below: 0 is items and 1 is wishlist.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "wishlist")

  /**
   * Built from a parameterized List type so that each element is parsed by the Wishlists adapter.
   */
  private val nullableListOfNullableWishlistsAdapter: JsonAdapter<List<Wishlists>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Wishlists::class.java),
      emptySet(), "items")

  private val nullableWishlistsAdapter: JsonAdapter<Wishlists?> = moshi.adapter(Wishlists::class.java,
      emptySet(), "wishlist")

  /**
   * 43 is the exact length of the result, GeneratedJsonAdapter(CreateWishlistPayload), so the
   * builder never has to grow.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateWishlistPayload").append(')') }

  public override fun fromJson(reader: JsonReader): CreateWishlistPayload {
    var items: List<Wishlists>? = null
    var wishlist: Wishlists? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfNullableWishlistsAdapter.fromJson(reader)
        1 -> wishlist = nullableWishlistsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateWishlistPayload(
        items = items,
        wishlist = wishlist
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateWishlistPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableWishlistsAdapter.toJson(writer, value_.items)
    writer.name("wishlist")
    nullableWishlistsAdapter.toJson(writer, value_.wishlist)
    writer.endObject()
  }
}
