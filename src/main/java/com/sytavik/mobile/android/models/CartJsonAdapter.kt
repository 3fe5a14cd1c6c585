/*
 * Reads and writes a Cart as one flat JSON object through Moshi's streaming API. Six delegate
 * adapters are built once from the Moshi instance and used by both directions; each property goes
 * through the one that matches its declared type: String, Double, Int, the ShippingItem list, the
 * ShippingMethod map, or untyped values. fromJson matches each incoming name against the options
 * table by index, keeps values in locals and calls the Cart constructor positionally at the end.
 * toJson emits every property under its JSON name in the same order as that table.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
    /**
     * selectName returns a name's position in this list, 0 for address_type up to 43 for
     * quote_type, and the when in fromJson relies on exactly those positions. Adding or moving a
     * name means renumbering every branch after it. The same spellings are repeated by hand in
     * toJson, so a rename must be made in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_type", "address_id",
            "availability_status", "subtotal", "base_subtotal", "grand_total",
            "base_grand_total", "weight", "item_qty", "region_code", "customer_type",
            "customer_address_id", "customer_id", "street_number", "apartment", "firstname", "lastname",
            "street", "city", "region", "region_id", "country_id", "telephone", "email",
            "same_as_billing", "items", "shipping_methods", "shipping_summary", "block_number",
            "stair", "customer_j", "reg_com1", "reg_com2", "customer_cif", "customer_bank",
            "customer_bank_account", "label", "prefix", "middlename", "suffix", "company", "postcode", "fax", "quote_type")
    /**
     * Shared by every String? property of Cart.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address_type")
    /**
     * javaObjectType requests the boxed java.lang.Double, so the adapter's type can carry null;
     * the Int adapter below does the same.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "subtotal")
    /**
     * Used for region_id and same_as_billing. Moshi's int reading fails on a number with a
     * fractional part, so a value of 1.5 in either field aborts the whole Cart read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "region_id")
    /**
     * Delegate for the items array; each element is decoded by whatever adapter Moshi resolves for
     * ShippingItem.
     */
    private val nullableListOfShippingItemAdapter: JsonAdapter<List<ShippingItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ShippingItem::class.java), emptySet(), "items")
    /**
     * The Map type is built from MutableMap's class, which is java.util.Map at runtime, so it
     * matches the read-only Map<String, ShippingMethod> property. JSON object names become the
     * keys, and Moshi's map adapter rejects an object that repeats a key.
     */
    private val nullableMapOfStringShippingMethodAdapter: JsonAdapter<Map<String, ShippingMethod>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
                    ShippingMethod::class.java), emptySet(), "shipping_methods")
    /**
     * Untyped properties such as block_number and fax go through Moshi's Object adapter. It reads
     * a JSON object as a Map, an array as a List and any number as a Double, so 5 comes back as
     * 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "block_number")

    override fun toString(): String = "GeneratedJsonAdapter(Cart)"

    /**
     * Every local starts as null and stays null when its key is absent, and a repeated key keeps
     * the last value read. The method never returns null: even {} yields a Cart whose properties
     * are all null.
     */
    override fun fromJson(reader: JsonReader): Cart? {
        reader.beginObject()
        var address_type: String? = null
        var address_id: String? = null
        var availability_status: String? = null
        var subtotal: Double? = null
        var base_subtotal: Double? = null
        var grand_total: Double? = null
        var base_grand_total: Double? = null
        var weight: Double? = null
        var item_qty: Double? = null
        var region_code: String? = null
        var customer_type: String? = null
        // These four locals carry an address_ prefix that their JSON keys lack. Only their
        // position in the constructor call below links them to Cart's properties.
        var address_customer_address_id: String? = null
        var address_customer_id: String? = null
        var address_street_number: String? = null
        var address_apartment: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var street: String? = null
        var city: String? = null
        var region: String? = null
        var region_id: Int? = null
        var country_id: String? = null
        var telephone: String? = null
        var email: String? = null
        var same_as_billing: Int? = null
        var items: List<ShippingItem>? = null
        var shipping_methods: Map<String, ShippingMethod>? = null
        var shipping_summary: String? = null
        var block_number: Any? = null
        var stair: Any? = null
        var customer_j: Any? = null
        var reg_com1: Any? = null
        var reg_com2: Any? = null
        var customer_cif: Any? = null
        var customer_bank: Any? = null
        var customer_bank_account: Any? = null
        var label: String? = null
        var prefix: Any? = null
        var middlename: Any? = null
        var suffix: Any? = null
        var company: Any? = null
        var postcode: Any? = null
        var fax: Any? = null
        var quote_type: String? = null
        // Runs once per name in the object. Each branch, the skip branch included, must consume
        // exactly one value, or the reader falls out of step with the next name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> address_type = nullableStringAdapter.fromJson(reader)
                1 -> address_id = nullableStringAdapter.fromJson(reader)
                2 -> availability_status = nullableStringAdapter.fromJson(reader)
                // Money amounts are read as Double, so a JSON value like 19.99 is held as the
                // nearest binary double rather than as an exact decimal.
                3 -> subtotal = nullableDoubleAdapter.fromJson(reader)
                4 -> base_subtotal = nullableDoubleAdapter.fromJson(reader)
                5 -> grand_total = nullableDoubleAdapter.fromJson(reader)
                6 -> base_grand_total = nullableDoubleAdapter.fromJson(reader)
                7 -> weight = nullableDoubleAdapter.fromJson(reader)
                // item_qty is a Double too, so an integer quantity such as 3 is stored as 3.0.
                8 -> item_qty = nullableDoubleAdapter.fromJson(reader)
                9 -> region_code = nullableStringAdapter.fromJson(reader)
                10 -> customer_type = nullableStringAdapter.fromJson(reader)
                11 -> address_customer_address_id = nullableStringAdapter.fromJson(reader)
                12 -> address_customer_id = nullableStringAdapter.fromJson(reader)
                13 -> address_street_number = nullableStringAdapter.fromJson(reader)
                14 -> address_apartment = nullableStringAdapter.fromJson(reader)
                15 -> firstname = nullableStringAdapter.fromJson(reader)
                16 -> lastname = nullableStringAdapter.fromJson(reader)
                17 -> street = nullableStringAdapter.fromJson(reader)
                18 -> city = nullableStringAdapter.fromJson(reader)
                19 -> region = nullableStringAdapter.fromJson(reader)
                20 -> region_id = nullableIntAdapter.fromJson(reader)
                21 -> country_id = nullableStringAdapter.fromJson(reader)
                22 -> telephone = nullableStringAdapter.fromJson(reader)
                23 -> email = nullableStringAdapter.fromJson(reader)
                // same_as_billing is read as an Int, not a Boolean, so 1 or 0 read fine but JSON
                // true here makes the read fail.
                24 -> same_as_billing = nullableIntAdapter.fromJson(reader)
                25 -> items = nullableListOfShippingItemAdapter.fromJson(reader)
                26 -> shipping_methods = nullableMapOfStringShippingMethodAdapter.fromJson(reader)
                27 -> shipping_summary = nullableStringAdapter.fromJson(reader)
                // Indices 28 to 35 and 37 to 42 all use the untyped adapter, so these properties
                // hold whatever JSON shape arrives.
                28 -> block_number = nullableAnyAdapter.fromJson(reader)
                29 -> stair = nullableAnyAdapter.fromJson(reader)
                30 -> customer_j = nullableAnyAdapter.fromJson(reader)
                31 -> reg_com1 = nullableAnyAdapter.fromJson(reader)
                32 -> reg_com2 = nullableAnyAdapter.fromJson(reader)
                33 -> customer_cif = nullableAnyAdapter.fromJson(reader)
                34 -> customer_bank = nullableAnyAdapter.fromJson(reader)
                35 -> customer_bank_account = nullableAnyAdapter.fromJson(reader)
                36 -> label = nullableStringAdapter.fromJson(reader)
                37 -> prefix = nullableAnyAdapter.fromJson(reader)
                38 -> middlename = nullableAnyAdapter.fromJson(reader)
                39 -> suffix = nullableAnyAdapter.fromJson(reader)
                40 -> company = nullableAnyAdapter.fromJson(reader)
                41 -> postcode = nullableAnyAdapter.fromJson(reader)
                42 -> fax = nullableAnyAdapter.fromJson(reader)
                43 -> quote_type = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. It must come after the loop so the reader is left past this
        // object for any caller that reads further.
        reader.endObject()
        // Arguments are positional and must follow the Cart constructor's parameter order exactly.
        // Many neighbours share a type, for example the Strings firstname and lastname, so a swap
        // would still compile and silently exchange values.
        return Cart(address_type, address_id, availability_status, subtotal, base_subtotal,
                grand_total, base_grand_total, weight, item_qty, region_code, customer_type,
                address_customer_address_id, address_customer_id, address_street_number, address_apartment, firstname,
                lastname, street, city, region, region_id, country_id, telephone,
                email, same_as_billing, items, shipping_methods, shipping_summary, block_number,
                stair, customer_j, reg_com1, reg_com2, customer_cif, customer_bank,
                customer_bank_account, label, prefix, middlename, suffix, company, postcode, fax, quote_type
        )
    }

    /**
     * A null Cart is rejected before anything is written, so no partial object reaches the writer.
     */
    override fun toJson(writer: JsonWriter, value_: Cart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before the delegate adapter writes its value, so every name
        // and value pair must stay adjacent.
        writer.beginObject()
        writer.name("address_type")
        nullableStringAdapter.toJson(writer, value_.address_type)
        writer.name("address_id")
        nullableStringAdapter.toJson(writer, value_.address_id)
        writer.name("availability_status")
        nullableStringAdapter.toJson(writer, value_.availability_status)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value_.subtotal)
        writer.name("base_subtotal")
        nullableDoubleAdapter.toJson(writer, value_.base_subtotal)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("base_grand_total")
        nullableDoubleAdapter.toJson(writer, value_.base_grand_total)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.name("item_qty")
        nullableDoubleAdapter.toJson(writer, value_.item_qty)
        writer.name("region_code")
        nullableStringAdapter.toJson(writer, value_.region_code)
        writer.name("customer_type")
        nullableStringAdapter.toJson(writer, value_.customer_type)
        // The JSON key customer_address_id is written from value_.customer_address_id, the
        // property that fromJson fills through the local address_customer_address_id. The same
        // holds for customer_id, street_number and apartment below.
        writer.name("customer_address_id")
        nullableStringAdapter.toJson(writer, value_.customer_address_id)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customer_id)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.street_number)
        writer.name("apartment")
        nullableStringAdapter.toJson(writer, value_.apartment)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.region_id)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("same_as_billing")
        nullableIntAdapter.toJson(writer, value_.same_as_billing)
        writer.name("items")
        nullableListOfShippingItemAdapter.toJson(writer, value_.items)
        writer.name("shipping_methods")
        nullableMapOfStringShippingMethodAdapter.toJson(writer, value_.shipping_methods)
        writer.name("shipping_summary")
        nullableStringAdapter.toJson(writer, value_.shipping_summary)
        // Moshi writes untyped values according to their runtime class, so a Double read from 5 is
        // written back as 5.0.
        writer.name("block_number")
        nullableAnyAdapter.toJson(writer, value_.block_number)
        writer.name("stair")
        nullableAnyAdapter.toJson(writer, value_.stair)
        writer.name("customer_j")
        nullableAnyAdapter.toJson(writer, value_.customer_j)
        writer.name("reg_com1")
        nullableAnyAdapter.toJson(writer, value_.reg_com1)
        writer.name("reg_com2")
        nullableAnyAdapter.toJson(writer, value_.reg_com2)
        writer.name("customer_cif")
        nullableAnyAdapter.toJson(writer, value_.customer_cif)
        writer.name("customer_bank")
        nullableAnyAdapter.toJson(writer, value_.customer_bank)
        writer.name("customer_bank_account")
        nullableAnyAdapter.toJson(writer, value_.customer_bank_account)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("prefix")
        nullableAnyAdapter.toJson(writer, value_.prefix)
        writer.name("middlename")
        nullableAnyAdapter.toJson(writer, value_.middlename)
        writer.name("suffix")
        nullableAnyAdapter.toJson(writer, value_.suffix)
        writer.name("company")
        nullableAnyAdapter.toJson(writer, value_.company)
        writer.name("postcode")
        nullableAnyAdapter.toJson(writer, value_.postcode)
        writer.name("fax")
        nullableAnyAdapter.toJson(writer, value_.fax)
        // quote_type closes the object, matching its last place in the name table.
        writer.name("quote_type")
        nullableStringAdapter.toJson(writer, value_.quote_type)
        writer.endObject()
    }
}
