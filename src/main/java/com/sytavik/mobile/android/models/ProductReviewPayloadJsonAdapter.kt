/*
 * Converts ProductReviewPayload to and from a JSON object of ten optional keys. The constructor
 * fetches six adapters from Moshi, one for each distinct field type, so the five Int fields share
 * one and the three list fields each get a parameterized List adapter. fromJson keeps a local for
 * each key, overwrites it on each matching name, skips unknown keys and builds the payload after
 * endObject, while toJson writes the keys in the same order as the options table.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProductReviewPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductReviewPayload>() {
  /**
   * The index here is what selectName returns: items is 0 and total is 9, matching the when
   * branches in fromJson, so reordering either one breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "page", "pages",
      "per_page", "rating", "ratings", "reviews", "top_negatives", "top_positives", "total")

  /**
   * Types.newParameterizedType builds the runtime type List<ReviewItem>, so Moshi returns a list
   * adapter that decodes each element with the ReviewItem adapter.
   */
  private val nullableListOfNullableReviewItemAdapter: JsonAdapter<List<ReviewItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewItem::class.java),
      emptySet(), "items")

  /**
   * Shared by page, pages, rating, reviews and total; the "page" name only labels this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "per_page")

  private val nullableRatingsAdapter: JsonAdapter<Ratings?> = moshi.adapter(Ratings::class.java,
      emptySet(), "ratings")

  /**
   * With element type Any, Moshi reads each element as a plain value: objects become maps, arrays
   * become lists, numbers become Double, and strings, booleans and nulls pass through.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "top_negatives")

  private val nullableListOfNullableTopPositiveAdapter: JsonAdapter<List<TopPositive>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopPositive::class.java),
      emptySet(), "top_positives")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductReviewPayload").append(')')
    }

  public override fun fromJson(reader: JsonReader): ProductReviewPayload {
    var items: List<ReviewItem>? = null
    var page: Int? = null
    var pages: Int? = null
    var per_page: String? = null
    var rating: Int? = null
    var ratings: Ratings? = null
    var reviews: Int? = null
    var top_negatives: List<Any>? = null
    var top_positives: List<TopPositive>? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfNullableReviewItemAdapter.fromJson(reader)
        1 -> page = nullableIntAdapter.fromJson(reader)
        2 -> pages = nullableIntAdapter.fromJson(reader)
        3 -> per_page = nullableStringAdapter.fromJson(reader)
        4 -> rating = nullableIntAdapter.fromJson(reader)
        // ratings is decoded by the Ratings adapter that Moshi supplies, so its nested keys are
        // handled there rather than in this loop.
        5 -> ratings = nullableRatingsAdapter.fromJson(reader)
        6 -> reviews = nullableIntAdapter.fromJson(reader)
        7 -> top_negatives = nullableListOfNullableAnyAdapter.fromJson(reader)
        8 -> top_positives = nullableListOfNullableTopPositiveAdapter.fromJson(reader)
        9 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null, so an empty object {} gives a payload with all ten
    // fields null.
    return ProductReviewPayload(
        items = items,
        page = page,
        pages = pages,
        per_page = per_page,
        rating = rating,
        ratings = ratings,
        reviews = reviews,
        top_negatives = top_negatives,
        top_positives = top_positives,
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductReviewPayload?) {
    // Checked before beginObject so a null payload writes nothing, and the message points callers
    // at nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items")
    nullableListOfNullableReviewItemAdapter.toJson(writer, value_.items)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value_.pages)
    writer.name("per_page")
    nullableStringAdapter.toJson(writer, value_.per_page)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("ratings")
    nullableRatingsAdapter.toJson(writer, value_.ratings)
    writer.name("reviews")
    nullableIntAdapter.toJson(writer, value_.reviews)
    writer.name("top_negatives")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.top_negatives)
    writer.name("top_positives")
    nullableListOfNullableTopPositiveAdapter.toJson(writer, value_.top_positives)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
