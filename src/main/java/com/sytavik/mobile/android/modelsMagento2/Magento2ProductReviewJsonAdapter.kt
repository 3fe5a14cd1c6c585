/*
 * Converts Magento2ProductReview to and from JSON key by key for Moshi. The constructor builds one
 * name table and three delegate adapters. fromJson matches each incoming name against the table by
 * position and hands its value to the matching delegate. toJson writes every property under its
 * fixed key in declaration order. The delegates are built once and reused across calls.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GENERATED
 */
class Magento2ProductReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2ProductReview>() {
    /**
     * selectName returns a name's position in this list, and the when branches 0 to 7 in fromJson
     * rely on that position, so inserting or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items",
            "page",
            "page_size",
            "pages",
            "rating",
            "ratings",
            "reviews",
            "total")

    private val itemsAdapter: JsonAdapter<List<ReviewItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ReviewItem::class.java), emptySet(), "items")

    /**
     * One adapter serves all six Int? properties; the boxed Java type lets a JSON null reach a
     * nullable field instead of a primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "page")

    private val ratingsAdapter: JsonAdapter<List<Rating>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Rating::class.java), emptySet(), "ratings")

    /**
     * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("Magento2ProductReview").append(')')
        }

    override fun fromJson(reader: JsonReader): Magento2ProductReview {
        var items: List<ReviewItem>? = null
        var page: Int? = null
        var page_size: Int? = null
        var pages: Int? = null
        var rating: Int? = null
        var ratings: List<Rating>? = null
        var reviews: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> page = intAdapter.fromJson(reader)
                2 -> page_size = intAdapter.fromJson(reader)
                3 -> pages = intAdapter.fromJson(reader)
                4 -> rating = intAdapter.fromJson(reader)
                5 -> ratings = ratingsAdapter.fromJson(reader)
                6 -> reviews = intAdapter.fromJson(reader)
                7 -> total = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their local at null, and a repeated key keeps its last
        // value; since every field is nullable, nothing here rejects an incomplete object.
        return Magento2ProductReview(
            items = items,
            page = page,
            page_size = page_size,
            pages = pages,
            rating = rating,
            ratings = ratings,
            reviews = reviews,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2ProductReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.page_size)
        writer.name("pages")
        intAdapter.toJson(writer, value_.pages)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("ratings")
        ratingsAdapter.toJson(writer, value_.ratings)
        writer.name("reviews")
        intAdapter.toJson(writer, value_.reviews)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
