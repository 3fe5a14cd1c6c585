/*
 * Converts JSON objects with snake_case keys to and from UserOrderProductDetailsModel.OrderAddress
 * values. It uses the Moshi instance only to get three delegate adapters, for nullable String,
 * nullable Int and untyped values. Reading walks the object once, matches each key against a fixed
 * table of names by position, and keeps the decoded value in a local; the address is built only
 * after the closing brace. Writing emits all 43 properties in the same order as that table. No
 * state is kept between calls, because everything mutable lives in locals of fromJson.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The constructor does all of its work by looking up the delegate adapters once. fromJson and
 * toJson then only read these vals, so one instance can serve repeated calls.
 */
class UserOrderProductDetailsModel_OrderAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrderProductDetailsModel.OrderAddress>() {
    /**
     * selectName returns a key's position in this list, from 0 to 42, and each branch number in
     * fromJson's when depends on it. For example, "email" is the 14th name, so it yields 13 and
     * lands in the email branch. Inserting or reordering a name shifts every later index, so the
     * when branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_type", "apartment",
        "availability_status", "block_number", "city", "company", "country_id",
        "customer_address_id", "customer_bank", "customer_bank_account", "customer_cif",
        "customer_id", "customer_type", "email", "entity_id", "fax", "firstname",
        "giftregistry_item_id", "lastname", "middlename", "parent_id", "payment_fee", "pfa_name",
        "postcode", "prefix", "quote_address_id", "reg_com1", "reg_com2", "reg_com3", "reg_com4",
        "region", "region_id", "social", "stair", "street", "street_number", "suffix", "telephone",
        "vat_id", "vat_is_valid", "vat_request_date", "vat_request_id", "vat_request_success")

    /**
     * The trailing string is only the property name Moshi reports if the lookup fails. Each of the
     * three adapters is named after the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address_type")

    /**
     * Properties typed Any get whatever JSON shape arrives. With Moshi's standard Object adapter,
     * a number comes back as a Double, an object as a Map, an array as a List, and null as null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "company")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null can become a Kotlin null rather than
     * forcing a primitive. A number outside the Int range, or one with a fraction, makes the read
     * throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "customer_address_id")

    /**
     * The capacity of 63 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 41 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("UserOrderProductDetailsModel.OrderAddress").append(')')
        }

    /**
     * Reads one JSON object in a single pass. Keys may come in any order, unknown keys are
     * ignored, and the model is constructed only once the object is fully consumed.
     */
    override fun fromJson(reader: JsonReader): UserOrderProductDetailsModel.OrderAddress {
        // Every local starts as null, so a key absent from the JSON leaves its property null;
        // nothing here rejects a missing field.
        var addressType: String? = null
        var apartment: String? = null
        var availabilityStatus: String? = null
        var blockNumber: String? = null
        var city: String? = null
        var company: Any? = null
        var countryId: String? = null
        var customerAddressId: Int? = null
        var customerBank: String? = null
        var customerBankAccount: String? = null
        var customerCif: String? = null
        var customerId: Int? = null
        var customerType: Int? = null
        var email: String? = null
        var entityId: Int? = null
        var fax: Any? = null
        var firstname: String? = null
        var giftregistryItemId: Any? = null
        var lastname: String? = null
        var middlename: Any? = null
        var parentId: Int? = null
        var paymentFee: Any? = null
        var pfaName: String? = null
        var postcode: String? = null
        var prefix: Any? = null
        var quoteAddressId: Any? = null
        var regCom1: String? = null
        var regCom2: String? = null
        var regCom3: String? = null
        var regCom4: String? = null
        var region: String? = null
        var regionId: Int? = null
        var social: String? = null
        var stair: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var suffix: Any? = null
        var telephone: String? = null
        var vatId: Any? = null
        var vatIsValid: Any? = null
        var vatRequestDate: Any? = null
        var vatRequestId: Any? = null
        var vatRequestSuccess: Any? = null
        // Throws unless the next token opens an object, which includes a JSON null in this
        // position. This adapter is not null-tolerant on reading.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1. Because keys are matched independently, a key
            // repeated in the input simply overwrites the earlier value in its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed yet, so it must be skipped before
                    // skipValue. skipValue then discards the value whole, including nested objects
                    // or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addressType = nullableStringAdapter.fromJson(reader)
                1 -> apartment = nullableStringAdapter.fromJson(reader)
                2 -> availabilityStatus = nullableStringAdapter.fromJson(reader)
                3 -> blockNumber = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> company = nullableAnyAdapter.fromJson(reader)
                6 -> countryId = nullableStringAdapter.fromJson(reader)
                7 -> customerAddressId = nullableIntAdapter.fromJson(reader)
                8 -> customerBank = nullableStringAdapter.fromJson(reader)
                9 -> customerBankAccount = nullableStringAdapter.fromJson(reader)
                10 -> customerCif = nullableStringAdapter.fromJson(reader)
                11 -> customerId = nullableIntAdapter.fromJson(reader)
                12 -> customerType = nullableIntAdapter.fromJson(reader)
                13 -> email = nullableStringAdapter.fromJson(reader)
                14 -> entityId = nullableIntAdapter.fromJson(reader)
                15 -> fax = nullableAnyAdapter.fromJson(reader)
                16 -> firstname = nullableStringAdapter.fromJson(reader)
                17 -> giftregistryItemId = nullableAnyAdapter.fromJson(reader)
                18 -> lastname = nullableStringAdapter.fromJson(reader)
                19 -> middlename = nullableAnyAdapter.fromJson(reader)
                20 -> parentId = nullableIntAdapter.fromJson(reader)
                21 -> paymentFee = nullableAnyAdapter.fromJson(reader)
                22 -> pfaName = nullableStringAdapter.fromJson(reader)
                23 -> postcode = nullableStringAdapter.fromJson(reader)
                24 -> prefix = nullableAnyAdapter.fromJson(reader)
                25 -> quoteAddressId = nullableAnyAdapter.fromJson(reader)
                26 -> regCom1 = nullableStringAdapter.fromJson(reader)
                27 -> regCom2 = nullableStringAdapter.fromJson(reader)
                28 -> regCom3 = nullableStringAdapter.fromJson(reader)
                29 -> regCom4 = nullableStringAdapter.fromJson(reader)
                30 -> region = nullableStringAdapter.fromJson(reader)
                31 -> regionId = nullableIntAdapter.fromJson(reader)
                32 -> social = nullableStringAdapter.fromJson(reader)
                33 -> stair = nullableStringAdapter.fromJson(reader)
                34 -> street = nullableStringAdapter.fromJson(reader)
                35 -> streetNumber = nullableStringAdapter.fromJson(reader)
                36 -> suffix = nullableAnyAdapter.fromJson(reader)
                37 -> telephone = nullableStringAdapter.fromJson(reader)
                38 -> vatId = nullableAnyAdapter.fromJson(reader)
                39 -> vatIsValid = nullableAnyAdapter.fromJson(reader)
                40 -> vatRequestDate = nullableAnyAdapter.fromJson(reader)
                41 -> vatRequestId = nullableAnyAdapter.fromJson(reader)
                42 -> vatRequestSuccess = nullableAnyAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the reader sits after this object, which is the position a
        // caller parsing an enclosing structure expects.
        reader.endObject()
        // Named arguments keep each local matched to its property regardless of declaration order
        // in the model.
        return UserOrderProductDetailsModel.OrderAddress(
            address_type = addressType,
            apartment = apartment,
            availability_status = availabilityStatus,
            block_number = blockNumber,
            city = city,
            company = company,
            country_id = countryId,
            customer_address_id = customerAddressId,
            customer_bank = customerBank,
            customer_bank_account = customerBankAccount,
            customer_cif = customerCif,
            customer_id = customerId,
            customer_type = customerType,
            email = email,
            entity_id = entityId,
            fax = fax,
            firstname = firstname,
            giftregistry_item_id = giftregistryItemId,
            lastname = lastname,
            middlename = middlename,
            parent_id = parentId,
            payment_fee = paymentFee,
            pfa_name = pfaName,
            postcode = postcode,
            prefix = prefix,
            quote_address_id = quoteAddressId,
            reg_com1 = regCom1,
            reg_com2 = regCom2,
            reg_com3 = regCom3,
            reg_com4 = regCom4,
            region = region,
            region_id = regionId,
            social = social,
            stair = stair,
            street = street,
            street_number = streetNumber,
            suffix = suffix,
            telephone = telephone,
            vat_id = vatId,
            vat_is_valid = vatIsValid,
            vat_request_date = vatRequestDate,
            vat_request_id = vatRequestId,
            vat_request_success = vatRequestSuccess
        )
    }

