/*
 * Converts UserOrderAnulareComandaPayload to and from a four-key JSON object through Moshi's
 * streaming API. Three delegate adapters are looked up once in the constructor, one per declared
 * type, and each key goes to the one matching its property. fromJson gathers values into locals
 * and builds the payload after the closing brace. toJson writes the keys in options order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserOrderAnulareComandaPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrderAnulareComandaPayload>() {
    /**
     * selectName returns 0 for cancelAllowed through 3 for statuses, and the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancelAllowed", "status",
        "status_detail", "statuses")

    /**
     * Uses the boxed Boolean type, so a JSON null decodes to null instead of failing as a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelAllowed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Lets statuses decode a JSON array whose elements are read by Moshi's adapter for
     * UserOrderProductDetailsModel.Statuse.
     */
    private val nullableListOfNullableStatuseAdapter: JsonAdapter<List<UserOrderProductDetailsModel.Statuse?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        UserOrderProductDetailsModel.Statuse::class.java), emptySet(), "statuses")

    override fun toString(): String = "GeneratedJsonAdapter(UserOrderAnulareComandaPayload)"

    override fun fromJson(reader: JsonReader): com.sytavik.mobile.android.models.UserOrderAnulareComandaPayload
            = reader.run {
        beginObject()
        // Each local stays null when its key is missing, and a repeated key keeps its last value.
        var cancelAllowed: Boolean? = null
        var status: String? = null
        var status_detail: String? = null
        var statuses: List<UserOrderProductDetailsModel.Statuse?>? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> cancelAllowed = nullableBooleanAdapter.fromJson(this)
                1 -> status = nullableStringAdapter.fromJson(this)
                2 -> status_detail = nullableStringAdapter.fromJson(this)
                3 -> statuses = nullableListOfNullableStatuseAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // An unrecognised key is skipped together with its whole value, so extra keys
                    // in the input do not stop decoding.
                    skipValue()
                }
            }
        }
        endObject()
        com.sytavik.mobile.android.models.UserOrderAnulareComandaPayload(
            cancelAllowed = cancelAllowed,
            status = status,
            status_detail = status_detail,
            statuses = statuses
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: com.sytavik.mobile.android.models.UserOrderAnulareComandaPayload?): Unit = writer.run {
        if (value_ == null) {
            // Callers that need null support wrap this adapter with nullSafe(), which writes null
            // itself and never reaches this line.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("cancelAllowed")
        nullableBooleanAdapter.toJson(this, value_.cancelAllowed)
        name("status")
        nullableStringAdapter.toJson(this, value_.status)
        name("status_detail")
        nullableStringAdapter.toJson(this, value_.status_detail)
        name("statuses")
        nullableListOfNullableStatuseAdapter.toJson(this, value_.statuses)
        endObject()
    }
}
