/*
 * Converts ExtensionAttributes to and from JSON objects with Moshi, mapping each snake_case key
 * onto a constructor argument of the same name. Reading matches every key against one fixed
 * options table by index and passes its value to one of three shared nullable delegates: string,
 * boolean or int. The object is built only after the whole JSON object has been consumed. Writing
 * emits the keys in the same fixed order and hands null fields to the delegates, so how a null
 * appears in the output depends on the writer.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtensionAttributes>() {
  /**
   * The position of each name in this list is the index that selectName returns in fromJson, so
   * reordering or inserting a name means renumbering every branch of the when, or values land in
   * the wrong variables; for example "is_pickup_location_active" is index 5, and branch 5 reads it
   * with the boolean delegate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "frontend_description", "frontend_name", "increment_prefix", "invoice_name",
      "is_pickup_location_active", "meta_description", "meta_key_words", "meta_title",
      "public_transport", "recom_schedule_monday_friday", "recom_schedule_saturday",
      "recom_schedule_sunday", "schedule_friday", "schedule_monday", "schedule_saturday",
      "schedule_sunday", "schedule_thursday", "schedule_tuesday", "schedule_wednesday",
      "short_address", "source_type", "store_manager", "street_number")

  /**
   * One String? delegate serves all 21 string fields; "address" is simply the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * javaObjectType asks for the boxed Boolean type, so the delegate can return null for a JSON
   * null instead of needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_pickup_location_active")

  /**
   * The boxed Int delegate is shared by source_type and store_manager, and either of them may come
   * back null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "source_type")

  /**
   * The capacity of 41 is the 21-character prefix plus the 19-character type name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExtensionAttributes").append(')') }

  /**
   * Every field starts as null and stays null if its key is absent or its value is JSON null, so
   * the result cannot tell a missing key from an explicit null; if a key is repeated, the last
   * value read wins.
   */
  override fun fromJson(reader: JsonReader): ExtensionAttributes {
    var address: String? = null
    var frontend_description: String? = null
    var frontend_name: String? = null
    var increment_prefix: String? = null
    var invoice_name: String? = null
    var is_pickup_location_active: Boolean? = null
    var meta_description: String? = null
    var meta_key_words: String? = null
    var meta_title: String? = null
    var public_transport: String? = null
    var recom_schedule_monday_friday: String? = null
    var recom_schedule_saturday: String? = null
    var recom_schedule_sunday: String? = null
    var schedule_friday: String? = null
    var schedule_monday: String? = null
    var schedule_saturday: String? = null
    var schedule_sunday: String? = null
    var schedule_thursday: String? = null
    var schedule_tuesday: String? = null
    var schedule_wednesday: String? = null
    var short_address: String? = null
    var source_type: Int? = null
    var store_manager: Int? = null
    var street_number: String? = null

    // The reader must be positioned on an object; any other token makes this call fail before any
    // field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        0 -> address = nullableStringAdapter.fromJson(reader)
        1 -> frontend_description = nullableStringAdapter.fromJson(reader)
        2 -> frontend_name = nullableStringAdapter.fromJson(reader)
        3 -> increment_prefix = nullableStringAdapter.fromJson(reader)
        4 -> invoice_name = nullableStringAdapter.fromJson(reader)
        5 -> is_pickup_location_active = nullableBooleanAdapter.fromJson(reader)
        6 -> meta_description = nullableStringAdapter.fromJson(reader)
        7 -> meta_key_words = nullableStringAdapter.fromJson(reader)
        8 -> meta_title = nullableStringAdapter.fromJson(reader)
        9 -> public_transport = nullableStringAdapter.fromJson(reader)
        10 -> recom_schedule_monday_friday = nullableStringAdapter.fromJson(reader)
        11 -> recom_schedule_saturday = nullableStringAdapter.fromJson(reader)
        12 -> recom_schedule_sunday = nullableStringAdapter.fromJson(reader)
        13 -> schedule_friday = nullableStringAdapter.fromJson(reader)
        14 -> schedule_monday = nullableStringAdapter.fromJson(reader)
        15 -> schedule_saturday = nullableStringAdapter.fromJson(reader)
        16 -> schedule_sunday = nullableStringAdapter.fromJson(reader)
        17 -> schedule_thursday = nullableStringAdapter.fromJson(reader)
        18 -> schedule_tuesday = nullableStringAdapter.fromJson(reader)
        19 -> schedule_wednesday = nullableStringAdapter.fromJson(reader)
        20 -> short_address = nullableStringAdapter.fromJson(reader)
        21 -> source_type = nullableIntAdapter.fromJson(reader)
        22 -> store_manager = nullableIntAdapter.fromJson(reader)
        23 -> street_number = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key, even when
          // the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace here lets an enclosing reader continue after this object.
    reader.endObject()
    // The arguments are passed by name, so the order of ExtensionAttributes' constructor
    // parameters does not have to match the order of the options.
    return ExtensionAttributes(
        address = address,
        frontend_description = frontend_description,
        frontend_name = frontend_name,
        increment_prefix = increment_prefix,
        invoice_name = invoice_name,
        is_pickup_location_active = is_pickup_location_active,
        meta_description = meta_description,
        meta_key_words = meta_key_words,
        meta_title = meta_title,
        public_transport = public_transport,
        recom_schedule_monday_friday = recom_schedule_monday_friday,
        recom_schedule_saturday = recom_schedule_saturday,
        recom_schedule_sunday = recom_schedule_sunday,
        schedule_friday = schedule_friday,
        schedule_monday = schedule_monday,
        schedule_saturday = schedule_saturday,
        schedule_sunday = schedule_sunday,
        schedule_thursday = schedule_thursday,
        schedule_tuesday = schedule_tuesday,
        schedule_wednesday = schedule_wednesday,
        short_address = short_address,
        source_type = source_type,
        store_manager = store_manager,
        street_number = street_number
    )
  }

  /**
   * A null instance is refused with an exception instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as the options table, whatever the field values are.
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("frontend_description")
    nullableStringAdapter.toJson(writer, value_.frontend_description)
    writer.name("frontend_name")
    nullableStringAdapter.toJson(writer, value_.frontend_name)
    writer.name("increment_prefix")
    nullableStringAdapter.toJson(writer, value_.increment_prefix)
    writer.name("invoice_name")
    nullableStringAdapter.toJson(writer, value_.invoice_name)
    writer.name("is_pickup_location_active")
    nullableBooleanAdapter.toJson(writer, value_.is_pickup_location_active)
    writer.name("meta_description")
    nullableStringAdapter.toJson(writer, value_.meta_description)
    writer.name("meta_key_words")
    nullableStringAdapter.toJson(writer, value_.meta_key_words)
    writer.name("meta_title")
    nullableStringAdapter.toJson(writer, value_.meta_title)
    writer.name("public_transport")
    nullableStringAdapter.toJson(writer, value_.public_transport)
    writer.name("recom_schedule_monday_friday")
    nullableStringAdapter.toJson(writer, value_.recom_schedule_monday_friday)
    writer.name("recom_schedule_saturday")
    nullableStringAdapter.toJson(writer, value_.recom_schedule_saturday)
    writer.name("recom_schedule_sunday")
    nullableStringAdapter.toJson(writer, value_.recom_schedule_sunday)
    writer.name("schedule_friday")
    nullableStringAdapter.toJson(writer, value_.schedule_friday)
    writer.name("schedule_monday")
    nullableStringAdapter.toJson(writer, value_.schedule_monday)
    writer.name("schedule_saturday")
    nullableStringAdapter.toJson(writer, value_.schedule_saturday)
    writer.name("schedule_sunday")
    nullableStringAdapter.toJson(writer, value_.schedule_sunday)
    writer.name("schedule_thursday")
    nullableStringAdapter.toJson(writer, value_.schedule_thursday)
    writer.name("schedule_tuesday")
    nullableStringAdapter.toJson(writer, value_.schedule_tuesday)
    writer.name("schedule_wednesday")
    nullableStringAdapter.toJson(writer, value_.schedule_wednesday)
    writer.name("short_address")
    nullableStringAdapter.toJson(writer, value_.short_address)
    writer.name("source_type")
    nullableIntAdapter.toJson(writer, value_.source_type)
    writer.name("store_manager")
    nullableIntAdapter.toJson(writer, value_.store_manager)
    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value_.street_number)
    writer.endObject()
  }
}
