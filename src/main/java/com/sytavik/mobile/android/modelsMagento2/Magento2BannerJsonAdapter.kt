/*
 * Converts Magento2Banner objects to and from JSON objects with the keys items, name and position.
 * Moshi supplies one delegate adapter per field type when the adapter is built. fromJson walks the
 * object's keys and hands each recognised key to its delegate, skipping any other key, then builds
 * the banner from what it collected. toJson writes the three names in a fixed order and passes
 * each value, null or not, to its delegate.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2Banner>() {
    /**
     * selectName returns the position of the matched string in this list, so branches 0, 1 and 2
     * in fromJson stand for items, name and position, and reordering these strings alone would
     * swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "name", "position")
    private val nullableListOfNullableMagento2BannerItemAdapter:
            JsonAdapter<List<Magento2BannerItem>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Magento2BannerItem::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * The boxed Integer type lets a JSON null come back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("Magento2Banner").append(')') }

    override fun fromJson(reader: JsonReader): Magento2Banner {
        // Each local starts as null and stays null if its key never appears, so an empty object {}
        // gives a banner with all three fields null; a repeated key keeps its last value.
        var items: List<Magento2BannerItem>? = null
        var name: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableMagento2BannerItemAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for whatever
        // encloses it.
        reader.endObject()
        return Magento2Banner(
            items = items,
            name = name,
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableMagento2BannerItemAdapter.toJson(writer, value_.items)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
