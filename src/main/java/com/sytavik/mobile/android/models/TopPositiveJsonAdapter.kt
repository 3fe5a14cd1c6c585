/*
 * Converts between JSON objects and TopPositive values using Moshi's streaming reader and writer.
 * The constructor gets one delegate adapter per field type from the supplied Moshi. fromJson walks
 * the object's keys, matches them against a fixed name table, and builds the result once the
 * object closes. toJson writes all nine keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class TopPositiveJsonAdapter(moshi: Moshi) : JsonAdapter<TopPositive>() {

    /**
     * The key order here sets the indices that selectName returns, so it must stay aligned with
     * the when branches in fromJson: "rating" is 5 and "verifiedPurchase" is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments", "created_at", "detail", "email", "nickname", "rating", "review_id", "title", "verifiedPurchase")
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    override fun toString(): String {
        return "GeneratedJsonAdapter(TopPositive)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TopPositive {
        reader.beginObject()
        // Each slot starts as null, so a key missing from the input gives a null property, and a
        // repeated key keeps its last value.
        var __comments: List<Any?>? = null
        var __created_at: String? = null
        var __detail: String? = null
        var __email: String? = null
        var __nickname: String? = null
        var __rating: Int? = null
        var __review_id: Int? = null
        var __title: String? = null
        var __verifiedPurchase: Boolean? = null
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index; for a name not in options
            // it returns -1 without consuming it.
            when (reader.selectName(options)) {
                0 -> __comments = nullableListOfNullableAnyAdapter.fromJson(reader)
                1 -> __created_at = nullableStringAdapter.fromJson(reader)
                2 -> __detail = nullableStringAdapter.fromJson(reader)
                3 -> __email = nullableStringAdapter.fromJson(reader)
                4 -> __nickname = nullableStringAdapter.fromJson(reader)
                5 -> __rating = nullableIntAdapter.fromJson(reader)
                6 -> __review_id = nullableIntAdapter.fromJson(reader)
                7 -> __title = nullableStringAdapter.fromJson(reader)
                8 -> __verifiedPurchase = nullableBooleanAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // After a -1 match the name is still pending, so both the name and its value
                    // must be skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopPositive(
            comments = __comments,
            created_at = __created_at,
            detail = __detail,
            email = __email,
            nickname = __nickname,
            rating = __rating,
            review_id = __review_id,
            title = __title,
            verifiedPurchase = __verifiedPurchase
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TopPositive?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null; whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("comments")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.comments)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("review_id")
        nullableIntAdapter.toJson(writer, value_.review_id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("verifiedPurchase")
        nullableBooleanAdapter.toJson(writer, value_.verifiedPurchase)
        writer.endObject()
    }

    init {
        // The element type is plain Any, so list items decode as Moshi's generic values: objects
        // become maps and numbers become Double.
        nullableListOfNullableAnyAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "comments")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "created_at")
        // The boxed Integer class gives an adapter that accepts JSON null; a non-integral number
        // such as 4.5 makes it throw.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifiedPurchase")
    }
}
