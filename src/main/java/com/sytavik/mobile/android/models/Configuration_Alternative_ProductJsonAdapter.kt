/*
 * Reads and writes Configuration.Alternative.Product as a flat JSON object of five string fields:
 * id, name, sku, thumb and url. fromJson stores each field in a local as its key appears, in any
 * order, and builds the Product once the object closes. toJson writes all five keys in that fixed
 * order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Configuration_Alternative_ProductJsonAdapter(moshi: Moshi) :
        JsonAdapter<Configuration.Alternative.Product>() {
    /**
     * Indices 0 to 4 follow this order and must match the when branches in fromJson; for example,
     * a key sku yields index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sku", "thumb", "url")

    /**
     * One nullable String adapter serves all five fields, since they share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 55 = 21 prefix characters + 33 for Configuration.Alternative.Product + 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("Configuration.Alternative.Product").append(')')
    }

    override fun fromJson(reader: JsonReader): Configuration.Alternative.Product {
        // A key missing from the input leaves its field null, and if a key repeats, the later
        // value overwrites the earlier one.
        var id: String? = null
        var name: String? = null
        var sku: String? = null
        var thumb: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> sku = nullableStringAdapter.fromJson(reader)
                3 -> thumb = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Configuration.Alternative.Product(
                id = id,
                name = name,
                sku = sku,
                thumb = thumb,
                url = url)
    }

    override fun toJson(writer: JsonWriter, value_: Configuration.Alternative.Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
