/*
 * Converts ReviewItem to and from JSON objects, matching keys against a fixed option table and
 * handing each value to a Moshi adapter fetched once in the constructor. Reading collects fields
 * into locals, skips unknown keys and builds the item at the end, so any missing key leaves its
 * field null. Writing emits all ten keys in a fixed order. The children list is read through Moshi
 * as well, so replies can nest to any depth.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReviewItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewItem>() {

    // Directly mapped to the 'ReviewItem' data class parameters order
    private val options = JsonReader.Options.of(
        "children",
        "created_at",
        "detail",
        "featured_product",
        "nickname",
        "parent_id",
        "rating",
        "review_id",
        "title",
        "verified_purchase"
    )

    // Adapters for each field
    private val listOfReviewItemAdapter = moshi.adapter<List<ReviewItem>?>(
        Types.newParameterizedType(List::class.java, ReviewItem::class.java), emptySet(), "children"
    )
    /**
     * The name argument only gives Moshi context for lookup errors; this one adapter also serves
     * detail, nickname and title.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "created_at")
    private val magento2ProductAdapter =
        moshi.adapter<Magento2Product?>(Magento2Product::class.java, emptySet(), "featured_product")
    /**
     * Uses the boxed Integer type so a JSON null maps to a null Int; shared by parent_id, rating
     * and review_id.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "parent_id")
    private val booleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "verified_purchase")

    /**
     * Returns an item with every field null for an empty object {}; the reader must be at the
     * start of an object or beginObject throws.
     */
    override fun fromJson(reader: JsonReader): ReviewItem? {
        var children: List<ReviewItem>? = null
        var createdAt: String? = null
        var detail: String? = null
        var featuredProduct: Magento2Product? = null
        var nickname: String? = null
        var parentId: Int? = null
        var rating: Int? = null
        var reviewId: Int? = null
        var title: String? = null
        var verifiedPurchase: Boolean? = null

        reader.beginObject()
        // A key that appears twice ends up with its last value, since each branch simply reassigns
        // the local.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, e.g. "rating" gives 6, or -1 for any
            // other name, so these branches must stay in step with that order.
            when (reader.selectName(options)) {
                0 -> children = listOfReviewItemAdapter.fromJson(reader)
                1 -> createdAt = stringAdapter.fromJson(reader)
                2 -> detail = stringAdapter.fromJson(reader)
                3 -> featuredProduct = magento2ProductAdapter.fromJson(reader)
                4 -> nickname = stringAdapter.fromJson(reader)
                5 -> parentId = intAdapter.fromJson(reader)
                6 -> rating = intAdapter.fromJson(reader)
                7 -> reviewId = intAdapter.fromJson(reader)
                8 -> title = stringAdapter.fromJson(reader)
                9 -> verifiedPurchase = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well keeps the reader on the next name, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Construct ReviewItem using positional arguments in the exact order of parameters
        return ReviewItem(
            children,
            createdAt,
            detail,
            featuredProduct,
            nickname,
            parentId,
            rating,
            reviewId,
            title,
            verifiedPurchase
        )
    }

    /**
     * Writes every key even when its value is null; whether those nulls reach the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        listOfReviewItemAdapter.toJson(writer, value_.children)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("featured_product")
        magento2ProductAdapter.toJson(writer, value_.featured_product)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("parent_id")
        intAdapter.toJson(writer, value_.parent_id)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("review_id")
        intAdapter.toJson(writer, value_.review_id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("verified_purchase")
        booleanAdapter.toJson(writer, value_.verified_purchase)
        writer.endObject()
    }

    /**
     * Labels the adapter when it is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewItem)"
    }
}
