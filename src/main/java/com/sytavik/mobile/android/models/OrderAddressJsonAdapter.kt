/*
 * Converts OrderAddress values to and from JSON objects through Moshi, covering 43 known keys.
 * fromJson matches each incoming key against a fixed name table by index, fills one local per key
 * through three shared delegate adapters (text, whole number, untyped), then builds the address in
 * a single constructor call. toJson writes every field back in the same key order. The name table,
 * the when-branches, the constructor arguments and the write sequence all list keys in the same
 * order, so adding or removing a field means changing all four together.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only while the properties below are initialised, to look up the three
 * delegate adapters; the class does not keep it.
 */
class OrderAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAddress>() {

    /**
     * Position in this table is the number selectName returns, so order matters: "city" sits at
     * index 4 and is handled by the branch 4 -> city. Names must match exactly, case included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_type", "apartment", "availability_status", "block_number", "city", "company",
        "country_id", "customer_address_id", "customer_bank", "customer_bank_account",
        "customer_cif", "customer_id", "customer_type", "email", "entity_id", "fax",
        "firstname", "giftregistry_item_id", "lastname", "middlename", "parent_id",
        "payment_fee", "pfa_name", "postcode", "prefix", "quote_address_id", "reg_com1",
        "reg_com2", "reg_com3", "reg_com4", "region", "region_id", "social", "stair",
        "street", "street_number", "suffix", "telephone", "vat_id", "vat_is_valid",
        "vat_request_date", "vat_request_id", "vat_request_success"
    )

    /**
     * Delegate for every String? key; Moshi's nextString also accepts a JSON number and returns
     * its text, so "postcode": 12345 reads as "12345".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address_type")

    /**
     * Untyped delegate for keys whose JSON shape is not fixed: Moshi's object adapter yields
     * String, Double, Boolean, List or Map. A number such as "fax": 5 therefore comes back as the
     * Double 5.0 and is written out again as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "company")

    /**
     * Delegate for Int? keys; javaObjectType asks for the boxed Integer so null fits. A fractional
     * value such as 2.5, or one outside the Int range, makes it throw JsonDataException, which
     * ends the whole read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customer_address_id")

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrderAddress)"

    /**
     * Reads one JSON object into an OrderAddress. Every local starts as null, so any key absent
     * from the input stays null and no key is required; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): OrderAddress? {
        var address_type: String? = null
        var apartment: String? = null
        var availability_status: String? = null
        var block_number: String? = null
        var city: String? = null
        // Any? matches the untyped delegate, so after a read this field may hold a String, Double,
        // Boolean, List, Map or null.
        var company: Any? = null
        var country_id: String? = null
        // Int? matches the boxed delegate; a JSON null here stays null rather than becoming zero.
        var customer_address_id: Int? = null
        var customer_bank: String? = null
        var customer_bank_account: String? = null
        var customer_cif: String? = null
        var customer_id: Int? = null
        var customer_type: Int? = null
        var email: String? = null
        var entity_id: Int? = null
        var fax: Any? = null
        var firstname: String? = null
        var giftregistry_item_id: Any? = null
        var lastname: String? = null
        var middlename: Any? = null
        var parent_id: Int? = null
        var payment_fee: Any? = null
        var pfa_name: String? = null
        var postcode: String? = null
        var prefix: Any? = null
        var quote_address_id: Any? = null
        var reg_com1: String? = null
        var reg_com2: String? = null
        var reg_com3: String? = null
        var reg_com4: String? = null
        var region: String? = null
        var region_id: Int? = null
        var social: String? = null
        var stair: String? = null
        var street: String? = null
        var street_number: String? = null
        var suffix: Any? = null
        var telephone: String? = null
        var vat_id: Any? = null
        var vat_is_valid: Any? = null
        var vat_request_date: Any? = null
        var vat_request_id: Any? = null
        var vat_request_success: Any? = null

        // beginObject throws if the next token is not an object, a bare JSON null included, so
        // this method never returns null by itself.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its table index only on a match; on -1 the
            // name has not been consumed.
            when (reader.selectName(options)) {
                0 -> address_type = nullableStringAdapter.fromJson(reader)
                1 -> apartment = nullableStringAdapter.fromJson(reader)
                2 -> availability_status = nullableStringAdapter.fromJson(reader)
                3 -> block_number = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> company = nullableAnyAdapter.fromJson(reader)
                6 -> country_id = nullableStringAdapter.fromJson(reader)
                7 -> customer_address_id = nullableIntAdapter.fromJson(reader)
                8 -> customer_bank = nullableStringAdapter.fromJson(reader)
                9 -> customer_bank_account = nullableStringAdapter.fromJson(reader)
                10 -> customer_cif = nullableStringAdapter.fromJson(reader)
                11 -> customer_id = nullableIntAdapter.fromJson(reader)
                12 -> customer_type = nullableIntAdapter.fromJson(reader)
                13 -> email = nullableStringAdapter.fromJson(reader)
                14 -> entity_id = nullableIntAdapter.fromJson(reader)
                15 -> fax = nullableAnyAdapter.fromJson(reader)
                16 -> firstname = nullableStringAdapter.fromJson(reader)
                17 -> giftregistry_item_id = nullableAnyAdapter.fromJson(reader)
                18 -> lastname = nullableStringAdapter.fromJson(reader)
                19 -> middlename = nullableAnyAdapter.fromJson(reader)
                20 -> parent_id = nullableIntAdapter.fromJson(reader)
                21 -> payment_fee = nullableAnyAdapter.fromJson(reader)
                22 -> pfa_name = nullableStringAdapter.fromJson(reader)
                23 -> postcode = nullableStringAdapter.fromJson(reader)
                24 -> prefix = nullableAnyAdapter.fromJson(reader)
                25 -> quote_address_id = nullableAnyAdapter.fromJson(reader)
                26 -> reg_com1 = nullableStringAdapter.fromJson(reader)
                27 -> reg_com2 = nullableStringAdapter.fromJson(reader)
                28 -> reg_com3 = nullableStringAdapter.fromJson(reader)
                29 -> reg_com4 = nullableStringAdapter.fromJson(reader)
                30 -> region = nullableStringAdapter.fromJson(reader)
                31 -> region_id = nullableIntAdapter.fromJson(reader)
                32 -> social = nullableStringAdapter.fromJson(reader)
                33 -> stair = nullableStringAdapter.fromJson(reader)
                34 -> street = nullableStringAdapter.fromJson(reader)
                35 -> street_number = nullableStringAdapter.fromJson(reader)
                36 -> suffix = nullableAnyAdapter.fromJson(reader)
                37 -> telephone = nullableStringAdapter.fromJson(reader)
                38 -> vat_id = nullableAnyAdapter.fromJson(reader)
                39 -> vat_is_valid = nullableAnyAdapter.fromJson(reader)
                40 -> vat_request_date = nullableAnyAdapter.fromJson(reader)
                41 -> vat_request_id = nullableAnyAdapter.fromJson(reader)
                42 -> vat_request_success = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: the unread name is skipped first, then its whole
                    // value, nested arrays and objects included, so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs once hasNext reports the closing brace, leaving the reader past this object for
        // whoever called the adapter.
        reader.endObject()

        // Arguments are positional, so their order must follow OrderAddress's constructor
        // parameters; swapping two String? values would still compile and silently mix fields.
        return OrderAddress(
            address_type,
            apartment,
            availability_status,
            block_number,
            city,
            company,
            country_id,
            customer_address_id,
            customer_bank,
            customer_bank_account,
            customer_cif,
            customer_id,
            customer_type,
            email,
            entity_id,
            fax,
            firstname,
            giftregistry_item_id,
            lastname,
            middlename,
            parent_id,
            payment_fee,
            pfa_name,
            postcode,
            prefix,
            quote_address_id,
            reg_com1,
            reg_com2,
            reg_com3,
            reg_com4,
            region,
            region_id,
            social,
            stair,
            street,
            street_number,
            suffix,
            telephone,
            vat_id,
            vat_is_valid,
            vat_request_date,
            vat_request_id,
            vat_request_success
        )
    }

    /**
     * Writes all 43 keys in table order, handing each value to the same delegate that reads it, so
     * a read followed by a write keeps the field types.
     */
    override fun toJson(writer: JsonWriter, value: OrderAddress?) {
        // A null address is rejected with NullPointerException instead of being written as JSON
        // null; wrap the adapter with nullSafe() when nulls must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is followed at once by its value; when the writer does not serialize nulls,
        // which is Moshi's default, a null value drops the pending name too, so that key is
        // missing from the output.
        writer.name("address_type").also { nullableStringAdapter.toJson(writer, value.address_type) }
        writer.name("apartment").also { nullableStringAdapter.toJson(writer, value.apartment) }
        writer.name("availability_status")
            .also { nullableStringAdapter.toJson(writer, value.availability_status) }
        writer.name("block_number").also { nullableStringAdapter.toJson(writer, value.block_number) }
        writer.name("city").also { nullableStringAdapter.toJson(writer, value.city) }
        // company goes through the untyped delegate, so it is written in whatever shape it holds,
        // object or array included.
        writer.name("company").also { nullableAnyAdapter.toJson(writer, value.company) }
        writer.name("country_id").also { nullableStringAdapter.toJson(writer, value.country_id) }
        writer.name("customer_address_id")
            .also { nullableIntAdapter.toJson(writer, value.customer_address_id) }
        writer.name("customer_bank").also { nullableStringAdapter.toJson(writer, value.customer_bank) }
        writer.name("customer_bank_account")
            .also { nullableStringAdapter.toJson(writer, value.customer_bank_account) }
        writer.name("customer_cif").also { nullableStringAdapter.toJson(writer, value.customer_cif) }
        writer.name("customer_id").also { nullableIntAdapter.toJson(writer, value.customer_id) }
        writer.name("customer_type").also { nullableIntAdapter.toJson(writer, value.customer_type) }
        writer.name("email").also { nullableStringAdapter.toJson(writer, value.email) }
        writer.name("entity_id").also { nullableIntAdapter.toJson(writer, value.entity_id) }
        writer.name("fax").also { nullableAnyAdapter.toJson(writer, value.fax) }
        writer.name("firstname").also { nullableStringAdapter.toJson(writer, value.firstname) }
        writer.name("giftregistry_item_id")
            .also { nullableAnyAdapter.toJson(writer, value.giftregistry_item_id) }
        writer.name("lastname").also { nullableStringAdapter.toJson(writer, value.lastname) }
        writer.name("middlename").also { nullableAnyAdapter.toJson(writer, value.middlename) }
        writer.name("parent_id").also { nullableIntAdapter.toJson(writer, value.parent_id) }
        // payment_fee is untyped, so a number read into it as a Double is written back with a
        // decimal point, for example 10 becomes 10.0.
        writer.name("payment_fee").also { nullableAnyAdapter.toJson(writer, value.payment_fee) }
        writer.name("pfa_name").also { nullableStringAdapter.toJson(writer, value.pfa_name) }
        writer.name("postcode").also { nullableStringAdapter.toJson(writer, value.postcode) }
        writer.name("prefix").also { nullableAnyAdapter.toJson(writer, value.prefix) }
        writer.name("quote_address_id")
            .also { nullableAnyAdapter.toJson(writer, value.quote_address_id) }
        writer.name("reg_com1").also { nullableStringAdapter.toJson(writer, value.reg_com1) }
        writer.name("reg_com2").also { nullableStringAdapter.toJson(writer, value.reg_com2) }
        writer.name("reg_com3").also { nullableStringAdapter.toJson(writer, value.reg_com3) }
        writer.name("reg_com4").also { nullableStringAdapter.toJson(writer, value.reg_com4) }
        writer.name("region").also { nullableStringAdapter.toJson(writer, value.region) }
        writer.name("region_id").also { nullableIntAdapter.toJson(writer, value.region_id) }
        writer.name("social").also { nullableStringAdapter.toJson(writer, value.social) }
        writer.name("stair").also { nullableStringAdapter.toJson(writer, value.stair) }
        writer.name("street").also { nullableStringAdapter.toJson(writer, value.street) }
        writer.name("street_number").also { nullableStringAdapter.toJson(writer, value.street_number) }
        writer.name("suffix").also { nullableAnyAdapter.toJson(writer, value.suffix) }
        writer.name("telephone").also { nullableStringAdapter.toJson(writer, value.telephone) }
        writer.name("vat_id").also { nullableAnyAdapter.toJson(writer, value.vat_id) }
        writer.name("vat_is_valid").also { nullableAnyAdapter.toJson(writer, value.vat_is_valid) }
        writer.name("vat_request_date")
            .also { nullableAnyAdapter.toJson(writer, value.vat_request_date) }
        writer.name("vat_request_id").also { nullableAnyAdapter.toJson(writer, value.vat_request_id) }
        writer.name("vat_request_success")
            .also { nullableAnyAdapter.toJson(writer, value.vat_request_success) }
        // Closes the object opened above; every beginObject must be matched here or the writer is
        // left inside an unfinished object.
        writer.endObject()
    }

}
