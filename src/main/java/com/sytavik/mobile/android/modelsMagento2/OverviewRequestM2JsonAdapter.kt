/*
 * Converts OverviewRequestM2 to and from JSON with Moshi, using a property adapter for each field
 * that is looked up once in the constructor. Reading collects values into local variables while
 * walking the object, then builds the instance, and fails if code is absent or null. Writing emits
 * all three names in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OverviewRequestM2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverviewRequestM2>() {
    /**
     * Name order fixes the indices that selectName returns (0 code, 1 cards, 2 installments), so
     * reordering it breaks the when cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "cards", "installments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val nullableListOfCardIDAdapter: JsonAdapter<List<CardID>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardID::class.java), emptySet(),
        "cards")

    private val nullableListOfRateM2Adapter: JsonAdapter<List<RateM2>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RateM2::class.java), emptySet(),
        "installments")

    /**
     * toString gives the target type, for example GeneratedJsonAdapter(OverviewRequestM2), in
     * debugging output.
     */
    @kotlin.Suppress("DEPRECATION")
    public override fun toString(): String = """GeneratedJsonAdapter(${"OverviewRequestM2"})"""

    public override fun fromJson(reader: JsonReader): OverviewRequestM2 {
        var code: String? = null
        var cards: List<CardID>? = null
        var installments: List<RateM2>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code fails at once, unlike cards and installments, which accept
                // null.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> cards = nullableListOfCardIDAdapter.fromJson(reader)
                2 -> installments = nullableListOfRateM2Adapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This fails only when the code key never appeared; absent lists simply stay null.
        return OverviewRequestM2(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            cards = cards,
            installments = installments
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OverviewRequestM2?) {
        // A null top-level value is rejected instead of being written as JSON null; wrapping the
        // adapter with nullSafe handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("cards")
        nullableListOfCardIDAdapter.toJson(writer, value_.cards)
        writer.name("installments")
        nullableListOfRateM2Adapter.toJson(writer, value_.installments)
        writer.endObject()
    }
}
