/*
 * Reads and writes a ReviewItem as one JSON object with eleven keys that match the property names
 * exactly, including the snake_case ones and verifiedPurchase. fromJson starts each property at
 * null, fills it as its key is matched and builds the item only after endObject, so missing keys
 * stay null and unknown keys are skipped. toJson writes all eleven names in a fixed order. Value
 * handling goes through five adapters obtained from Moshi in the constructor, and several of them
 * serve more than one property.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReviewItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewItem>() {
  /**
   * An index from selectName picks the when branch, for example "rating" is 6, so inserting or
   * reordering names here without renumbering fromJson would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("review_id",
      "title",
      "detail",
      "nickname",
      "created_at",
      "hour",
      "rating",
      "verifiedPurchase",
      "product",
      "comments",
      "total_comments")

  /**
   * Used for review_id, rating and total_comments; the "review_id" label is only the name passed
   * when the adapter is looked up.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "review_id")

  /**
   * Shared by title, detail, nickname, created_at and hour, so dates and times stay as plain
   * strings and are not parsed here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "verifiedPurchase")

  private val nullableReviewProductAdapter: JsonAdapter<ReviewProduct?> =
      moshi.adapter(ReviewProduct::class.java, emptySet(), "product")

  /**
   * The list type is built at runtime because List<Comment> cannot be passed as a plain class;
   * null elements are allowed only by the Kotlin declaration.
   */
  private val nullableListOfNullableCommentAdapter: JsonAdapter<List<Comment?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
      emptySet(), "comments")

  /**
   * The capacity of 32 is exactly the length of the text built: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReviewItem").append(')') }

  override fun fromJson(reader: JsonReader): ReviewItem {
    var review_id: Int? = null
    var title: String? = null
    var detail: String? = null
    var nickname: String? = null
    var created_at: String? = null
    var hour: String? = null
    var rating: Int? = null
    var verifiedPurchase: Boolean? = null
    var product: ReviewProduct? = null
    var comments: List<Comment?>? = null
    var total_comments: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> review_id = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> detail = nullableStringAdapter.fromJson(reader)
        3 -> nickname = nullableStringAdapter.fromJson(reader)
        4 -> created_at = nullableStringAdapter.fromJson(reader)
        5 -> hour = nullableStringAdapter.fromJson(reader)
        6 -> rating = nullableIntAdapter.fromJson(reader)
        7 -> verifiedPurchase = nullableBooleanAdapter.fromJson(reader)
        8 -> product = nullableReviewProductAdapter.fromJson(reader)
        9 -> comments = nullableListOfNullableCommentAdapter.fromJson(reader)
        10 -> total_comments = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewItem(
        review_id = review_id,
        title = title,
        detail = detail,
        nickname = nickname,
        created_at = created_at,
        hour = hour,
        rating = rating,
        verifiedPurchase = verifiedPurchase,
        product = product,
        comments = comments,
        total_comments = total_comments
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewItem?) {
    if (value_ == null) {
      // Null is rejected here; a nullSafe() wrapper is needed to write a null review.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("review_id")
    nullableIntAdapter.toJson(writer, value_.review_id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("hour")
    nullableStringAdapter.toJson(writer, value_.hour)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("verifiedPurchase")
    nullableBooleanAdapter.toJson(writer, value_.verifiedPurchase)
    writer.name("product")
    nullableReviewProductAdapter.toJson(writer, value_.product)
    writer.name("comments")
    nullableListOfNullableCommentAdapter.toJson(writer, value_.comments)
    writer.name("total_comments")
    nullableIntAdapter.toJson(writer, value_.total_comments)
    writer.endObject()
  }
}
