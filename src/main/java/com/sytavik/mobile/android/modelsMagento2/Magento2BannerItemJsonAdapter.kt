/*
 * Reads and writes Magento2BannerItem as a JSON object keyed by its seven property names. Three
 * delegate adapters for nullable String, Boolean and Int are obtained from Moshi once at
 * construction and reused for every call. fromJson walks the object's keys, picks a branch by the
 * index selectName returns, and builds the item after the object closes. toJson emits the keys in
 * the same order as the options table.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2BannerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2BannerItem>() {
    /**
     * Branch numbers in fromJson follow this list: for example "is_active" is index 3 and
     * "group_order" is index 4, so inserting a key earlier shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "identifier", "image_path", "is_active",
        "group_order", "title", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "group")

    /**
     * The boxed Boolean type lets a JSON null or a missing key stay null rather than defaulting to
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "is_active")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "group_order")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2BannerItem)"

    /**
     * A field missing from the JSON object is returned as null, since nothing validates required
     * values.
     */
    override fun fromJson(reader: JsonReader): Magento2BannerItem {
        var group: String? = null
        var identifier: String? = null
        var image_path: String? = null
        var is_active: Boolean? = null
        var group_order: Int? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order; each is routed by its index rather than by position in
            // the stream.
            when (reader.selectName(options)) {
                0 -> group = nullableStringAdapter.fromJson(reader)
                1 -> identifier = nullableStringAdapter.fromJson(reader)
                2 -> image_path = nullableStringAdapter.fromJson(reader)
                3 -> is_active = nullableBooleanAdapter.fromJson(reader)
                4 -> group_order = nullableIntAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options are skipped with their values, so extra JSON fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is positioned after the closing brace for
        // whoever reads next.
        reader.endObject()
        return Magento2BannerItem(
            group = group,
            identifier = identifier,
            image_path = image_path,
            is_active = is_active,
            group_order = group_order,
            title = title,
            type = type
        )
    }

    /**
     * Throws on a null item because this adapter only handles non-null values.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2BannerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("image_path")
        nullableStringAdapter.toJson(writer, value_.image_path)
        writer.name("is_active")
        // is_active is written through the same boxed adapter, so a null flag is passed to the
        // writer as null rather than as false.
        nullableBooleanAdapter.toJson(writer, value_.is_active)
        writer.name("group_order")
        nullableIntAdapter.toJson(writer, value_.group_order)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
