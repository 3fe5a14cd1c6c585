/*
 * Converts AddItemWishListRequest to and from a JSON object with a single "sku" string field.
 * fromJson matches each key against the options table, reads sku through the shared String adapter
 * and skips any other key. toJson writes only that one field.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddItemWishListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddItemWishListRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "sku")

    public override fun fromJson(reader: JsonReader): AddItemWishListRequest {
        var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "sku" and -1 for any unknown key; for -1 both the name and
            // its value are skipped so that parsing can continue.
            when (reader.selectName(options)) {
                0 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) throw Util.unexpectedNull("sku", "sku", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing sku key throws missingProperty here, while an explicit JSON null has already
        // thrown unexpectedNull above.
        return AddItemWishListRequest(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AddItemWishListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddItemWishListRequest").append(')')
    }
}
