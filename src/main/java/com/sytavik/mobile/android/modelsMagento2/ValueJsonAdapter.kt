/*
 * Reads and writes Value as a JSON object with the keys name, products and value. fromJson matches
 * each key against the options list, decodes it with the nullable string or integer adapter, and
 * skips keys it does not know. toJson always writes all three keys and passes nulls on to the
 * delegate adapters.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "products", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can be read and
     * written as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "products")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')') }

    override fun fromJson(reader: JsonReader): Value {
        var name: String? = null
        var products: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> products = nullableIntAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "id" is consumed together with its value, so extra
                    // fields leave the result unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Value(
            name = name,
            products = products,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("products")
        nullableIntAdapter.toJson(writer, value_.products)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
