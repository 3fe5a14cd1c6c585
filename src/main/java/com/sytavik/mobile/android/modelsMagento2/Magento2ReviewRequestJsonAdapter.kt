/*
 * Converts between Magento2ReviewRequest and a JSON object whose one recognized member, "review",
 * is required. The nested value is read and written by a ReviewItemRequest adapter taken from the
 * Moshi instance passed to the constructor. fromJson skips every other name and fails on a null or
 * absent "review"; toJson writes the single member back.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Magento2ReviewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2ReviewRequest>() {
    /**
     * selectName matches "review" against these options and returns index 0; any other name
     * returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("review")

    private val reviewItemRequestAdapter: JsonAdapter<ReviewItemRequest> =
        moshi.adapter(ReviewItemRequest::class.java, emptySet(), "review")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Magento2ReviewRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2ReviewRequest {
        var review: ReviewItemRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, with the field name and reader path,
                // rather than leaving review unset.
                0 -> review =
                    reviewItemRequestAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("review", "review", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the object had no "review" key at all, missingProperty is thrown here, after the
        // object has been closed.
        return Magento2ReviewRequest(
            review = review ?: throw Util.missingProperty("review", "review", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Magento2ReviewRequest?) {
        // A null value is refused; callers that want null written must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("review")
        reviewItemRequestAdapter.toJson(writer, value.review)
        writer.endObject()
    }
}
