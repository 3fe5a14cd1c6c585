/*
 * Converts Magento2AdvertisingArea to and from a JSON object with seven snake_case keys. It uses a
 * shared options table for name lookup and two delegate adapters from the supplied Moshi instance.
 * fromJson matches each incoming key by index and assigns the matching local, skips unknown keys,
 * and builds the model at the end. toJson writes the same seven names in a fixed order. All fields
 * are nullable, so neither direction rejects missing values.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2AdvertisingAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2AdvertisingArea>() {
    /**
     * Key order here defines the indexes that selectName returns and that the when branches in
     * fromJson rely on, so adding or reordering a key means updating those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("advertising_category_id", "content_advertising_area", "image_advertising_area",
            "label_link_advertising_area", "link_advertising_area", "title_advertising_area",
            "title_color_advertising_area")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null
     * instead of failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "advertising_category_id")

    /**
     * Created once and reused for all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "content_advertising_area")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2AdvertisingArea)"

    /**
     * Each local starts as null, so any key absent from the JSON leaves that property null in the
     * result.
     */
    override fun fromJson(reader: JsonReader): Magento2AdvertisingArea {
        var advertising_category_id: Int? = null
        var content_advertising_area: String? = null
        var image_advertising_area: String? = null
        var label_link_advertising_area: String? = null
        var link_advertising_area: String? = null
        var title_advertising_area: String? = null
        var title_color_advertising_area: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> advertising_category_id = nullableIntAdapter.fromJson(reader)
                1 -> content_advertising_area = nullableStringAdapter.fromJson(reader)
                2 -> image_advertising_area = nullableStringAdapter.fromJson(reader)
                3 -> label_link_advertising_area = nullableStringAdapter.fromJson(reader)
                4 -> link_advertising_area = nullableStringAdapter.fromJson(reader)
                5 -> title_advertising_area = nullableStringAdapter.fromJson(reader)
                6 -> title_color_advertising_area = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed as both name and value so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2AdvertisingArea(
            advertising_category_id = advertising_category_id,
            content_advertising_area = content_advertising_area,
            image_advertising_area = image_advertising_area,
            label_link_advertising_area = label_link_advertising_area,
            link_advertising_area = link_advertising_area,
            title_advertising_area = title_advertising_area,
            title_color_advertising_area = title_color_advertising_area
        )
    }

    /**
     * Only a non-null model can be written; a null value throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2AdvertisingArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether that pair appears in the
        // output depends on the writer's serializeNulls setting, because Moshi drops null-valued
        // names when it is off.
        writer.name("advertising_category_id")
        nullableIntAdapter.toJson(writer, value_.advertising_category_id)
        writer.name("content_advertising_area")
        nullableStringAdapter.toJson(writer, value_.content_advertising_area)
        writer.name("image_advertising_area")
        nullableStringAdapter.toJson(writer, value_.image_advertising_area)
        writer.name("label_link_advertising_area")
        nullableStringAdapter.toJson(writer, value_.label_link_advertising_area)
        writer.name("link_advertising_area")
        nullableStringAdapter.toJson(writer, value_.link_advertising_area)
        writer.name("title_advertising_area")
        nullableStringAdapter.toJson(writer, value_.title_advertising_area)
        writer.name("title_color_advertising_area")
        nullableStringAdapter.toJson(writer, value_.title_color_advertising_area)
        writer.endObject()
    }
}
