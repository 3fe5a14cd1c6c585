/*
 * Converts LandingPagePayload to and from a JSON object with Moshi. fromJson walks the object
 * once, matches each key against options, hands the value to that field's adapter, and then builds
 * the payload. toJson writes the three keys in a fixed order. The field adapters are built once
 * per instance from the given Moshi and reused on every call.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class LandingPagePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<LandingPagePayload>() {

    /**
     * The order of names here sets the indices 0 to 2 that selectName returns, and the when
     * branches in fromJson depend on them, so change both together.
     */
    private val options = JsonReader.Options
        .of("category_type", "category_information", "meta")

    /**
     * Int::class.javaObjectType asks for the boxed java.lang.Integer adapter, which matches the
     * nullable Int? field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "category_type")
    private val nullableCategoryInformationAdapter: JsonAdapter<CategoryInformation?> = moshi.adapter(
        CategoryInformation::class.java, emptySet(), "category_information")
    private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(), "meta")

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(LandingPagePayload)") }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LandingPagePayload {
        reader.beginObject()
        var category_type: Int? = null
        var category_information: CategoryInformation? = null
         var meta: Meta? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and a missing
        // key leaves its field null.
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> category_type = nullableIntAdapter.fromJson(reader)
                1 -> category_information = nullableCategoryInformationAdapter.fromJson(reader)
                2 -> meta = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name not in options, so the unknown name and its
                    // whole value, nested or not, are skipped and the loop moves to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LandingPagePayload(
            category_type = category_type,
            category_information = category_information,
            meta = meta
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LandingPagePayload?) {
        // Only the payload itself must be non-null; null field values are passed on to their
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is handed to the writer even when its value is null; whether a null key
        // appears in the output depends on the writer's serialize-nulls setting.
        writer.beginObject()
        writer.name("category_type")
        nullableIntAdapter.toJson(writer, value_.category_type)
        writer.name("category_information")
        nullableCategoryInformationAdapter.toJson(writer, value_.category_information)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
