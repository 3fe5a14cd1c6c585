/*
 * Converts WishListToCartRequest to and from a JSON object with the single key items. Both the
 * list and its elements go through one adapter that Moshi builds for
 * List<WishListToCartRequest.Item>, so each element is read and written by whatever adapter Moshi
 * resolves for Item. Unknown keys are skipped while reading.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WishListToCartRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WishListToCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfNullableItemAdapter: JsonAdapter<List<WishListToCartRequest.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WishListToCartRequest.Item::class.java), emptySet(), "items")

  /**
   * 43 is the exact result length: 21 characters of prefix, 21 of class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WishListToCartRequest").append(')') }

  override fun fromJson(reader: JsonReader): WishListToCartRequest {
    var items: List<WishListToCartRequest.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfNullableItemAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A missing items key leaves items null rather than an empty list.
    reader.endObject()
    return WishListToCartRequest(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: WishListToCartRequest?) {
    // To write a null request, callers must use the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
