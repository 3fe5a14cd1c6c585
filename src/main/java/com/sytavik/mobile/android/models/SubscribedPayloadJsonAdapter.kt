/*
 * Moshi adapter that maps SubscribedPayload to and from a JSON object with the keys "general" and
 * "order_review". Both keys share one General adapter, so the two fields are read and written the
 * same way. Only their position in the options table tells them apart. Unknown keys are skipped,
 * and a key absent from the input leaves its field null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscribedPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribedPayload>() {
    /**
     * Order matters: "general" is index 0 and "order_review" is index 1, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("general",
            "order_review")
    /**
     * One instance serves both fields; "general" is only the field name passed to the lookup.
     */
    private val nullableGeneralAdapter: JsonAdapter<General?> = moshi.adapter<General?>(General::class.java,
            emptySet(), "general")


    /**
     * Capacity 39 is 21 prefix characters, 17 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SubscribedPayload").append(')') }

    /**
     * Fails if the next token is not a JSON object; input {"order_review":{}} gives general null
     * and order_review set.
     */
    override fun fromJson(reader: JsonReader): SubscribedPayload {
        reader.beginObject()
        var general: General? = null
        var order_review: General? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    general = nullableGeneralAdapter.fromJson(reader)
                }
                1 -> {
                    order_review = nullableGeneralAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys outside the options table are dropped without affecting either field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscribedPayload(
                general = general,
                order_review = order_review)
    }

    override fun toJson(writer: JsonWriter, value_: SubscribedPayload?) {
        // Null is refused rather than written; callers that need null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in declaration order, each followed by its value; whether a null field
        // appears as null or is left out depends on the writer's serializeNulls setting.
        writer.name("general")
        nullableGeneralAdapter.toJson(writer, value_.general)
        writer.name("order_review")
        nullableGeneralAdapter.toJson(writer, value_.order_review)
        writer.endObject()
    }
}
