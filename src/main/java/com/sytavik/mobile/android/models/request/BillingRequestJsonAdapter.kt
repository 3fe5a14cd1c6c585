/*
 * Converts a BillingRequest to and from a JSON object with the keys shipping_method and
 * unloadPallets, handing each value to a nested adapter taken from the supplied Moshi. fromJson
 * reads the keys in any order and records in a bitmask whether unloadPallets appeared. It then
 * builds the object through a reflected constructor that takes that mask, so an absent
 * unloadPallets is left to the constructor's default handling. The constructor is looked up once
 * and cached in constructorRef.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingRequest>() {

    @Volatile
    private var constructorRef: Constructor<BillingRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("shipping_method", "unloadPallets")

    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(MutableList::class.java, String::class.java)
            ), emptySet(), "shipping_method"
        )

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "unloadPallets"
        )

    override fun toString(): String = StringBuilder(36)
        .append("GeneratedJsonAdapter(").append("BillingRequest").append(')').toString()

    override fun fromJson(reader: JsonReader): BillingRequest {
        // Starts with every bit set, which marks no property as present; only the unloadPallets
        // branch clears a bit, turning -1 into -3.
        var mask0 = -1
        var shipping_method: Map<String, List<String>>? = null
        var unloadPallets: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> shipping_method = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                1 -> {
                    unloadPallets = nullableListOfNullableStringAdapter.fromJson(reader)
                    // Clearing the bit tells the defaults constructor that unloadPallets was supplied
                    mask0 = mask0 and -3
                }
            }
        }

        reader.endObject()
        // The lookup asks for the two property types, then the Int mask, then the marker type, so
        // it only finds a constructor with exactly that parameter list.
        val localConstructor: Constructor<BillingRequest> = this.constructorRef
            ?: BillingRequest::class.java.getDeclaredConstructor(
                Map::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the two values, the mask, and null for the
        // marker parameter.
        return localConstructor.newInstance(shipping_method, unloadPallets, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BillingRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written on every call, in a fixed order, whatever their values are.
        writer.beginObject()
            writer.name("shipping_method")
            nullableMapOfStringNullableStringAdapter.toJson(writer, value.shipping_method)
            writer.name("unloadPallets")
            nullableListOfNullableStringAdapter.toJson(writer, value.unloadPallets)
        writer.endObject()
    }
}
