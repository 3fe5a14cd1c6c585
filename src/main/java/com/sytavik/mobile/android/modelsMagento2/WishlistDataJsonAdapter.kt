/*
 * Converts WishlistData to and from JSON with Moshi, using a boolean adapter for is_default and
 * nullable adapters for name and visibility. fromJson gathers fields into local variables in any
 * key order and skips unknown names. It applies the default for is_default only after the object
 * closes. toJson writes the three names in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WishlistDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishlistData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_default", "name",
            "visibility")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_default")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType selects the boxed Integer type so that a JSON null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "visibility")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WishlistData").append(')')
    }

    public override fun fromJson(reader: JsonReader): WishlistData {
        var isDefault: Boolean? = null
        var name: String? = null
        var visibility: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the Boolean adapter throws a data exception naming is_default
                    // instead of falling back to false.
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_default",
                            "is_default", reader)
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> visibility = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing is_default key leaves isDefault null, which becomes false here; for example
        // {"name":"x"} yields WishlistData(false, "x", null).
        return WishlistData(
            is_default = isDefault ?: false,
            name = name,
            visibility = visibility
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WishlistData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.is_default)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("visibility")
        nullableIntAdapter.toJson(writer, value_.visibility)
        writer.endObject()
    }
}
