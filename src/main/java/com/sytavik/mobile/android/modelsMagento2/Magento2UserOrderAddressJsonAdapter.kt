/*
 * Converts Magento2UserOrderAddress to and from a JSON object. The field names are kept once, in
 * options, and fromJson maps the position of each matched name to a local variable. It builds the
 * data class only after the whole object has been read. The String fields and the one Int field
 * use adapters taken from the Moshi instance at construction, and toJson writes the keys back in
 * the same order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2UserOrderAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2UserOrderAddress>() {

    /**
     * Order matters here: selectName returns the position of the matched name, so index 0 is
     * address_type and 22 is postcode. The when branches in fromJson must use the same positions,
     * and inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_type",
        "apartament",
        "city",
        "company",
        "customer_bank",
        "customer_bank_account",
        "customer_cif",
        "customer_type",
        "firstname",
        "lastname",
        "pfa_name",
        "reg_com1",
        "reg_com2",
        "reg_com3",
        "reg_com4",
        "region",
        "social",
        "street",
        "street_number",
        "telephone",
        "stair",
        "block_number",
        "postcode")

    /**
     * Shared by all 22 String fields; a JSON null yields null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address_type")

    /**
     * Uses the boxed Int type so customer_type can be null. A JSON null gives null, but a number
     * that is not whole, such as 1.5, makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customer_type")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2UserOrderAddress)"

    /**
     * Reads exactly one JSON object. beginObject fails if the next token does not start an object.
     */
    override fun fromJson(reader: JsonReader): Magento2UserOrderAddress {
        reader.beginObject()

        // Every field starts as null, so a key missing from the JSON gives a null property instead
        // of an error. If a key appears twice in the input, its last value is kept.
        var address_type: String? = null
        var apartament: String? = null
        var city: String? = null

        var company: String? = null
        var customer_bank: String? = null
        var customer_bank_account: String? = null
        var customer_cif: String? = null
        var customer_type: Int? = null
        var firstname: String? = null
        var lastname: String? = null
        var pfa_name: String? = null
        var reg_com1: String? = null
        var reg_com2: String? = null
        var reg_com3: String? = null
        var reg_com4: String? = null
        var region: String? = null
        var social: String? = null
        var street: String? = null
        var street_number: String? = null
        var telephone: String? = null
        var stair: String? = null
        var block_number: String? = null
        var postcode: String? = null

        // Visits the entries of the object in whatever order they appear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address_type = nullableStringAdapter.fromJson(reader)
                1 -> apartament = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> company = nullableStringAdapter.fromJson(reader)
                4 -> customer_bank = nullableStringAdapter.fromJson(reader)
                5 -> customer_bank_account = nullableStringAdapter.fromJson(reader)
                6 -> customer_cif = nullableStringAdapter.fromJson(reader)
                // Index 7 is the only field read as an Int; for example, "customer_type": 2 sets
                // 2.
                7 -> customer_type = nullableIntAdapter.fromJson(reader)
                8 -> firstname = nullableStringAdapter.fromJson(reader)
                9 -> lastname = nullableStringAdapter.fromJson(reader)
                10 -> pfa_name = nullableStringAdapter.fromJson(reader)
                11 -> reg_com1 = nullableStringAdapter.fromJson(reader)
                12 -> reg_com2 = nullableStringAdapter.fromJson(reader)
                13 -> reg_com3 = nullableStringAdapter.fromJson(reader)
                14 -> reg_com4 = nullableStringAdapter.fromJson(reader)
                15 -> region = nullableStringAdapter.fromJson(reader)
                16 -> social = nullableStringAdapter.fromJson(reader)
                17 -> street = nullableStringAdapter.fromJson(reader)
                18 -> street_number = nullableStringAdapter.fromJson(reader)
                19 -> telephone = nullableStringAdapter.fromJson(reader)
                20 -> stair = nullableStringAdapter.fromJson(reader)
                21 -> block_number = nullableStringAdapter.fromJson(reader)
                22 -> postcode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName must come
                    // first. skipValue then discards the whole value, including any nested objects
                    // or arrays.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which is reached only once hasNext reports no more entries.
        reader.endObject()
        // Arguments are passed by position, so their order must match the constructor of
        // Magento2UserOrderAddress.
        return Magento2UserOrderAddress(
            address_type,
            apartament,
            city,
            company,
            customer_bank,
            customer_bank_account,
            customer_cif,
            customer_type,
            firstname,
            lastname,
            pfa_name,
            reg_com1,
            reg_com2,
            reg_com3,
            reg_com4,
            region,
            social,
            street,
            street_number,
            telephone,
            stair,
            block_number,
            postcode,
        )
    }

    /**
     * Writes all 23 keys in options order. A null property still calls name and then writes a
     * null. When the writer's serializeNulls is off, Moshi drops that key, so a null stair, for
     * example, is absent from the output.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2UserOrderAddress?) {
        // A null object is rejected outright; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address_type")
        nullableStringAdapter.toJson(writer, value_.address_type)
        writer.name("apartament")
        nullableStringAdapter.toJson(writer, value_.apartament)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("customer_bank")
        nullableStringAdapter.toJson(writer, value_.customer_bank)
        writer.name("customer_bank_account")
        nullableStringAdapter.toJson(writer, value_.customer_bank_account)
        writer.name("customer_cif")
        nullableStringAdapter.toJson(writer, value_.customer_cif)
        writer.name("customer_type")
        // customer_type is written as a JSON number, not a string.
        nullableIntAdapter.toJson(writer, value_.customer_type)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("pfa_name")
        nullableStringAdapter.toJson(writer, value_.pfa_name)
        writer.name("reg_com1")
        nullableStringAdapter.toJson(writer, value_.reg_com1)
        writer.name("reg_com2")
        nullableStringAdapter.toJson(writer, value_.reg_com2)
        writer.name("reg_com3")
        nullableStringAdapter.toJson(writer, value_.reg_com3)
        writer.name("reg_com4")
        nullableStringAdapter.toJson(writer, value_.reg_com4)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("social")
        nullableStringAdapter.toJson(writer, value_.social)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.street_number)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.name("stair")
        nullableStringAdapter.toJson(writer, value_.stair)
        writer.name("block_number")
        nullableStringAdapter.toJson(writer, value_.block_number)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.endObject()
    }
}
