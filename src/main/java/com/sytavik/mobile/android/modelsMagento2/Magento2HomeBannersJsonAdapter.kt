/*
 * Converts Magento2HomeBanners to and from a JSON object whose only recognised key is groups, a
 * list of Magento2Banner read with Moshi's adapter for that element type. Any other key is
 * skipped, and a missing groups key leaves the property null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2HomeBannersJsonAdapter(moshi: Moshi) :
        JsonAdapter<Magento2HomeBanners>() {
    /**
     * Only index 0 exists, so every other key reaches the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groups")
    private val nullableListOfMagento2BannerAdapter: JsonAdapter<List<Magento2Banner>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Banner::class.java),
            emptySet(), "groups")

    /**
     * 41 is 21 prefix characters, 19 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Magento2HomeBanners").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2HomeBanners {
        reader.beginObject()
        var groups: List<Magento2Banner>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groups = nullableListOfMagento2BannerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2HomeBanners(
                groups = groups
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2HomeBanners?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        // A null groups list is passed to the nullable adapter rather than rejected.
        nullableListOfMagento2BannerAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }
}