    /**
     * Writes every property unconditionally, in the same order as the options table, so the output
     * always carries the same 43 keys before null handling.
     */
    override fun toJson(writer: JsonWriter, value_: UserOrderProductDetailsModel.OrderAddress?) {
        if (value_ == null) {
            // A null value is refused outright; a caller that needs to write null must wrap this
            // adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When a property is null, the writer's serializeNulls setting decides whether the key
        // appears with null or is dropped along with its name.
        writer.name("address_type")
        nullableStringAdapter.toJson(writer, value_.address_type)
        writer.name("apartment")
        nullableStringAdapter.toJson(writer, value_.apartment)
        writer.name("availability_status")
        nullableStringAdapter.toJson(writer, value_.availability_status)
        writer.name("block_number")
        nullableStringAdapter.toJson(writer, value_.block_number)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("company")
        // An Any property is written by the Object adapter according to its runtime class. For
        // example, a Double read earlier is written back as a JSON number.
        nullableAnyAdapter.toJson(writer, value_.company)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.name("customer_address_id")
        nullableIntAdapter.toJson(writer, value_.customer_address_id)
        writer.name("customer_bank")
        nullableStringAdapter.toJson(writer, value_.customer_bank)
        writer.name("customer_bank_account")
        nullableStringAdapter.toJson(writer, value_.customer_bank_account)
        writer.name("customer_cif")
        nullableStringAdapter.toJson(writer, value_.customer_cif)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customer_id)
        writer.name("customer_type")
        nullableIntAdapter.toJson(writer, value_.customer_type)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("fax")
        nullableAnyAdapter.toJson(writer, value_.fax)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("giftregistry_item_id")
        nullableAnyAdapter.toJson(writer, value_.giftregistry_item_id)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("middlename")
        nullableAnyAdapter.toJson(writer, value_.middlename)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parent_id)
        writer.name("payment_fee")
        nullableAnyAdapter.toJson(writer, value_.payment_fee)
        writer.name("pfa_name")
        nullableStringAdapter.toJson(writer, value_.pfa_name)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("prefix")
        nullableAnyAdapter.toJson(writer, value_.prefix)
        writer.name("quote_address_id")
        nullableAnyAdapter.toJson(writer, value_.quote_address_id)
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
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.region_id)
        writer.name("social")
        nullableStringAdapter.toJson(writer, value_.social)
        writer.name("stair")
        nullableStringAdapter.toJson(writer, value_.stair)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.street_number)
        writer.name("suffix")
        nullableAnyAdapter.toJson(writer, value_.suffix)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.name("vat_id")
        nullableAnyAdapter.toJson(writer, value_.vat_id)
        writer.name("vat_is_valid")
        nullableAnyAdapter.toJson(writer, value_.vat_is_valid)
        writer.name("vat_request_date")
        nullableAnyAdapter.toJson(writer, value_.vat_request_date)
        writer.name("vat_request_id")
        nullableAnyAdapter.toJson(writer, value_.vat_request_id)
        writer.name("vat_request_success")
        nullableAnyAdapter.toJson(writer, value_.vat_request_success)
        // Closes the object opened by beginObject; the name and value calls above must stay paired
        // for the writer to accept it.
        writer.endObject()
    }
}
