/*
 * Converts a checkout address object to and from JSON with Moshi. The constructor resolves one
 * child adapter per value type from the given Moshi instance. fromJson walks the object's keys,
 * matches each against the options table and hands the value to that type's adapter. toJson writes
 * the six keys back in a fixed order. Both list keys share one list adapter, and both
 * single-address keys share one address adapter, because they carry the same types.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class SytavikMagento2CheckoutAddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<SytavikMagento2CheckoutAddress>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson; moving a name would route its value into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billing_addresses", "shipping_addresses",
        "use_billing_address",
        "use_shipping_address", "same_as_billing", "quote"
    )

    /**
     * Reused for both the billing and the shipping list, so the field name given here does not
     * limit it to billing.
     */
    private val nullableListOfNullableMagento2AddressAdapter = moshi.adapter<List<Magento2Address?>?>(
        Types.newParameterizedType(
            List::class.java,
            Magento2Address::class.java
        ),
        emptySet(),
        "billing_addresses"
    )

    private val nullableMagento2AddressAdapter = moshi.adapter<Magento2Address?>(
        Magento2Address::class.java, emptySet(),
        "use_billing_address"
    )
    /**
     * javaObjectType asks for the boxed Boolean adapter, which can carry null, rather than the
     * primitive one.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "same_as_billing"
    )
    private val nullableMagento2CheckoutQuoteAdapter = moshi.adapter<Magento2CheckoutQuote?>(
        Magento2CheckoutQuote::class.java, emptySet(),
        "quote"
    )


    /**
     * Every field starts null, so a key absent from the JSON leaves that field null; if a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SytavikMagento2CheckoutAddress {
        var billingAddresses: List<Magento2Address?>? = null
        var shippingAddresses: List<Magento2Address?>? = null
        var useBillingAddress: Magento2Address? = null
        var useShippingAddress: Magento2Address? = null
        var sameAsBilling: Boolean? = null
        var quote: Magento2CheckoutQuote? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billingAddresses = nullableListOfNullableMagento2AddressAdapter.fromJson(reader)
                1 -> shippingAddresses = nullableListOfNullableMagento2AddressAdapter.fromJson(reader)
                2 -> useBillingAddress = nullableMagento2AddressAdapter.fromJson(reader)
                3 -> useShippingAddress = nullableMagento2AddressAdapter.fromJson(reader)
                4 -> sameAsBilling = nullableBooleanAdapter.fromJson(reader)
                5 -> quote = nullableMagento2CheckoutQuoteAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return SytavikMagento2CheckoutAddress(
        billingAddresses,
        shippingAddresses,
        useBillingAddress,
        useShippingAddress,
        sameAsBilling,
        quote
        )
    }

    /**
     * All six names are always written, even for null fields; the writer's serializeNulls setting
     * decides whether a null value shows up in the output.
     */
    override fun toJson(writer: JsonWriter, value: SytavikMagento2CheckoutAddress?) {
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_addresses")
        nullableListOfNullableMagento2AddressAdapter.toJson(writer, value.billing_addresses)
        writer.name("shipping_addresses")
        nullableListOfNullableMagento2AddressAdapter.toJson(writer, value.shipping_addresses)
        writer.name("use_billing_address")
        nullableMagento2AddressAdapter.toJson(writer, value.use_billing_address)
        writer.name("use_shipping_address")
        nullableMagento2AddressAdapter.toJson(writer, value.use_shipping_address)
        writer.name("same_as_billing")
        nullableBooleanAdapter.toJson(writer, value.same_as_billing)
        writer.name("quote")
        nullableMagento2CheckoutQuoteAdapter.toJson(writer, value.quote)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is the capacity hint, equal to the length of the text appended below.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("DedemanMagento2CheckoutAddress").append(')')
        }
    }

}
