/*
 * Converts between JSON objects and CustomerAddressesItem values using Moshi, reading and writing
 * thirty-six snake_case keys. The options table fixes the order of the names, and both the when
 * branches in fromJson and the write sequence in toJson follow it. selectName maps a key to its
 * index, the matching branch decodes the value with one of three shared delegate adapters, and the
 * collected locals feed the constructor once the object closes. The Int, String and Any delegates
 * are each built once from the Moshi instance and reused for every property of that type. No key
 * is required, so any subset of keys yields an item.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Uses the Moshi instance only to look up delegates in the field initializers and does not keep it
 * as a property.
 */
class CustomerAddressesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerAddressesItem>() {
  /**
   * The position of each name here is the number selectName returns, so inserting, removing or
   * reordering a name means renumbering every when branch in fromJson. A name not listed here
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id", "apartment", "city",
      "country_id", "customer_type", "firstname", "lastname", "region", "region_id", "street",
      "street_number", "telephone", "city_id", "block_number", "company", "customer_bank",
      "customer_bank_account", "customer_cif", "fax", "middlename", "pfa_name", "postcode", "prefix",
      "reg_com1", "reg_com2", "reg_com3", "reg_com4", "social", "stair", "suffix", "vat_id",
      "vat_is_valid", "vat_request_date", "vat_request_id", "vat_request_success", "street_id")

  /**
   * Shared by address_id, customer_type, region_id and city_id; the boxed Integer type is
   * requested so the adapter is typed to hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "address_id")

  /**
   * Decodes every String? property: apartment, city, country_id, firstname, lastname, region,
   * street, street_number and telephone.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "apartment")

  /**
   * Untyped delegate for the twenty-three properties from block_number onward. Moshi's Object
   * adapter reads JSON numbers as Double, objects as Map and arrays as List, so a block_number of
   * 4 comes back as 4.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "block_number")

  override fun toString(): String = "GeneratedJsonAdapter(CustomerAddressesItem)"

  /**
   * Reads one JSON object and builds an item. Every local starts null, so an absent key leaves its
   * property null, and a key that appears twice keeps its last value. The reader must be
   * positioned at the start of an object, or beginObject throws.
   */
  override fun fromJson(reader: JsonReader): CustomerAddressesItem {
    var address_id: Int? = null
    var apartment: String? = null
    var city: String? = null
    var country_id: String? = null
    var customer_type: Int? = null
    var firstname: String? = null
    var lastname: String? = null
    var region: String? = null
    var region_id: Int? = null
    var street: String? = null
    var street_number: String? = null
    var telephone: String? = null
    var city_id: Int? = null
    var block_number: Any? = null
    var company: Any? = null
    var customer_bank: Any? = null
    var customer_bank_account: Any? = null
    var customer_cif: Any? = null
    var fax: Any? = null
    var middlename: Any? = null
    var pfa_name: Any? = null
    var postcode: Any? = null
    var prefix: Any? = null
    var reg_com1: Any? = null
    var reg_com2: Any? = null
    var reg_com3: Any? = null
    var reg_com4: Any? = null
    var social: Any? = null
    var stair: Any? = null
    var suffix: Any? = null
    var vat_id: Any? = null
    var vat_is_valid: Any? = null
    var vat_request_date: Any? = null
    var vat_request_id: Any? = null
    var vat_request_success: Any? = null
    var street_id: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against the prebuilt options and returns its index; for
      // example, the key city gives 2, which routes its value to the String delegate.
      when (reader.selectName(options)) {
        0 -> address_id = nullableIntAdapter.fromJson(reader)
        1 -> apartment = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> country_id = nullableStringAdapter.fromJson(reader)
        4 -> customer_type = nullableIntAdapter.fromJson(reader)
        5 -> firstname = nullableStringAdapter.fromJson(reader)
        6 -> lastname = nullableStringAdapter.fromJson(reader)
        7 -> region = nullableStringAdapter.fromJson(reader)
        8 -> region_id = nullableIntAdapter.fromJson(reader)
        9 -> street = nullableStringAdapter.fromJson(reader)
        10 -> street_number = nullableStringAdapter.fromJson(reader)
        11 -> telephone = nullableStringAdapter.fromJson(reader)
        12 -> city_id = nullableIntAdapter.fromJson(reader)
        13 -> block_number = nullableAnyAdapter.fromJson(reader)
        14 -> company = nullableAnyAdapter.fromJson(reader)
        15 -> customer_bank = nullableAnyAdapter.fromJson(reader)
        16 -> customer_bank_account = nullableAnyAdapter.fromJson(reader)
        17 -> customer_cif = nullableAnyAdapter.fromJson(reader)
        18 -> fax = nullableAnyAdapter.fromJson(reader)
        19 -> middlename = nullableAnyAdapter.fromJson(reader)
        20 -> pfa_name = nullableAnyAdapter.fromJson(reader)
        21 -> postcode = nullableAnyAdapter.fromJson(reader)
        22 -> prefix = nullableAnyAdapter.fromJson(reader)
        23 -> reg_com1 = nullableAnyAdapter.fromJson(reader)
        24 -> reg_com2 = nullableAnyAdapter.fromJson(reader)
        25 -> reg_com3 = nullableAnyAdapter.fromJson(reader)
        26 -> reg_com4 = nullableAnyAdapter.fromJson(reader)
        27 -> social = nullableAnyAdapter.fromJson(reader)
        28 -> stair = nullableAnyAdapter.fromJson(reader)
        29 -> suffix = nullableAnyAdapter.fromJson(reader)
        30 -> vat_id = nullableAnyAdapter.fromJson(reader)
        31 -> vat_is_valid = nullableAnyAdapter.fromJson(reader)
        32 -> vat_request_date = nullableAnyAdapter.fromJson(reader)
        33 -> vat_request_id = nullableAnyAdapter.fromJson(reader)
        34 -> vat_request_success = nullableAnyAdapter.fromJson(reader)
        35 -> street_id = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run first. skipValue then
          // discards the whole value, including nested objects and arrays, so unknown keys of any
          // shape are tolerated.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader ends just past this object, which a caller reading
    // an enclosing array or object relies on.
    reader.endObject()
    // Named arguments tie each local to its constructor parameter, so the order of this list need
    // not match the options order.
    return CustomerAddressesItem(
        address_id = address_id,
        apartment = apartment,
        city = city,
        country_id = country_id,
        customer_type = customer_type,
        firstname = firstname,
        lastname = lastname,
        region = region,
        region_id = region_id,
        street = street,
        street_number = street_number,
        telephone = telephone,
        city_id = city_id,
        block_number = block_number,
        company = company,
        customer_bank = customer_bank,
        customer_bank_account = customer_bank_account,
        customer_cif = customer_cif,
        fax = fax,
        middlename = middlename,
        pfa_name = pfa_name,
        postcode = postcode,
        prefix = prefix,
        reg_com1 = reg_com1,
        reg_com2 = reg_com2,
        reg_com3 = reg_com3,
        reg_com4 = reg_com4,
        social = social,
        stair = stair,
        suffix = suffix,
        vat_id = vat_id,
        vat_is_valid = vat_is_valid,
        vat_request_date = vat_request_date,
        vat_request_id = vat_request_id,
        vat_request_success = vat_request_success,
        street_id = street_id
    )
  }

  /**
   * Writes every property as one JSON object in options order. A null item is rejected instead of
   * being written as JSON null; callers who need that wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CustomerAddressesItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its delegate writes the value. Whether a null value appears as a
    // null entry or drops its name follows the writer's serializeNulls setting.
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value.address_id)

    writer.name("apartment")
    nullableStringAdapter.toJson(writer, value.apartment)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)

    writer.name("country_id")
    nullableStringAdapter.toJson(writer, value.country_id)

    writer.name("customer_type")
    nullableIntAdapter.toJson(writer, value.customer_type)

    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstname)

    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value.lastname)

    writer.name("region")
    nullableStringAdapter.toJson(writer, value.region)

    writer.name("region_id")
    nullableIntAdapter.toJson(writer, value.region_id)

    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)

    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value.street_number)

    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value.telephone)

    writer.name("city_id")
    nullableIntAdapter.toJson(writer, value.city_id)

    // Any values are written according to their runtime class, so a Double read in by fromJson is
    // written back as a JSON number.
    writer.name("block_number")
    nullableAnyAdapter.toJson(writer, value.block_number)

    writer.name("company")
    nullableAnyAdapter.toJson(writer, value.company)

    writer.name("customer_bank")
    nullableAnyAdapter.toJson(writer, value.customer_bank)

    writer.name("customer_bank_account")
    nullableAnyAdapter.toJson(writer, value.customer_bank_account)

    writer.name("customer_cif")
    nullableAnyAdapter.toJson(writer, value.customer_cif)

    writer.name("fax")
    nullableAnyAdapter.toJson(writer, value.fax)

    writer.name("middlename")
    nullableAnyAdapter.toJson(writer, value.middlename)

    writer.name("pfa_name")
    nullableAnyAdapter.toJson(writer, value.pfa_name)

    writer.name("postcode")
    nullableAnyAdapter.toJson(writer, value.postcode)

    writer.name("prefix")
    nullableAnyAdapter.toJson(writer, value.prefix)

    writer.name("reg_com1")
    nullableAnyAdapter.toJson(writer, value.reg_com1)

    writer.name("reg_com2")
    nullableAnyAdapter.toJson(writer, value.reg_com2)

    writer.name("reg_com3")
    nullableAnyAdapter.toJson(writer, value.reg_com3)

    writer.name("reg_com4")
    nullableAnyAdapter.toJson(writer, value.reg_com4)

    writer.name("social")
    nullableAnyAdapter.toJson(writer, value.social)

    writer.name("stair")
    nullableAnyAdapter.toJson(writer, value.stair)

    writer.name("suffix")
    nullableAnyAdapter.toJson(writer, value.suffix)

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

    writer.name("street_id")
    nullableAnyAdapter.toJson(writer, value.street_id)

    // Pairs with beginObject above; without it the writer still treats the object as open.
    writer.endObject()
  }
}
