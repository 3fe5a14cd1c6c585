/*
 * Reads and writes HomeBanners as a JSON object with one known key, banners. Moshi's adapter for
 * List<Banner> converts that key's list element by element, and any other keys are skipped.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeBannersJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBanners>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banners")

    /**
     * Types.newParameterizedType keeps Banner as the element type; a raw List class would lose it.
     */
    private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
            moshi.adapter<List<Banner>?>(Types.newParameterizedType(List::class.java,
            Banner::class.java), emptySet(), "banners")

    /**
     * 33 is the exact length of GeneratedJsonAdapter(HomeBanners): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("HomeBanners").append(')') }

    override fun fromJson(reader: JsonReader): HomeBanners {
        reader.beginObject()
        var banners: List<Banner>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> banners = nullableListOfBannerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped so that the next pass starts on a
                    // name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing reader, for example a list, resumes after
        // this object.
        reader.endObject()
        return HomeBanners(
            banners = banners
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: HomeBanners?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        // A null list is passed on as null, and the writer's serializeNulls setting decides
        // whether the key appears.
        nullableListOfBannerAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
