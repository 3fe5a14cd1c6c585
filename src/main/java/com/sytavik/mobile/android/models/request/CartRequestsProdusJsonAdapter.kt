/*
 * Converts CartRequestsProdus to and from a JSON object with the single field products, using a
 * Moshi adapter built for List<ProductsRequest>. Unknown keys are skipped while reading. fromJson
 * never returns null, even when products is absent.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartRequestsProdusJsonAdapter(moshi: Moshi) : JsonAdapter<CartRequestsProdus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val nullableListOfProductsRequestAdapter: JsonAdapter<List<ProductsRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductsRequest::class.java),
      emptySet(), "products")

  /**
   * 40 is the exact length: 21 prefix characters, 18 for the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CartRequestsProdus").append(')') }

  public override fun fromJson(reader: JsonReader): CartRequestsProdus {
      var products: List<ProductsRequest>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                // If the products key is duplicated, the last occurrence wins.
                products =
                      this.nullableListOfProductsRequestAdapter.fromJson(reader)
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      return CartRequestsProdus(
          products = products
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CartRequestsProdus?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("products")
      // A null list reaches writer.nullValue(). Unless serializeNulls is on, Moshi's writer then
      // drops the products name too, which gives {}.
      this.nullableListOfProductsRequestAdapter.toJson(writer, value_.products)
      writer.endObject()
  }
}
