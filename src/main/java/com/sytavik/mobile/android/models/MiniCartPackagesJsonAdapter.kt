/*
 * Reads and writes MiniCartPackages as a JSON object with three array keys. dededeals is decoded
 * with a typed MiniCartProduct list adapter. pallets and bundle share one adapter for lists of
 * arbitrary JSON values, because their declared types match. Reading assigns each recognised key
 * as it appears and builds the object at the end; writing emits all three keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MiniCartPackagesJsonAdapter(moshi: Moshi) : JsonAdapter<MiniCartPackages>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dededeals",
        "pallets",
        "bundle"
    )

    private val nullableListOfNullableMiniCartProductAdapter: JsonAdapter<List<MiniCartProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MiniCartProduct::class.java),
            emptySet(),
            "dededeals"
        )

    /**
     * With Any as the element type, Moshi yields maps, lists, strings, Doubles and Booleans, so
     * numbers in these arrays come back as Double.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "pallets"
    )

    override fun toString(): String {
        // 38 is 21 prefix characters, plus 16 for the name, plus 1 bracket.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("MiniCartPackages").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MiniCartPackages? {
        var dededeals: List<MiniCartProduct>? = null
        var pallets: List<Any>? = null
        var bundle: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dededeals = nullableListOfNullableMiniCartProductAdapter.fromJson(reader)
                1 -> pallets = nullableListOfNullableAnyAdapter.fromJson(reader)
                // bundle reuses the pallets adapter; only the target variable differs.
                2 -> bundle = nullableListOfNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MiniCartPackages(
            dededeals = dededeals,
            pallets = pallets,
            bundle = bundle
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniCartPackages?) {
        // A null package object cannot be written directly; wrap this adapter with nullSafe() to
        // allow that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dededeals")
        nullableListOfNullableMiniCartProductAdapter.toJson(writer, value_.dededeals)
        writer.name("pallets")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.pallets)
        writer.name("bundle")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.bundle)
        writer.endObject()
    }
}
