/*
 * Converts Magento2RelatedProducts to and from a JSON object holding seven optional lists. Five
 * list adapters are built once from the Moshi instance at construction. The four Magento2Product
 * keys share two adapters of the same list type, while dededeal, related and specification each
 * get their own. fromJson collects one local per key and builds the object at the end; toJson
 * writes all seven keys back in the order options lists them.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2RelatedProductsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Magento2RelatedProducts>() {

  /**
   * Indices 0 to 6 follow this order and must match the when branches in fromJson, or values land
   * in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bundle_components",
      "crosssell", "dededeal", "related", "same_collection", "specification", "upsell")

  /**
   * This and nullableListOfMagento2ProductAdapter are built from the same parameterized type and
   * differ only in the field name passed for error messages.
   */
  private val nullableListOfNullableMagento2ProductAdapter:
      JsonAdapter<List<Magento2Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Product::class.java),
      emptySet(), "bundle_components")

  private val nullableListOfNullableMagento2DededealAdapter:
          JsonAdapter<List<Magento2Dededeal>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Dededeal::class.java),
                  emptySet(), "dededeal")

  private val nullableListOfNullableMagento2RelatedAdapter:
      JsonAdapter<List<Magento2Related>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Related::class.java),
      emptySet(), "related")

  private val nullableListOfMagento2ProductAdapter: JsonAdapter<List<Magento2Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Product::class.java),
      emptySet(), "same_collection")

  private val nullableListOfSpecificationAdapter: JsonAdapter<List<Specification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Specification::class.java),
      emptySet(), "specification")

  /**
   * 45 is the exact length: 21 prefix characters, 23 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Magento2RelatedProducts").append(')') }

  override fun fromJson(reader: JsonReader): Magento2RelatedProducts {
    reader.beginObject()
    // All seven start as null, so missing keys stay null and a repeated key keeps its last value.
    var bundle_components: List<Magento2Product>? = null
    var crosssell: List<Magento2Product>? = null
    var dededeal: List<Magento2Dededeal>? = null
    var related: List<Magento2Related>? = null
    var same_collection: List<Magento2Product>? = null
    var specification: List<Specification>? = null
    var upsell: List<Magento2Product>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bundle_components = nullableListOfNullableMagento2ProductAdapter.
            fromJson(reader)
        1 -> crosssell = nullableListOfNullableMagento2ProductAdapter.fromJson(reader)
        2 -> dededeal = nullableListOfNullableMagento2DededealAdapter.fromJson(reader)
        3 -> related = nullableListOfNullableMagento2RelatedAdapter.fromJson(reader)
        4 -> same_collection = nullableListOfMagento2ProductAdapter.fromJson(reader)
        5 -> specification = nullableListOfSpecificationAdapter.fromJson(reader)
        6 -> upsell = nullableListOfMagento2ProductAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reached only after hasNext reports no more names, so every member, read or skipped, has been
    // consumed before the closing brace.
    reader.endObject()
    return Magento2RelatedProducts(
        bundle_components = bundle_components,
        crosssell = crosssell,
        dededeal = dededeal,
        related = related,
        same_collection = same_collection,
        specification = specification,
        upsell = upsell
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2RelatedProducts?) {
    // A null value throws rather than writing JSON null, so callers that may pass null need the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is emitted even when its list is null; Moshi's JsonWriter drops such pairs unless
    // serializeNulls is on.
    writer.beginObject()
    writer.name("bundle_components")
    nullableListOfNullableMagento2ProductAdapter.toJson(writer, value_.bundle_components)
    writer.name("crosssell")
    nullableListOfNullableMagento2ProductAdapter.toJson(writer, value_.crosssell)
    writer.name("dededeal")
    nullableListOfNullableMagento2DededealAdapter.toJson(writer, value_.dededeal)
    writer.name("related")
    nullableListOfNullableMagento2RelatedAdapter.toJson(writer, value_.related)
    writer.name("same_collection")
    nullableListOfMagento2ProductAdapter.toJson(writer, value_.same_collection)
    writer.name("specification")
    nullableListOfSpecificationAdapter.toJson(writer, value_.specification)
    writer.name("upsell")
    nullableListOfMagento2ProductAdapter.toJson(writer, value_.upsell)
    writer.endObject()
  }
}
