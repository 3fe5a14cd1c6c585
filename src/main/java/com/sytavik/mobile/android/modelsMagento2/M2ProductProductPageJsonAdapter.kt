/*
 * Converts M2ProductProductPage to and from JSON objects, one key per property. At construction it
 * asks Moshi for a delegate adapter for each property type, and one string adapter serves all ten
 * string fields. fromJson matches each incoming key to an index in a fixed name table, decodes
 * that value into a local, and builds the data class once the object closes. toJson writes all
 * eighteen keys in declaration order. It rejects a null top-level value.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "RedundantVisibilityModifier", "MemberVisibilityCanBePrivate", "DEPRECATION")
public class M2ProductProductPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<M2ProductProductPage>() {
  /**
   * The index of each name here is the branch number in fromJson, for example "sku" is 9, so
   * reordering or inserting names without renumbering the when branches sends values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alternative_price", "campaign",
      "description", "eco_tax", "energy_class", "gift", "important_description", "name", "price",
      "sku", "url", "thumbnail", "special_price", "special_price_from", "special_price_to",
      "technical_specification_groups", "unit_measurement", "warranty")

  private val nullableAlternativePriceAdapter: JsonAdapter<AlternativePrice?> =
      moshi.adapter(AlternativePrice::class.java, emptySet(), "alternative_price")

  private val nullableCampaignAdapter: JsonAdapter<Campaign?> = moshi.adapter(Campaign::class.java,
      emptySet(), "campaign")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * javaObjectType asks for boxed Double rather than primitive double, so a JSON null can decode
   * to null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "eco_tax")

  private val nullableEnergyClassAdapter: JsonAdapter<EnergyClass?> =
      moshi.adapter(EnergyClass::class.java, emptySet(), "energy_class")

  private val nullableGiftAdapter: JsonAdapter<Gift?> = moshi.adapter(Gift::class.java, emptySet(),
      "gift")

  /**
   * The list is built as a parameterized List of TechnicalSpecificationGroup so Moshi picks the
   * element adapter. The trailing comma in the call is only syntax.
   */
  private val nullableListOfNullableTechnicalSpecificationGroupAdapter:
      JsonAdapter<List<TechnicalSpecificationGroup?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TechnicalSpecificationGroup::class.java,),
      emptySet(), "technical_specification_groups")

  private val nullableUnitMeasurementAdapter: JsonAdapter<UnitMeasurement?> =
      moshi.adapter(UnitMeasurement::class.java, emptySet(), "unit_measurement")

  private val nullableWarrantyAdapter: JsonAdapter<Warranty?> = moshi.adapter(Warranty::class.java,
      emptySet(), "warranty")

  /**
   * The capacity 42 is the exact length of the result, 21 for "GeneratedJsonAdapter(", 20 for the
   * class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("M2ProductProductPage").append(')') }

  /**
   * Each property starts as null and changes only if its key appears. A key that appears twice
   * keeps the last value read.
   */
  public override fun fromJson(reader: JsonReader): M2ProductProductPage {
    var alternative_price: AlternativePrice? = null
    var campaign: Campaign? = null
    var description: String? = null
    var eco_tax: Double? = null
    var energy_class: EnergyClass? = null
    var gift: Gift? = null
    var important_description: String? = null
    var name: String? = null
    var price: String? = null
    var sku: String? = null
    var url: String? = null
    var thumbnail: String? = null
    var special_price: String? = null
    var special_price_from: String? = null
    var special_price_to: String? = null
    var technical_specification_groups: List<TechnicalSpecificationGroup?>? = null
    var unit_measurement: UnitMeasurement? = null
    var warranty: Warranty? = null
    // Throws if the next token is not an object start, so top-level arrays or primitives are
    // rejected.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options for a known key, or -1 for any other name.
      when (reader.selectName(options)) {
      0 -> alternative_price = nullableAlternativePriceAdapter.fromJson(reader)
      1 -> campaign = nullableCampaignAdapter.fromJson(reader)
      2 -> description = nullableStringAdapter.fromJson(reader)
      3 -> eco_tax = nullableDoubleAdapter.fromJson(reader)
      4 -> energy_class = nullableEnergyClassAdapter.fromJson(reader)
      5 -> gift = nullableGiftAdapter.fromJson(reader)
      6 -> important_description = nullableStringAdapter.fromJson(reader)
      7 -> name = nullableStringAdapter.fromJson(reader)
      8 -> price = nullableStringAdapter.fromJson(reader)
      9 -> sku = nullableStringAdapter.fromJson(reader)
      10 -> url = nullableStringAdapter.fromJson(reader)
      11 -> thumbnail = nullableStringAdapter.fromJson(reader)
      12 -> special_price = nullableStringAdapter.fromJson(reader)
      13 -> special_price_from = nullableStringAdapter.fromJson(reader)
      14 -> special_price_to = nullableStringAdapter.fromJson(reader)
      15 ->
          technical_specification_groups =
          nullableListOfNullableTechnicalSpecificationGroupAdapter.fromJson(reader)
      16 -> unit_measurement = nullableUnitMeasurementAdapter.fromJson(reader)
      17 -> warranty = nullableWarrantyAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // The value must be skipped as well as the name, otherwise the next loop turn would read
        // the unknown key's value as a name.
        reader.skipValue()
      }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for any enclosing
    // adapter.
    reader.endObject()
    // Named arguments bind locals to constructor parameters, so the order here does not depend on
    // the options table.
    return M2ProductProductPage(
        alternative_price = alternative_price,
        campaign = campaign,
        description = description,
        eco_tax = eco_tax,
        energy_class = energy_class,
        gift = gift,
        important_description = important_description,
        name = name,
        price = price,
        sku = sku,
        url = url,
        thumbnail = thumbnail,
        special_price = special_price,
        special_price_from = special_price_from,
        special_price_to = special_price_to,
        technical_specification_groups = technical_specification_groups,
        unit_measurement = unit_measurement,
        warranty = warranty,
    )
  }

  /**
   * A null page cannot be written here; callers that need null must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: M2ProductProductPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whether or not values are null. The writer's
    // serializeNulls setting decides whether a null-valued key is kept or dropped.
    writer.beginObject()
    writer.name("alternative_price")
    nullableAlternativePriceAdapter.toJson(writer, value_.alternative_price)
    writer.name("campaign")
    nullableCampaignAdapter.toJson(writer, value_.campaign)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("eco_tax")
    nullableDoubleAdapter.toJson(writer, value_.eco_tax)
    writer.name("energy_class")
    nullableEnergyClassAdapter.toJson(writer, value_.energy_class)
    writer.name("gift")
    nullableGiftAdapter.toJson(writer, value_.gift)
    writer.name("important_description")
    nullableStringAdapter.toJson(writer, value_.important_description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("special_price")
    nullableStringAdapter.toJson(writer, value_.special_price)
    writer.name("special_price_from")
    nullableStringAdapter.toJson(writer, value_.special_price_from)
    writer.name("special_price_to")
    nullableStringAdapter.toJson(writer, value_.special_price_to)
    writer.name("technical_specification_groups")
    // The whole list is written by the list adapter, which delegates each element to the
    // TechnicalSpecificationGroup adapter.
    nullableListOfNullableTechnicalSpecificationGroupAdapter.toJson(writer,
        value_.technical_specification_groups)
    writer.name("unit_measurement")
    nullableUnitMeasurementAdapter.toJson(writer, value_.unit_measurement)
    writer.name("warranty")
    nullableWarrantyAdapter.toJson(writer, value_.warranty)
    // Closes the object opened above. An unbalanced begin and end would leave the writer in an
    // invalid state.
    writer.endObject()
  }
}
