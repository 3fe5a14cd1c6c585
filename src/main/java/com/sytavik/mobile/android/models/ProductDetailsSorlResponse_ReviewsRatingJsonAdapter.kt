/*
 * Converts ProductDetailsSorlResponse.ReviewsRating to and from JSON: three nullable integers
 * (min_vote, rating and reviews) plus a nullable store string. Reading matches keys by options
 * index into locals and builds the object when the closing brace is reached. Writing emits the
 * four keys in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_ReviewsRatingJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductDetailsSorlResponse.ReviewsRating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min_vote", "rating", "reviews",
      "store")

  /**
   * A boxed Int lets JSON null map to null. Moshi's int reading rejects a fractional number such
   * as 4.5 with a JsonDataException rather than rounding it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "min_vote")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "store")

  /**
   * 62 = 21 characters for the prefix, 40 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.ReviewsRating").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.ReviewsRating {
    var min_vote: Int? = null
    var rating: Int? = null
    var reviews: Int? = null
    var store: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> min_vote = nullableIntAdapter.fromJson(reader)
        1 -> rating = nullableIntAdapter.fromJson(reader)
        2 -> reviews = nullableIntAdapter.fromJson(reader)
        3 -> store = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their nested values are discarded, so extra keys in the input leave
          // the result unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailsSorlResponse.ReviewsRating(
        min_vote = min_vote,
        rating = rating,
        reviews = reviews,
        store = store
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.ReviewsRating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_vote")
    nullableIntAdapter.toJson(writer, value_.min_vote)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("reviews")
    nullableIntAdapter.toJson(writer, value_.reviews)
    writer.name("store")
    nullableStringAdapter.toJson(writer, value_.store)
    writer.endObject()
  }
}
