/*
 * Converts JSON objects to Magento2DededealCatalogProduct values and back, for use by a Moshi
 * instance. The constructor asks that Moshi for one adapter per value type: a nullable Int, a
 * nullable String, a nullable Double, a list of custom attributes and a list of Any. All fields of
 * the same type share one of these adapters. fromJson reads the object's keys in any order into
 * local nullable variables and builds the product once the object closes. toJson writes all
 * fourteen keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class Magento2DededealCatalogProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<Magento2DededealCatalogProduct>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * that position. For example, "price" is at index 6 and is read into price. Inserting or
   * reordering a name here without renumbering the branches would send values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_set_id", "created_at", "custom_attributes", "id", "name", "options", "price", "sku", "status", "tier_prices", "type_id", "updated_at", "visibility", "weight")
  /**
   * The name passed as the last argument only labels the lookup. The same Int adapter also decodes
   * id, status and visibility, and the String and Double adapters are shared in the same way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "attribute_set_id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "created_at")
  private val nullableListOfNullableMagento2DededealCustomAttributeAdapter: JsonAdapter<List<Magento2DededealCustomAttribute>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Magento2DededealCustomAttribute::class.java), emptySet(), "custom_attributes")
  /**
   * Both options and tier_prices use this adapter, so their elements are decoded with Moshi's
   * untyped rules: objects become maps, numbers become Double, and strings stay strings.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "options")
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  /**
   * The capacity 52 is the exact length of the result: 21 characters for the prefix, 30 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("Magento2DededealCatalogProduct").append(')')
    }

  override fun fromJson(reader: JsonReader): Magento2DededealCatalogProduct {
    var attribute_set_id: Int? = null
    var created_at: String? = null
    var custom_attributes: List<Magento2DededealCustomAttribute>? = null
    var id: Int? = null
    var name: String? = null
    var options: List<Any>? = null
    var price: Double? = null
    var sku: String? = null
    var status: Int? = null
    var tier_prices: List<Any>? = null
    var type_id: String? = null
    var updated_at: String? = null
    var visibility: Int? = null
    var weight: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local var options above shadows the field. When no name
      // matches, selectName returns -1 without consuming the name, which is why that branch calls
      // skipName before skipValue. A key that appears twice keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> attribute_set_id = this.nullableIntAdapter.fromJson(reader)
        1 -> created_at = this.nullableStringAdapter.fromJson(reader)
        2 -> custom_attributes = this.nullableListOfNullableMagento2DededealCustomAttributeAdapter.fromJson(reader)
        3 -> id = this.nullableIntAdapter.fromJson(reader)
        4 -> name = this.nullableStringAdapter.fromJson(reader)
        5 -> options = this.nullableListOfNullableAnyAdapter.fromJson(reader)
        6 -> price = this.nullableDoubleAdapter.fromJson(reader)
        7 -> sku = this.nullableStringAdapter.fromJson(reader)
        8 -> status = this.nullableIntAdapter.fromJson(reader)
        9 -> tier_prices = this.nullableListOfNullableAnyAdapter.fromJson(reader)
        10 -> type_id = this.nullableStringAdapter.fromJson(reader)
        11 -> updated_at = this.nullableStringAdapter.fromJson(reader)
        12 -> visibility = this.nullableIntAdapter.fromJson(reader)
        13 -> weight = this.nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key missing from the JSON leaves its field null. For example, {"id":5,"extra":1} gives id
    // = 5, skips "extra" and leaves the other thirteen fields null. A value of the wrong JSON
    // type, such as 2.5 for status, makes the nested adapter throw and no product is returned.
    reader.endObject()
    return Magento2DededealCatalogProduct(
        attribute_set_id = attribute_set_id,
        created_at = created_at,
        custom_attributes = custom_attributes,
        id = id,
        name = name,
        options = options,
        price = price,
        sku = sku,
        status = status,
        tier_prices = tier_prices,
        type_id = type_id,
        updated_at = updated_at,
        visibility = visibility,
        weight = weight
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2DededealCatalogProduct?) {
    if (value_ == null) {
      // Absent values are only handled when this adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written even when it is null. Unless the writer has serializeNulls
    // enabled, a null value is dropped together with its name.
    writer.name("attribute_set_id")
    this.nullableIntAdapter.toJson(writer, value_.attribute_set_id)
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("custom_attributes")
    this.nullableListOfNullableMagento2DededealCustomAttributeAdapter.toJson(writer, value_.custom_attributes)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("options")
    this.nullableListOfNullableAnyAdapter.toJson(writer, value_.options)
    writer.name("price")
    this.nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("sku")
    this.nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("status")
    this.nullableIntAdapter.toJson(writer, value_.status)
    writer.name("tier_prices")
    this.nullableListOfNullableAnyAdapter.toJson(writer, value_.tier_prices)
    writer.name("type_id")
    this.nullableStringAdapter.toJson(writer, value_.type_id)
    writer.name("updated_at")
    this.nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("visibility")
    this.nullableIntAdapter.toJson(writer, value_.visibility)
    writer.name("weight")
    this.nullableDoubleAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }
}
