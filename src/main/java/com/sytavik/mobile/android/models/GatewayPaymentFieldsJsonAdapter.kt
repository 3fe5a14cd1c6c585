/*
 * Converts GatewayPaymentFields to and from a JSON object with Moshi, with one key per property
 * and every property nullable. fromJson walks the object's keys and maps each known key to a slot
 * through the options table. It decodes each value with the adapter for that slot's type, then
 * builds the object once the closing brace is read. toJson writes the same keys in the same order
 * and hands each value to the matching typed adapter. The four adapters are resolved from the
 * Moshi instance once, at construction, and reused for every call.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GatewayPaymentFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<GatewayPaymentFields>() {
  /**
   * Positions in this list are the indexes that selectName returns and that the when in fromJson
   * switches on, so the two must stay in step. For example, fp_hash is the eleventh name, index
   * 10, and lands in case 10. Adding or reordering a name means renumbering every case after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DEBUG", "TESTORDER", "add",
      "amount", "city", "country", "curr", "email", "fax", "fname", "fp_hash", "invoice_id", "lname",
      "merch_id", "nonce", "order_desc", "orders", "phone", "sadd", "scity", "scompany", "scountry",
      "sfname", "ship_prices", "slname", "sphone", "sstate", "state", "szip", "timestamp", "zip")

  /**
   * Only DEBUG uses this adapter. A JSON number with a fraction, such as 1.5, makes the reader
   * throw instead of truncating.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "DEBUG")

  /**
   * Reused for all twenty-five String properties. A bare JSON number given for one of them is read
   * as its text rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "TESTORDER")

  /**
   * Used for fax, scompany, szip and zip, which accept any JSON value: objects become maps, arrays
   * become lists and numbers become Double, so a zip sent as 90210 is held as 90210.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType,
      emptySet(), "fax")

  /**
   * ship_prices is the single Double property. Unlike the String fields, its value must be numeric
   * or a numeric string.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "ship_prices")

  override fun toString(): String = "GeneratedJsonAdapter(GatewayPaymentFields)"

  /**
   * Every local starts null, so a key absent from the input leaves its property null. A key that
   * appears twice keeps the later value, because each case simply reassigns.
   */
  override fun fromJson(reader: JsonReader): GatewayPaymentFields {
    var DEBUG: Int? = null
    var TESTORDER: String? = null
    var add: String? = null
    var amount: String? = null
    var city: String? = null
    var country: String? = null
    var curr: String? = null
    var email: String? = null
    var fax: Any? = null
    var fname: String? = null
    var fp_hash: String? = null
    var invoice_id: String? = null
    var lname: String? = null
    var merch_id: String? = null
    var nonce: String? = null
    var order_desc: String? = null
    var orders: String? = null
    var phone: String? = null
    var sadd: String? = null
    var scity: String? = null
    var scompany: Any? = null
    var scountry: String? = null
    var sfname: String? = null
    var ship_prices: Double? = null
    var slname: String? = null
    var sphone: String? = null
    var sstate: String? = null
    var state: String? = null
    var szip: Any? = null
    var timestamp: String? = null
    var zip: Any? = null
    // Throws if the reader is not positioned at the start of an object, so a JSON array or null
    // here fails instead of yielding an empty result.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> DEBUG = nullableIntAdapter.fromJson(reader)
        1 -> TESTORDER = nullableStringAdapter.fromJson(reader)
        2 -> add = nullableStringAdapter.fromJson(reader)
        3 -> amount = nullableStringAdapter.fromJson(reader)
        4 -> city = nullableStringAdapter.fromJson(reader)
        5 -> country = nullableStringAdapter.fromJson(reader)
        6 -> curr = nullableStringAdapter.fromJson(reader)
        7 -> email = nullableStringAdapter.fromJson(reader)
        8 -> fax = nullableAnyAdapter.fromJson(reader)
        9 -> fname = nullableStringAdapter.fromJson(reader)
        10 -> fp_hash = nullableStringAdapter.fromJson(reader)
        11 -> invoice_id = nullableStringAdapter.fromJson(reader)
        12 -> lname = nullableStringAdapter.fromJson(reader)
        13 -> merch_id = nullableStringAdapter.fromJson(reader)
        14 -> nonce = nullableStringAdapter.fromJson(reader)
        15 -> order_desc = nullableStringAdapter.fromJson(reader)
        16 -> orders = nullableStringAdapter.fromJson(reader)
        17 -> phone = nullableStringAdapter.fromJson(reader)
        18 -> sadd = nullableStringAdapter.fromJson(reader)
        19 -> scity = nullableStringAdapter.fromJson(reader)
        20 -> scompany = nullableAnyAdapter.fromJson(reader)
        21 -> scountry = nullableStringAdapter.fromJson(reader)
        22 -> sfname = nullableStringAdapter.fromJson(reader)
        23 -> ship_prices = nullableDoubleAdapter.fromJson(reader)
        24 -> slname = nullableStringAdapter.fromJson(reader)
        25 -> sphone = nullableStringAdapter.fromJson(reader)
        26 -> sstate = nullableStringAdapter.fromJson(reader)
        27 -> state = nullableStringAdapter.fromJson(reader)
        28 -> szip = nullableAnyAdapter.fromJson(reader)
        29 -> timestamp = nullableStringAdapter.fromJson(reader)
        30 -> zip = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object for whatever parses
    // next.
    reader.endObject()
    return GatewayPaymentFields(
        DEBUG = DEBUG,
        TESTORDER = TESTORDER,
        add = add,
        amount = amount,
        city = city,
        country = country,
        curr = curr,
        email = email,
        fax = fax,
        fname = fname,
        fp_hash = fp_hash,
        invoice_id = invoice_id,
        lname = lname,
        merch_id = merch_id,
        nonce = nonce,
        order_desc = order_desc,
        orders = orders,
        phone = phone,
        sadd = sadd,
        scity = scity,
        scompany = scompany,
        scountry = scountry,
        sfname = sfname,
        ship_prices = ship_prices,
        slname = slname,
        sphone = sphone,
        sstate = sstate,
        state = state,
        szip = szip,
        timestamp = timestamp,
        zip = zip
    )
  }

  /**
   * Writes all thirty-one keys in the options order whatever their values. For a null property the
   * adapter writes a JSON null, and whether the key then appears depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GatewayPaymentFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DEBUG")
    nullableIntAdapter.toJson(writer, value_.DEBUG)
    writer.name("TESTORDER")
    nullableStringAdapter.toJson(writer, value_.TESTORDER)
    writer.name("add")
    nullableStringAdapter.toJson(writer, value_.add)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("curr")
    nullableStringAdapter.toJson(writer, value_.curr)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("fax")
    nullableAnyAdapter.toJson(writer, value_.fax)
    writer.name("fname")
    nullableStringAdapter.toJson(writer, value_.fname)
    writer.name("fp_hash")
    nullableStringAdapter.toJson(writer, value_.fp_hash)
    writer.name("invoice_id")
    nullableStringAdapter.toJson(writer, value_.invoice_id)
    writer.name("lname")
    nullableStringAdapter.toJson(writer, value_.lname)
    writer.name("merch_id")
    nullableStringAdapter.toJson(writer, value_.merch_id)
    writer.name("nonce")
    nullableStringAdapter.toJson(writer, value_.nonce)
    writer.name("order_desc")
    nullableStringAdapter.toJson(writer, value_.order_desc)
    writer.name("orders")
    nullableStringAdapter.toJson(writer, value_.orders)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("sadd")
    nullableStringAdapter.toJson(writer, value_.sadd)
    writer.name("scity")
    nullableStringAdapter.toJson(writer, value_.scity)
    writer.name("scompany")
    nullableAnyAdapter.toJson(writer, value_.scompany)
    writer.name("scountry")
    nullableStringAdapter.toJson(writer, value_.scountry)
    writer.name("sfname")
    nullableStringAdapter.toJson(writer, value_.sfname)
    writer.name("ship_prices")
    nullableDoubleAdapter.toJson(writer, value_.ship_prices)
    writer.name("slname")
    nullableStringAdapter.toJson(writer, value_.slname)
    writer.name("sphone")
    nullableStringAdapter.toJson(writer, value_.sphone)
    writer.name("sstate")
    nullableStringAdapter.toJson(writer, value_.sstate)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("szip")
    nullableAnyAdapter.toJson(writer, value_.szip)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("zip")
    nullableAnyAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
