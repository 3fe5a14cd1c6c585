/*
 * Converts M2Item to and from a JSON object using Moshi. The constructor asks the given Moshi for
 * one delegate adapter per distinct field type, and several fields share a delegate, such as the
 * string one for id, name, image, sku and score. fromJson stores each recognised key's value in a
 * local and builds the item once the object closes. toJson writes all sixteen keys back in a fixed
 * order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// This class handles Moshi serializing and deserializing of model M2Item.
public class M2ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<M2Item>() {
  /**
   * Key order here fixes the indexes selectName returns, so entry 0 is id and entry 15 is
   * special_price. A key added, removed or moved here must be matched in the when branches of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "m2_id", "availability", "base_unit", "campaign", "gift", "warranty", "name", "image",
      "rating", "reviews", "sku", "score", "price", "boosted", "special_price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Uses the boxed Integer class so the delegate can carry a Kotlin Int?; the same delegate serves
   * m2_id, rating and reviews.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "m2_id")

  private val nullableMagento2ProductAvailabilitySearchAdapter:
      JsonAdapter<Magento2ProductAvailabilitySearch?> =
          moshi.adapter(Magento2ProductAvailabilitySearch::class.java, emptySet(), "availability")

  private val nullableBaseUnitAdapter: JsonAdapter<BaseUnit?> =
      moshi.adapter(BaseUnit::class.java, emptySet(), "base_unit")

  private val nullableCampaignAdapter: JsonAdapter<Campaign?> =
      moshi.adapter(Campaign::class.java, emptySet(), "campaign")

  private val nullableGiftAdapter: JsonAdapter<Gift?> = moshi.adapter(Gift::class.java, emptySet(),
      "gift")

  private val nullableWarrantyAdapter: JsonAdapter<Warranty?> =
      moshi.adapter(Warranty::class.java, emptySet(), "warranty")

  /**
   * Boxed Double type, shared by price and special_price.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "boosted")

  /**
   * The capacity 28 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 6
   * for M2Item and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("M2Item").append(')') }

  override fun fromJson(reader: JsonReader): M2Item {
    // Every field starts as null, so a key missing from the input leaves that property null in the
    // result rather than failing.
    var id: String? = null
    var m2_id: Int? = null
    var availability: Magento2ProductAvailabilitySearch? = null
    var base_unit: BaseUnit? = null
    var campaign: Campaign? = null
    var gift: Gift? = null
    var warranty: Warranty? = null
    var name: String? = null
    var image: String? = null
    var rating: Int? = null
    var reviews: Int? = null
    var sku: String? = null
    var score: String? = null
    var price: Double? = null
    var boosted: Boolean? = null
    var special_price: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed. If a key
      // appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> m2_id = nullableIntAdapter.fromJson(reader)
        2 -> availability = nullableMagento2ProductAvailabilitySearchAdapter.fromJson(reader)
        3 -> base_unit = nullableBaseUnitAdapter.fromJson(reader)
        4 -> campaign = nullableCampaignAdapter.fromJson(reader)
        5 -> gift = nullableGiftAdapter.fromJson(reader)
        6 -> warranty = nullableWarrantyAdapter.fromJson(reader)
        7 -> name = nullableStringAdapter.fromJson(reader)
        8 -> image = nullableStringAdapter.fromJson(reader)
        9 -> rating = nullableIntAdapter.fromJson(reader)
        10 -> reviews = nullableIntAdapter.fromJson(reader)
        11 -> sku = nullableStringAdapter.fromJson(reader)
        12 -> score = nullableStringAdapter.fromJson(reader)
        13 -> price = nullableDoubleAdapter.fromJson(reader)
        14 -> boosted = nullableBooleanAdapter.fromJson(reader)
        15 -> special_price = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object, which matters when
    // the item sits inside an array or a larger object.
    reader.endObject()
    // All sixteen values are passed by name, so the result stays correct even if the property
    // order of M2Item changes.
    return M2Item(
        id = id,
        m2_id = m2_id,
        availability = availability,
        base_unit = base_unit,
        campaign = campaign,
        gift = gift,
        warranty = warranty,
        name = name,
        image = image,
        rating = rating,
        reviews = reviews,
        sku = sku,
        score = score,
        price = price,
        boosted = boosted,
        special_price = special_price
    )
  }

  /**
   * Writes every key even when its value is null; how a null field appears in the output is left
   * to its delegate adapter.
   */
  override fun toJson(writer: JsonWriter, value_: M2Item?) {
    // A null item is rejected here, so callers that may pass null need the nullSafe() wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("m2_id")
    nullableIntAdapter.toJson(writer, value_.m2_id)
    writer.name("availability")
    nullableMagento2ProductAvailabilitySearchAdapter.toJson(writer, value_.availability)
    writer.name("base_unit")
    nullableBaseUnitAdapter.toJson(writer, value_.base_unit)
    writer.name("campaign")
    nullableCampaignAdapter.toJson(writer, value_.campaign)
    writer.name("gift")
    nullableGiftAdapter.toJson(writer, value_.gift)
    writer.name("warranty")
    nullableWarrantyAdapter.toJson(writer, value_.warranty)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("reviews")
    nullableIntAdapter.toJson(writer, value_.reviews)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("score")
    nullableStringAdapter.toJson(writer, value_.score)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("boosted")
    nullableBooleanAdapter.toJson(writer, value_.boosted)
    writer.name("special_price")
    nullableDoubleAdapter.toJson(writer, value_.special_price)
    writer.endObject()
  }
}
