/*
 * Converts between a comment's JSON object and the Comment model using Moshi's streaming reader
 * and writer. The constructor asks the given Moshi instance for one adapter per value type and
 * reuses them on every call. fromJson reads keys in any order into local variables and builds the
 * Comment once the object ends. toJson writes all eight keys in a fixed order. Every property is
 * nullable, so an absent key and a key holding null both give null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comment>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "customer_id",
            "detail", "detail_id", "nickname", "review_id", "store_id", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created_at")

    /**
     * customer_id is read with Moshi's general Object adapter, so a JSON number such as 42 comes
     * back as the Double 42.0, and nested objects or arrays come back as maps or lists.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "customer_id")

    /**
     * Shared by detail_id, review_id and store_id; a JSON number with a fraction, such as 1.5,
     * makes the read fail instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "detail_id")

    override fun fromJson(reader: JsonReader): Comment {
        reader.beginObject()
        var created_at: String? = null
        var customer_id: Any? = null
        var detail: String? = null
        var detail_id: Int? = null
        var nickname: String? = null
        var review_id: Int? = null
        var store_id: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            // If a key appears twice in one object, the later value overwrites the earlier one,
            // because each branch simply reassigns its local variable.
            when (reader.selectName(this.options)) {
                0 -> created_at = this.nullableStringAdapter.fromJson(reader)
                1 -> customer_id = this.nullableAnyAdapter.fromJson(reader)
                2 -> detail = this.nullableStringAdapter.fromJson(reader)
                3 -> detail_id = this.nullableIntAdapter.fromJson(reader)
                4 -> nickname = this.nullableStringAdapter.fromJson(reader)
                5 -> review_id = this.nullableIntAdapter.fromJson(reader)
                6 -> store_id = this.nullableIntAdapter.fromJson(reader)
                7 -> title = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Comment(
            created_at = created_at,
            customer_id = customer_id,
            detail = detail,
            detail_id = detail_id,
            nickname = nickname,
            review_id = review_id,
            store_id = store_id,
            title = title
        )
    }

    /**
     * Each of the eight keys is written even when its value is null, and the nulls are handed on
     * to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("customer_id")
        this.nullableAnyAdapter.toJson(writer, value_.customer_id)
        writer.name("detail")
        this.nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("detail_id")
        this.nullableIntAdapter.toJson(writer, value_.detail_id)
        writer.name("nickname")
        this.nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("review_id")
        this.nullableIntAdapter.toJson(writer, value_.review_id)
        writer.name("store_id")
        this.nullableIntAdapter.toJson(writer, value_.store_id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity 29 is the label's exact length: 21 characters for the prefix with its opening
     * parenthesis, 7 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }
}
