/*
 * Converts Magento2AddressRequestMain to and from a JSON object whose only key read or written is
 * address, delegating the nested object to the Magento2AddressRequest adapter. Because address is
 * non-nullable, fromJson rejects both a JSON null and a missing key, while other keys are skipped.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Magento2AddressRequestMainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2AddressRequestMain>() {

    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val magento2AddressRequestAdapter: JsonAdapter<Magento2AddressRequest> =
        moshi.adapter(Magento2AddressRequest::class.java, emptySet(), "address")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Magento2AddressRequestMain)"
    }

    override fun fromJson(reader: JsonReader): Magento2AddressRequestMain {
        reader.beginObject()
        // Stays nullable only while reading; a null left here after the loop means the key never
        // appeared.
        var address0: Magento2AddressRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address0 = magento2AddressRequestAdapter.fromJson(reader)
                    // An explicit JSON null fails here, straight away, with an unexpected-null
                    // error for address.
                    if (address0 == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
            }
        }
        reader.endObject()

        // A missing key fails only after the whole object has been consumed, with a
        // missing-property error; when address appears more than once, the last value is used.
        return Magento2AddressRequestMain(
            address = address0 ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    /**
     * Always writes the address key, since the property can never be null.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2AddressRequestMain?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        magento2AddressRequestAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
