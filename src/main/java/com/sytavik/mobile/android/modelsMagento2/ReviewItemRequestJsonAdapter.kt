/*
 * Converts ReviewItemRequest to and from JSON, tracking which keys were present so absent ones
 * fall back to the Kotlin parameter defaults. fromJson clears one mask bit per key it reads; when
 * all six were seen it calls the constructor directly, otherwise it uses Kotlin's synthetic
 * defaults constructor, cached in constructorRef, and passes the mask so missing parameters take
 * their defaults. toJson writes all six keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewItemRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReviewItemRequest>() {

    /**
     * Volatile so a constructor looked up on one thread is seen by others; concurrent first calls
     * may each look it up, and both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewItemRequest>? = null

    // Directly mapped to the 'ReviewItemRequest' data class parameters order
    private val options = JsonReader.Options.of(
        "detail",
        "nickname",
        "parent_id",
        "rating",
        "review_id",
        "title"
    )

    // Adapters for each field
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "detail")
    /**
     * Boxed Integer so a JSON null yields a null Int; one adapter serves parent_id, rating and
     * review_id.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "parent_id")

    override fun fromJson(reader: JsonReader): ReviewItemRequest? {
        // Each bit still set marks a parameter that was absent and takes its default value
        var mask = -1
        var detail: String? = null
        var nickname: String? = null
        var parentId: Int? = null
        var rating: Int? = null
        var reviewId: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detail = stringAdapter.fromJson(reader)
                    // Bit n stands for parameter n in declaration order: detail is bit 0 (1),
                    // nickname bit 1 (2), up to title at bit 5 (0x20). An explicit JSON null still
                    // counts as present.
                    mask = mask and 1.inv()
                }
                1 -> {
                    nickname = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    parentId = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    rating = intAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    reviewId = intAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys leave the mask untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All six fields were present, so the primary constructor can be called directly.
        if (mask == -64) {
            // -64 is -1 with its low six bits cleared. JSON holding only detail and rating leaves
            // -1 & ~1 & ~8 = -10, so the reflective path below is taken instead.
            return ReviewItemRequest(
                detail = detail,
                nickname = nickname,
                parent_id = parentId,
                rating = rating,
                review_id = reviewId,
                title = title
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing fields.
        val localConstructor: Constructor<ReviewItemRequest> = this.constructorRef
            ?: ReviewItemRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The Int after the six values is the mask, whose set bits tell Kotlin which parameters
        // get defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(detail, nickname, parentId, rating, reviewId, title, mask, null)
    }

    /**
     * Writes all six keys, with nulls kept or dropped by the writer's serializeNulls setting; a
     * null request itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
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
        writer.endObject()
    }

    /**
     * Labels the adapter when it is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewItemRequest)"
    }
}
