/*
 * Converts JSON objects to Magento2Dededeal values and back, for use by a Moshi instance. The
 * constructor asks that Moshi for five shared adapters: nullable String, Double, Int and Boolean,
 * plus a list of Magento2DededealProduct. Nested product objects are therefore decoded by whatever
 * adapter Moshi resolves for that type. fromJson collects the seventeen keys into nullable locals
 * in any order and builds the deal at the end. toJson writes them back in the order of the options
 * list.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class Magento2DededealJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Dededeal>() {
  /**
   * The position of each name here is the branch number in fromJson. items_count sits at index 13,
   * between title and updated_at, so it breaks the alphabetical order. A new key has to be added
   * at the same index in both places, or values will land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "created_at", "dededeal_weight", "description", "entity_id", "initial_price", "is_active", "is_salable", "price", "priority", "products", "short_title", "title", "items_count", "updated_at", "valid_from", "valid_to")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
  /**
   * This one Double adapter reads dededeal_weight, initial_price and price. The Int adapter below
   * likewise serves entity_id, priority and items_count.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "dededeal_weight")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "entity_id")
  /**
   * is_active and is_salable must be JSON true, false or null. A number such as 1 makes this
   * adapter throw, and parsing of the whole deal is aborted.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_active")
  /**
   * A null or missing "products" key leaves products null rather than an empty list. Callers have
   * to tell those two cases apart from an empty array.
   */
  private val nullableListOfNullableMagento2DededealProductAdapter: JsonAdapter<List<Magento2DededealProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Magento2DededealProduct::class.java), emptySet(), "products")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Magento2Dededeal").append(')')
    }

  override fun fromJson(reader: JsonReader): Magento2Dededeal {
    var code: String? = null
    var created_at: String? = null
    var dededeal_weight: Double? = null
    var description: String? = null
    var entity_id: Int? = null
    var initial_price: Double? = null
    var is_active: Boolean? = null
    var is_salable: Boolean? = null
    var price: Double? = null
    var priority: Int? = null
    var products: List<Magento2DededealProduct>? = null
    var short_title: String? = null
    var title: String? = null
    var items_count: Int? = null
    var updated_at: String? = null
    var valid_from: String? = null
    var valid_to: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options and leaves that name unconsumed. The -1
      // branch therefore skips the name first and then the value, including a whole nested object
      // or array.
      when (reader.selectName(this.options)) {
        0 -> code = this.nullableStringAdapter.fromJson(reader)
        1 -> created_at = this.nullableStringAdapter.fromJson(reader)
        2 -> dededeal_weight = this.nullableDoubleAdapter.fromJson(reader)
        3 -> description = this.nullableStringAdapter.fromJson(reader)
        4 -> entity_id = this.nullableIntAdapter.fromJson(reader)
        5 -> initial_price = this.nullableDoubleAdapter.fromJson(reader)
        6 -> is_active = this.nullableBooleanAdapter.fromJson(reader)
        7 -> is_salable = this.nullableBooleanAdapter.fromJson(reader)
        8 -> price = this.nullableDoubleAdapter.fromJson(reader)
        9 -> priority = this.nullableIntAdapter.fromJson(reader)
        10 -> products = this.nullableListOfNullableMagento2DededealProductAdapter.fromJson(reader)
        11 -> short_title = this.nullableStringAdapter.fromJson(reader)
        12 -> title = this.nullableStringAdapter.fromJson(reader)
        13 -> items_count = this.nullableIntAdapter.fromJson(reader)
        14 -> updated_at = this.nullableStringAdapter.fromJson(reader)
        15 -> valid_from = this.nullableStringAdapter.fromJson(reader)
        16 -> valid_to = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // After the object closes, every key that was not present stays null. For example,
    // {"entity_id":7,"is_active":true} yields a deal with entity_id = 7, is_active = true and the
    // other fifteen fields null.
    reader.endObject()
    return Magento2Dededeal(
        code = code,
        created_at = created_at,
        dededeal_weight = dededeal_weight,
        description = description,
        entity_id = entity_id,
        initial_price = initial_price,
        is_active = is_active,
        is_salable = is_salable,
        price = price,
        priority = priority,
        products = products,
        short_title = short_title,
        title = title,
        items_count = items_count,
        updated_at = updated_at,
        valid_from = valid_from,
        valid_to = valid_to
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2Dededeal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, with items_count after title. Null
    // fields still call name(), and the writer drops them unless serializeNulls is on.
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("dededeal_weight")
    this.nullableDoubleAdapter.toJson(writer, value_.dededeal_weight)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("entity_id")
    this.nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("initial_price")
    this.nullableDoubleAdapter.toJson(writer, value_.initial_price)
    writer.name("is_active")
    this.nullableBooleanAdapter.toJson(writer, value_.is_active)
    writer.name("is_salable")
    this.nullableBooleanAdapter.toJson(writer, value_.is_salable)
    writer.name("price")
    this.nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("priority")
    this.nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("products")
    this.nullableListOfNullableMagento2DededealProductAdapter.toJson(writer, value_.products)
    writer.name("short_title")
    this.nullableStringAdapter.toJson(writer, value_.short_title)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("items_count")
    this.nullableIntAdapter.toJson(writer, value_.items_count)
    writer.name("updated_at")
    this.nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("valid_from")
    this.nullableStringAdapter.toJson(writer, value_.valid_from)
    writer.name("valid_to")
    this.nullableStringAdapter.toJson(writer, value_.valid_to)
    writer.endObject()
  }
}
