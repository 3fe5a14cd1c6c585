/*
 * Maps a JSON object to ThemeSearch and back using Moshi's streaming API. The nine-entry options
 * table fixes the index each key takes in fromJson's when, and toJson writes the same keys in the
 * same order. Two shared delegate adapters cover all fields: nullable Int for banner_id and
 * entity_id, and nullable String for the other seven.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@SuppressWarnings("UNCHECKED_CAST", "DEPRECATION")
public class ThemeSearchJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeSearch>() {
    /**
     * Each position is the branch number used in fromJson; for example, order at index 5 lands in
     * branch 5. Any change here needs the matching change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "button_text",
            "category", "description", "entity_id", "order", "per_page", "query_string", "title")

    /**
     * javaObjectType requests the boxed Integer adapter so the value can be null. The name
     * argument only labels the lookup; the adapter is reused for entity_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "banner_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "button_text")

    /**
     * The capacity matches the output length: 21 for the prefix plus 11 for ThemeSearch plus 1 for
     * the parenthesis gives 33.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ThemeSearch").append(')') }

    public override fun fromJson(reader: JsonReader): ThemeSearch {
        // Absent keys leave their variable null, and a key that appears twice keeps the last value
        // read.
        var banner_id: Int? = null
        var button_text: String? = null
        var category: String? = null
        var description: String? = null
        var entity_id: Int? = null
        var `order`: String? = null
        var per_page: String? = null
        var query_string: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> banner_id = nullableIntAdapter.fromJson(reader)
                1 -> button_text = nullableStringAdapter.fromJson(reader)
                2 -> category = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> entity_id = nullableIntAdapter.fromJson(reader)
                5 -> `order` = nullableStringAdapter.fromJson(reader)
                6 -> per_page = nullableStringAdapter.fromJson(reader)
                7 -> query_string = nullableStringAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, nested structures included, are
                    // discarded so that extra fields do not break the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, so the constructor's parameter order
        // does not affect this call.
        return ThemeSearch(
            banner_id = banner_id,
            button_text = button_text,
            category = category,
            description = description,
            entity_id = entity_id,
            order = `order`,
            per_page = per_page,
            query_string = query_string,
            title = title
        )
    }

    /**
     * Passing null throws instead of writing JSON null; wrap the adapter with nullSafe() when null
     * must be accepted.
     */
    public override fun toJson(writer: JsonWriter, value_: ThemeSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written even for null properties, and the writer's serializeNulls
        // setting decides whether those entries appear.
        writer.beginObject()
        writer.name("banner_id")
        nullableIntAdapter.toJson(writer, value_.banner_id)
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, value_.button_text)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value_.order)
        writer.name("per_page")
        nullableStringAdapter.toJson(writer, value_.per_page)
        writer.name("query_string")
        nullableStringAdapter.toJson(writer, value_.query_string)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
