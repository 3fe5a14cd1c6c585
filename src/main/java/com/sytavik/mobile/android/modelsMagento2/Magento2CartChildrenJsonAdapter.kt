/*
 * Converts Magento2CartChildren to and from JSON with Moshi's streaming reader and writer.
 * Adapters for the string, measurement, Int and Double field types are fetched from the Moshi
 * instance once, at construction, and both directions reuse them. fromJson reads names in any
 * order into local variables and builds the object only after the closing brace. toJson writes
 * each field under its fixed JSON key. The options list and the when branches in fromJson share
 * index positions, so the two must change together.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2CartChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2CartChildren>() {

    /**
     * selectName returns the position of a matched name in this list, from 0 for description to 9
     * for thumbnail, or -1 for any other name; inserting or reordering entries shifts the indices
     * that the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
        "measurement",
        "name",
        "path",
        "product_id",
        "qty",
        "sku",
        "slug",
        "small_image",
        "thumbnail")

    /**
     * All seven text fields share this one nullable String adapter, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableMagento2CartMeasurementAdapter:
            JsonAdapter<Magento2CartMeasurement?> =
        moshi.adapter(Magento2CartMeasurement::class.java, emptySet(), "measurement")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null product_id can decode to null
     * instead of a primitive 0; the Double adapter below does the same for qty.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "product_id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "qty")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Magento2CartChildren").append(')') }

    override fun fromJson(reader: JsonReader): Magento2CartChildren {
        var description: String? = null
        var measurement: Magento2CartMeasurement? = null
        var name: String? = null
        var path: String? = null
        var product_id: Int? = null
        var qty: Double? = null
        var sku: String? = null
        var slug: String? = null
        var small_image: String? = null
        var thumbnail: String? = null
        // Every field starts as null, so a key absent from the JSON leaves that property null, and
        // a key seen twice keeps the last value. For example, {"qty":2.5,"extra":1} sets qty to
        // 2.5 through index 5, skips extra through the -1 branch, and leaves the other nine fields
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> description = this.nullableStringAdapter.fromJson(reader)
                1 -> measurement = this.nullableMagento2CartMeasurementAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> path = this.nullableStringAdapter.fromJson(reader)
                4 -> product_id = this.nullableIntAdapter.fromJson(reader)
                5 -> qty = this.nullableDoubleAdapter.fromJson(reader)
                6 -> sku = this.nullableStringAdapter.fromJson(reader)
                7 -> slug = this.nullableStringAdapter.fromJson(reader)
                8 -> small_image = this.nullableStringAdapter.fromJson(reader)
                9 -> thumbnail = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2CartChildren(
            description = description,
            measurement = measurement,
            name = name,
            path = path,
            product_id = product_id,
            qty = qty,
            sku = sku,
            slug = slug,
            small_image = small_image,
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2CartChildren?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("measurement")
        this.nullableMagento2CartMeasurementAdapter.toJson(writer, value_.measurement)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("path")
        this.nullableStringAdapter.toJson(writer, value_.path)
        writer.name("product_id")
        this.nullableIntAdapter.toJson(writer, value_.product_id)
        writer.name("qty")
        this.nullableDoubleAdapter.toJson(writer, value_.qty)
        writer.name("sku")
        this.nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("small_image")
        this.nullableStringAdapter.toJson(writer, value_.small_image)
        writer.name("thumbnail")
        this.nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
