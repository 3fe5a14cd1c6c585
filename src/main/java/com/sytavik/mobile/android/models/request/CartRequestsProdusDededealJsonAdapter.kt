/*
 * Reads and writes CartRequestsProdusDededeal as a JSON object with one key, products, and hands
 * the list itself to a Moshi adapter for List<ProductsRequestDededeal>. fromJson checks each name
 * against options, so when the key is absent products stays null. toJson always writes the name
 * first, then the list or null.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartRequestsProdusDededealJsonAdapter(moshi: Moshi) :
        JsonAdapter<CartRequestsProdusDededeal>() {
  /**
   * selectName returns 0 for products and -1 for any other name, which picks the branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val nullableListOfProductsRequestDededealAdapter:
      JsonAdapter<List<ProductsRequestDededeal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductsRequestDededeal::class.java), emptySet(), "products")

  /**
   * The capacity of 48 is the exact length: 21 characters of prefix, 26 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CartRequestsProdusDededeal").append(')') }

  public override
      fun fromJson(reader: JsonReader): CartRequestsProdusDededeal {
      var products: List<ProductsRequestDededeal>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                // If the key appears twice, the later value overwrites the earlier one; an
                // explicit JSON null also leaves products null.
                products =
                      this.nullableListOfProductsRequestDededealAdapter.fromJson(reader)
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      // endObject has to follow the loop so that the reader is left past this object for the
      // caller.
      reader.endObject()
      return CartRequestsProdusDededeal(
          products = products
      )
  }

  public override
      fun toJson(writer: JsonWriter, value_: CartRequestsProdusDededeal?) {
      if (value_ == null) {
          // The generated adapter rejects null, while nullSafe() wraps it so that JSON null is
          // written instead.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("products")
      this.nullableListOfProductsRequestDededealAdapter.toJson(writer, value_.products)
      writer.endObject()
  }
}
