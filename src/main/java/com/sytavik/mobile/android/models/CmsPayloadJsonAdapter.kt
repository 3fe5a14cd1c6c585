/*
 * Converts the CmsPayload wrapper to and from a JSON object with one "cms_page" key. The nested
 * object is handed to the CmsPage adapter that Moshi supplies, and any other key is skipped.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<CmsPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cms_page")

    /**
     * The page adapter is looked up once from the Moshi instance at construction and reused for
     * every read and write.
     */
    private val nullableCmsPageAdapter: JsonAdapter<CmsPage?> =
        moshi.adapter(CmsPage::class.java, emptySet(), "cms_page")

    /**
     * 21 characters for "GeneratedJsonAdapter(", 10 for "CmsPayload" and 1 for ')' make the
     * 32-character capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CmsPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): CmsPayload {
        reader.beginObject()
        var cms_page: CmsPage? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cms_page = nullableCmsPageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // When "cms_page" is absent, the payload is built with cms_page left null.
        reader.endObject()
        return CmsPayload(
            cms_page = cms_page
        )
    }

    override fun toJson(writer: JsonWriter, value_: CmsPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cms_page")
        nullableCmsPageAdapter.toJson(writer, value_.cms_page)
        writer.endObject()
    }
}
