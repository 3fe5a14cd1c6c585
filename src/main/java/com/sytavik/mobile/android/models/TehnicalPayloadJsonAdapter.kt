/*
 * Converts TehnicalPayload to and from a JSON object whose only recognised key is "items". The
 * list delegate is requested from Moshi for List<TehnicalItem>, so each element goes through
 * whichever TehnicalItem adapter that Moshi instance supplies. An absent or null "items" leaves
 * the list null, which is not the same as an empty list.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TehnicalPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<TehnicalPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized type keeps the element type, so elements are decoded as TehnicalItem
     * rather than as raw maps.
     */
    private val nullableListOfTehnicalItemAdapter: JsonAdapter<List<TehnicalItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TehnicalItem::class.java), emptySet(), "items")

    /**
     * The capacity of 37 comes from 21 characters of prefix, 15 of class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TehnicalPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): TehnicalPayload {
        var items: List<TehnicalItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfTehnicalItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TehnicalPayload(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: TehnicalPayload?) {
        // A null TehnicalPayload is rejected before any output is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfTehnicalItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
