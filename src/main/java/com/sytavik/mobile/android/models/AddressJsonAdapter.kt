/*
 * Converts between JSON objects and Address values using Moshi's streaming reader and writer.
 * Reading matches each key against one fixed name table and hands the value to one of three shared
 * nullable adapters, for Int, String or untyped values. It builds the Address once the object
 * closes. Writing emits the same keys, in the same order, from the Address fields. The table
 * order, the when branches and the write sequence must stay in step, so adding or moving a key
 * means changing all three.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * Names are indexed from 0 in list order, and selectName returns that index, or -1 for an
   * unlisted key. The when branches in fromJson depend on this exact order: "city" at position 3
   * must stay paired with branch 3, which fills city.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id", "apartment",
      "block_number", "city", "city_id", "company", "country_id", "customer_bank",
      "customer_bank_account", "customer_cif", "customer_type", "fax", "firstname", "lastname",
      "middlename", "pfa_name", "postcode", "prefix", "reg_com1", "reg_com2", "reg_com3", "reg_com4",
      "region", "region_id", "social", "stair", "street", "street_id", "street_number", "suffix",
      "telephone", "vat_id", "vat_is_valid", "vat_request_date", "vat_request_id",
      "vat_request_success")

  /**
   * Int::class.javaObjectType requests the boxed Integer type, so JSON null comes back as null.
   * This one instance serves address_id, city_id, customer_type, region_id and street_id. The
   * trailing name is the property named in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "address_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "apartment")

  /**
   * Fields declared Any? go through Moshi's untyped adapter, so prefix and the vat_ keys keep
   * whatever JSON shape arrives: a String, a Boolean, a Double for any number, a List, a Map or
   * null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(),
      "prefix")

  /**
   * The capacity of 29 is the exact length of the result: 21 characters of prefix, 7 for Address
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
    }

  /**
   * The reader must be positioned at the start of an object, and it is left just past the matching
   * end. A key that never appears leaves its field null. A repeated key keeps only its last value,
   * because each branch just reassigns the local.
   */
  override fun fromJson(reader: JsonReader): Address {
    var address_id: Int? = null
    var apartment: String? = null
    var block_number: String? = null
    var city: String? = null
    var city_id: Int? = null
    var company: String? = null
    var country_id: String? = null
    var customer_bank: String? = null
    var customer_bank_account: String? = null
    var customer_cif: String? = null
    var customer_type: Int? = null
    var fax: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var middlename: String? = null
    var pfa_name: String? = null
    var postcode: String? = null
    var prefix: Any? = null
    var reg_com1: String? = null
    var reg_com2: String? = null
    var reg_com3: String? = null
    var reg_com4: String? = null
    var region: String? = null
    var region_id: Int? = null
    var social: String? = null
    var stair: String? = null
    var street: String? = null
    var street_id: Int? = null
    var street_number: String? = null
    var suffix: String? = null
    var telephone: String? = null
    var vat_id: Any? = null
    var vat_is_valid: Any? = null
    var vat_request_date: Any? = null
    var vat_request_id: Any? = null
    var vat_request_success: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A fractional number such as 1.5 under an Int key makes the Int adapter throw, which
        // aborts the whole Address.
        0 -> address_id = nullableIntAdapter.fromJson(reader)
        1 -> apartment = nullableStringAdapter.fromJson(reader)
        2 -> block_number = nullableStringAdapter.fromJson(reader)
        3 -> city = nullableStringAdapter.fromJson(reader)
        4 -> city_id = nullableIntAdapter.fromJson(reader)
        5 -> company = nullableStringAdapter.fromJson(reader)
        6 -> country_id = nullableStringAdapter.fromJson(reader)
        7 -> customer_bank = nullableStringAdapter.fromJson(reader)
        8 -> customer_bank_account = nullableStringAdapter.fromJson(reader)
        9 -> customer_cif = nullableStringAdapter.fromJson(reader)
        10 -> customer_type = nullableIntAdapter.fromJson(reader)
        11 -> fax = nullableStringAdapter.fromJson(reader)
        12 -> firstname = nullableStringAdapter.fromJson(reader)
        13 -> lastname = nullableStringAdapter.fromJson(reader)
        14 -> middlename = nullableStringAdapter.fromJson(reader)
        15 -> pfa_name = nullableStringAdapter.fromJson(reader)
        16 -> postcode = nullableStringAdapter.fromJson(reader)
        17 -> prefix = nullableAnyAdapter.fromJson(reader)
        18 -> reg_com1 = nullableStringAdapter.fromJson(reader)
        19 -> reg_com2 = nullableStringAdapter.fromJson(reader)
        20 -> reg_com3 = nullableStringAdapter.fromJson(reader)
        21 -> reg_com4 = nullableStringAdapter.fromJson(reader)
        22 -> region = nullableStringAdapter.fromJson(reader)
        23 -> region_id = nullableIntAdapter.fromJson(reader)
        24 -> social = nullableStringAdapter.fromJson(reader)
        25 -> stair = nullableStringAdapter.fromJson(reader)
        26 -> street = nullableStringAdapter.fromJson(reader)
        27 -> street_id = nullableIntAdapter.fromJson(reader)
        28 -> street_number = nullableStringAdapter.fromJson(reader)
        29 -> suffix = nullableStringAdapter.fromJson(reader)
        30 -> telephone = nullableStringAdapter.fromJson(reader)
        31 -> vat_id = nullableAnyAdapter.fromJson(reader)
        32 -> vat_is_valid = nullableAnyAdapter.fromJson(reader)
        33 -> vat_request_date = nullableAnyAdapter.fromJson(reader)
        34 -> vat_request_id = nullableAnyAdapter.fromJson(reader)
        35 -> vat_request_success = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread. skipName must consume it before skipValue
          // drops the value, which may be a nested object or array. Without either call, the next
          // loop step would find a value where a name is expected.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller that is reading a surrounding array or object
    // continues from the next token.
    reader.endObject()
    return Address(
        address_id = address_id,
        apartment = apartment,
        block_number = block_number,
        city = city,
        city_id = city_id,
        company = company,
        country_id = country_id,
        customer_bank = customer_bank,
        customer_bank_account = customer_bank_account,
        customer_cif = customer_cif,
        customer_type = customer_type,
        fax = fax,
        firstname = firstname,
        lastname = lastname,
        middlename = middlename,
        pfa_name = pfa_name,
        postcode = postcode,
        prefix = prefix,
        reg_com1 = reg_com1,
        reg_com2 = reg_com2,
        reg_com3 = reg_com3,
        reg_com4 = reg_com4,
        region = region,
        region_id = region_id,
        social = social,
        stair = stair,
        street = street,
        street_id = street_id,
        street_number = street_number,
        suffix = suffix,
        telephone = telephone,
        vat_id = vat_id,
        vat_is_valid = vat_is_valid,
        vat_request_date = vat_request_date,
        vat_request_id = vat_request_id,
        vat_request_success = vat_request_success
    )
  }

  /**
   * The null check refuses a null value with an exception instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written under its key, in options-table order. For a null field the writer
    // drops the key entirely unless serializeNulls is enabled, so an Address with only city set
    // normally produces just {"city": ...}.
    writer.beginObject()
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value.address_id)
    writer.name("apartment")
    nullableStringAdapter.toJson(writer, value.apartment)
    writer.name("block_number")
    nullableStringAdapter.toJson(writer, value.block_number)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("city_id")
    nullableIntAdapter.toJson(writer, value.city_id)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value.company)
    writer.name("country_id")
    nullableStringAdapter.toJson(writer, value.country_id)
    writer.name("customer_bank")
    nullableStringAdapter.toJson(writer, value.customer_bank)
    writer.name("customer_bank_account")
    nullableStringAdapter.toJson(writer, value.customer_bank_account)
    writer.name("customer_cif")
    nullableStringAdapter.toJson(writer, value.customer_cif)
    writer.name("customer_type")
    nullableIntAdapter.toJson(writer, value.customer_type)
    writer.name("fax")
    nullableStringAdapter.toJson(writer, value.fax)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value.lastname)
    writer.name("middlename")
    nullableStringAdapter.toJson(writer, value.middlename)
    writer.name("pfa_name")
    nullableStringAdapter.toJson(writer, value.pfa_name)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)
    writer.name("prefix")
    // The untyped adapter writes according to the runtime class of the value, so a Double read
    // earlier goes back out as a JSON number.
    nullableAnyAdapter.toJson(writer, value.prefix)
    writer.name("reg_com1")
    nullableStringAdapter.toJson(writer, value.reg_com1)
    writer.name("reg_com2")
    nullableStringAdapter.toJson(writer, value.reg_com2)
    writer.name("reg_com3")
    nullableStringAdapter.toJson(writer, value.reg_com3)
    writer.name("reg_com4")
    nullableStringAdapter.toJson(writer, value.reg_com4)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value.region)
    writer.name("region_id")
    nullableIntAdapter.toJson(writer, value.region_id)
    writer.name("social")
    nullableStringAdapter.toJson(writer, value.social)
    writer.name("stair")
    nullableStringAdapter.toJson(writer, value.stair)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.name("street_id")
    nullableIntAdapter.toJson(writer, value.street_id)
    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value.street_number)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value.suffix)
    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value.telephone)
    writer.name("vat_id")
    nullableAnyAdapter.toJson(writer, value.vat_id)
    writer.name("vat_is_valid")
    nullableAnyAdapter.toJson(writer, value.vat_is_valid)
    writer.name("vat_request_date")
    nullableAnyAdapter.toJson(writer, value.vat_request_date)
    writer.name("vat_request_id")
    nullableAnyAdapter.toJson(writer, value.vat_request_id)
    writer.name("vat_request_success")
    nullableAnyAdapter.toJson(writer, value.vat_request_success)
    writer.endObject()
  }
}
