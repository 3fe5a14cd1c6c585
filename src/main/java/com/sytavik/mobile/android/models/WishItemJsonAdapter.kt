/*
 * Converts WishItem values to and from JSON objects with Moshi, using the snake_case keys listed
 * in options. The constructor asks the given Moshi for six value adapters, one per field type.
 * Fields of the same type share one adapter: the three Any-typed fields all use
 * nullableAnyAdapter, and the String fields all use nullableStringAdapter. fromJson matches each
 * key by its index in options, so the when branches and the options list must stay in the same
 * order. toJson writes all 23 fields in that same fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WishItemJsonAdapter(moshi: Moshi) : JsonAdapter<WishItem>() {
  /**
   * Lookup table for selectName: a key's position here is its branch number in fromJson, so
   * "price" at index 6 lands in branch 6. To add a key, append it here and add a matching branch,
   * because inserting in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability_details",
      "conversion_factor", "details", "erp_status", "has_second_um", "old_price", "price",
      "product_id", "product_name", "qty", "sale_coefficent", "second_um", "sku", "slug",
      "small_image", "status_availability", "stock_current", "stock_online", "thumb", "unit",
      "url_key", "wishlist_item_id", "wishlist_id")

  private val nullableAvailabilityDetailsAdapter: JsonAdapter<AvailabilityDetails?> =
      moshi.adapter(AvailabilityDetails::class.java, emptySet(), "availability_details")

  /**
   * Values read through this adapter come back as Moshi's generic types: objects become maps,
   * arrays become lists and numbers become Double, so a conversion_factor of 2 arrives as 2.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "conversion_factor")

  private val nullableDetailsAdapter: JsonAdapter<Details?> =
      moshi.adapter(Details::class.java, emptySet(), "details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "erp_status")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "old_price")

  /**
   * Moshi's Int adapter rejects a number that is fractional or outside the Int range with a
   * JsonDataException, so a product_id of 3.5 fails the whole parse instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "product_id")

  /**
   * The capacity of 30 is the exact length of "GeneratedJsonAdapter(WishItem)", which is 21 + 8 +
   * 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("WishItem").append(')') }

  /**
   * Every local starts as null and changes only when its key appears. A missing key therefore
   * yields a null property, a JSON null yields null through the nullable adapters, and a repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): WishItem {
    var availabilityDetails: AvailabilityDetails? = null
    var conversionFactor: Any? = null
    var details: Details? = null
    var erpStatus: String? = null
    var hasSecondUm: Any? = null
    var oldPrice: Double? = null
    var price: Double? = null
    var productId: Int? = null
    var productName: String? = null
    var qty: Double? = null
    var saleCoefficent: Double? = null
    var secondUm: Any? = null
    var sku: String? = null
    var slug: String? = null
    var smallImage: String? = null
    var statusAvailability: String? = null
    var stockCurrent: String? = null
    var stockOnline: String? = null
    var thumb: String? = null
    var unit: String? = null
    var urlKey: String? = null
    var wishlistItemId: Int? = null
    var wishlistId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availabilityDetails = nullableAvailabilityDetailsAdapter.fromJson(reader)
        1 -> conversionFactor = nullableAnyAdapter.fromJson(reader)
        2 -> details = nullableDetailsAdapter.fromJson(reader)
        3 -> erpStatus = nullableStringAdapter.fromJson(reader)
        4 -> hasSecondUm = nullableAnyAdapter.fromJson(reader)
        5 -> oldPrice = nullableDoubleAdapter.fromJson(reader)
        6 -> price = nullableDoubleAdapter.fromJson(reader)
        7 -> productId = nullableIntAdapter.fromJson(reader)
        8 -> productName = nullableStringAdapter.fromJson(reader)
        9 -> qty = nullableDoubleAdapter.fromJson(reader)
        10 -> saleCoefficent = nullableDoubleAdapter.fromJson(reader)
        11 -> secondUm = nullableAnyAdapter.fromJson(reader)
        12 -> sku = nullableStringAdapter.fromJson(reader)
        13 -> slug = nullableStringAdapter.fromJson(reader)
        14 -> smallImage = nullableStringAdapter.fromJson(reader)
        15 -> statusAvailability = nullableStringAdapter.fromJson(reader)
        16 -> stockCurrent = nullableStringAdapter.fromJson(reader)
        17 -> stockOnline = nullableStringAdapter.fromJson(reader)
        18 -> thumb = nullableStringAdapter.fromJson(reader)
        19 -> unit = nullableStringAdapter.fromJson(reader)
        20 -> urlKey = nullableStringAdapter.fromJson(reader)
        21 -> wishlistItemId = nullableIntAdapter.fromJson(reader)
        22 -> wishlistId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming a key that is not in options, so the name must
          // be skipped before its value; unknown keys are ignored rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WishItem(
        availability_details = availabilityDetails,
        conversion_factor = conversionFactor,
        details = details,
        erp_status = erpStatus,
        has_second_um = hasSecondUm,
        old_price = oldPrice,
        price = price,
        product_id = productId,
        product_name = productName,
        qty = qty,
        sale_coefficent = saleCoefficent,
        second_um = secondUm,
        sku = sku,
        slug = slug,
        small_image = smallImage,
        status_availability = statusAvailability,
        stock_current = stockCurrent,
        stock_online = stockOnline,
        thumb = thumb,
        unit = unit,
        url_key = urlKey,
        wishlist_item_id = wishlistItemId,
        wishlist_id = wishlistId
    )
  }

  /**
   * Each name is written before its value because the field adapters emit only values. A null
   * field goes through nullValue, which by Moshi's default drops the whole name/value pair unless
   * the writer has serializeNulls set.
   */
  override fun toJson(writer: JsonWriter, value_: WishItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability_details")
    nullableAvailabilityDetailsAdapter.toJson(writer, value_.availability_details)
    writer.name("conversion_factor")
    nullableAnyAdapter.toJson(writer, value_.conversion_factor)
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("erp_status")
    nullableStringAdapter.toJson(writer, value_.erp_status)
    writer.name("has_second_um")
    nullableAnyAdapter.toJson(writer, value_.has_second_um)
    writer.name("old_price")
    nullableDoubleAdapter.toJson(writer, value_.old_price)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.product_id)
    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value_.product_name)
    writer.name("qty")
    nullableDoubleAdapter.toJson(writer, value_.qty)
    writer.name("sale_coefficent")
    nullableDoubleAdapter.toJson(writer, value_.sale_coefficent)
    writer.name("second_um")
    nullableAnyAdapter.toJson(writer, value_.second_um)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("small_image")
    nullableStringAdapter.toJson(writer, value_.small_image)
    writer.name("status_availability")
    nullableStringAdapter.toJson(writer, value_.status_availability)
    writer.name("stock_current")
    nullableStringAdapter.toJson(writer, value_.stock_current)
    writer.name("stock_online")
    nullableStringAdapter.toJson(writer, value_.stock_online)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("url_key")
    nullableStringAdapter.toJson(writer, value_.url_key)
    writer.name("wishlist_item_id")
    nullableIntAdapter.toJson(writer, value_.wishlist_item_id)
    writer.name("wishlist_id")
    nullableIntAdapter.toJson(writer, value_.wishlist_id)
    writer.endObject()
  }
}
