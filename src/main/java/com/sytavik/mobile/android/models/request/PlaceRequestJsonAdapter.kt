/*
 * Converts PlaceRequest to and from a JSON object with seven keys. fromJson collects each value
 * into a nullable local and builds the request only after endObject, so keys may arrive in any
 * order. store_code, picount and qid are required, while the other four may be null or absent.
 * toJson writes all seven keys in declaration order. Each adapter below is created once and is
 * shared by every field of its type.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceRequest>() {
    /**
     * Positions 0 to 6 map to the when branches in fromJson, so this order and those branch
     * numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cip", "comment", "store_code",
            "picount", "device_source", "cua", "qid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cip")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "store_code")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "picount")

    /**
     * javaObjectType selects the boxed Integer, so a JSON null decodes to null instead of failing
     * as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "device_source")

    /**
     * 34 is the exact length: 21 for the prefix, 12 for PlaceRequest and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PlaceRequest").append(')') }

    public override fun fromJson(reader: JsonReader): PlaceRequest {
        var cip: String? = null
        var comment: String? = null
        var store_code: String? = null
        var picount: Double? = null
        var device_source: Int? = null
        var cua: String? = null
        var qid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> cip = this.nullableStringAdapter.fromJson(reader)
                1 -> comment = this.nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // before the rest of the object is read.
                2 -> store_code = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("store_code", "store_code", reader)
                // A JSON number such as 2 is read as 2.0.
                3 -> picount = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("picount", "picount", reader)
                4 -> device_source = this.nullableIntAdapter.fromJson(reader)
                5 -> cua = this.nullableStringAdapter.fromJson(reader)
                6 -> qid = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("qid", "qid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and raises missingProperty
        // instead. For example, {"store_code":"A","picount":2} fails on qid, while adding
        // "qid":"q" builds a request with cip, comment, device_source and cua all null.
        return PlaceRequest(
            cip = cip,
            comment = comment,
            store_code = store_code ?: throw Util.missingProperty("store_code", "store_code",
                    reader),
            picount = picount ?: throw Util.missingProperty("picount", "picount", reader),
            device_source = device_source,
            cua = cua,
            qid = qid ?: throw Util.missingProperty("qid", "qid", reader)
        )
    }

    /**
     * Nullable fields keep their names even when null, so the writer's own null setting decides
     * what reaches the output.
     */
    public override fun toJson(writer: JsonWriter, value_: PlaceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cip")
        this.nullableStringAdapter.toJson(writer, value_.cip)
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("store_code")
        this.stringAdapter.toJson(writer, value_.store_code)
        writer.name("picount")
        this.doubleAdapter.toJson(writer, value_.picount)
        writer.name("device_source")
        this.nullableIntAdapter.toJson(writer, value_.device_source)
        writer.name("cua")
        this.nullableStringAdapter.toJson(writer, value_.cua)
        writer.name("qid")
        this.stringAdapter.toJson(writer, value_.qid)
        writer.endObject()
    }
}
