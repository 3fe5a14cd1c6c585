/*
 * Reads and writes a home slider response through Moshi; the response is a JSON object whose only
 * known key holds a list of slider items. The list adapter is resolved once, when this adapter is
 * built. Both directions hand the list itself to it, so this class only handles the enclosing
 * object.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class SytavikMagento2HomeSliderResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SytavikMagento2HomeSliderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "items"
    )

    private val nullableListOfNullableMagento2HomeSliderItemAdapter = moshi.adapter<List<Magento2HomeSliderItem?>?>(
            Types.newParameterizedType(
                    List::class.java,
                    Magento2HomeSliderItem::class.java
            ),
            emptySet(),
            "items"
    )



    /**
     * Unknown keys are skipped whole, so extra fields in the input do not break parsing; with no
     * "items" key the result holds a null list.
     */
    override fun fromJson(reader: JsonReader): SytavikMagento2HomeSliderResponse {
        var items: List<Magento2HomeSliderItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableMagento2HomeSliderItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SytavikMagento2HomeSliderResponse(
                items
        )
    }



    override fun toJson(writer: JsonWriter, value: SytavikMagento2HomeSliderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableMagento2HomeSliderItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        // 55 matches the length of the appended text, so the builder does not need to grow.
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("DedemanMagento2HomeSliderResponse").append(')')
        }
    }

}
