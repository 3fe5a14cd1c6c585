/*
 * Converts a product item between JSON and the Products.Item model using Moshi's streaming reader
 * and writer. The constructor gets one delegate adapter per value type from the supplied Moshi
 * instance, and both fromJson and toJson reuse each delegate for every field of that type. Reading
 * matches each key against a fixed name table, stores the value in a local, and builds the item
 * once the object closes. Writing names all twenty-nine keys in the table's order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Products_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Products.Item>() {
  /**
   * The capacity 35 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 13 for "Products.Item" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Products.Item").append(')')
  }

  /**
   * Each name's position here is the number selectName returns for it, and the branches in
   * fromJson depend on those positions, so a name inserted or moved without renumbering the
   * branches would send values into the wrong field; for example "id" is at 10 and "boosted" at
   * 28.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability",
      "availability_details", "erp_status", "brand", "category_name", "createdAt", "details",
      "base_unit_singular", "discount", "explain", "id", "min_vote", "misc", "name", "oldPrice",
      "special_price", "price", "rating", "relevance", "reviews", "sales", "score",
      "shortDescription", "sku", "slug", "storeDependentPrice", "thumb", "url", "boosted")

  /**
   * Shared by availability and sku, which accept any JSON shape; Moshi's object adapter yields
   * maps, lists, strings, booleans and Doubles, so a numeric sku of 1234 arrives as 1234.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "availability")

  private val nullableAvailabilityDetailsAdapter: JsonAdapter<AvailabilityDetails?> =
      moshi.adapter(AvailabilityDetails::class.java, emptySet(), "availability_details")

  /**
   * Serves every String field; Moshi's nextString also accepts a JSON number and returns its text,
   * so a price sent as 12.5 is stored as "12.5".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "erp_status")

  private val nullableDetailsAdapter: JsonAdapter<Products.Item.Details?> =
      moshi.adapter(Products.Item.Details::class.java, emptySet(), "details")

  /**
   * Serves min_vote, rating, relevance, reviews and sales; a value with a fractional part such as
   * 4.5 makes the read fail instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "min_vote")

  private val nullableMiscAdapter: JsonAdapter<Products.Item.Misc?> =
      moshi.adapter(Products.Item.Misc::class.java, emptySet(), "misc")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "storeDependentPrice")

  /**
   * Fields absent from the input stay null, and a key that appears twice keeps the later value
   * because each branch overwrites its local.
   */
  public override fun fromJson(reader: JsonReader): Products.Item? {
    var availability: Any? = null
    var availability_details: AvailabilityDetails? = null
    var erp_status: String? = null
    var brand: String? = null
    var category_name: String? = null
    var createdAt: String? = null
    var details: Products.Item.Details? = null
    var base_unit_singular: String? = null
    var discount: String? = null
    var explain: String? = null
    var id: String? = null
    var min_vote: Int? = null
    var misc: Products.Item.Misc? = null
    var name: String? = null
    var oldPrice: String? = null
    var special_price: String? = null
    var price: String? = null
    var rating: Int? = null
    var relevance: Int? = null
    var reviews: Int? = null
    var sales: Int? = null
    var score: String? = null
    var shortDescription: String? = null
    var sku: Any? = null
    var slug: String? = null
    var storeDependentPrice: Boolean? = null
    var thumb: String? = null
    var url: String? = null
    var boosted: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a known name and returns its index in options; for any other name it
      // returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        0 -> availability = nullableAnyAdapter.fromJson(reader)
        1 -> availability_details = nullableAvailabilityDetailsAdapter.fromJson(reader)
        2 -> erp_status = nullableStringAdapter.fromJson(reader)
        3 -> brand = nullableStringAdapter.fromJson(reader)
        4 -> category_name = nullableStringAdapter.fromJson(reader)
        5 -> createdAt = nullableStringAdapter.fromJson(reader)
        6 -> details = nullableDetailsAdapter.fromJson(reader)
        7 -> base_unit_singular = nullableStringAdapter.fromJson(reader)
        8 -> discount = nullableStringAdapter.fromJson(reader)
        9 -> explain = nullableStringAdapter.fromJson(reader)
        10 -> id = nullableStringAdapter.fromJson(reader)
        11 -> min_vote = nullableIntAdapter.fromJson(reader)
        12 -> misc = nullableMiscAdapter.fromJson(reader)
        13 -> name = nullableStringAdapter.fromJson(reader)
        14 -> oldPrice = nullableStringAdapter.fromJson(reader)
        15 -> special_price = nullableStringAdapter.fromJson(reader)
        16 -> price = nullableStringAdapter.fromJson(reader)
        17 -> rating = nullableIntAdapter.fromJson(reader)
        18 -> relevance = nullableIntAdapter.fromJson(reader)
        19 -> reviews = nullableIntAdapter.fromJson(reader)
        20 -> sales = nullableIntAdapter.fromJson(reader)
        21 -> score = nullableStringAdapter.fromJson(reader)
        22 -> shortDescription = nullableStringAdapter.fromJson(reader)
        23 -> sku = nullableAnyAdapter.fromJson(reader)
        24 -> slug = nullableStringAdapter.fromJson(reader)
        25 -> storeDependentPrice = nullableBooleanAdapter.fromJson(reader)
        26 -> thumb = nullableStringAdapter.fromJson(reader)
        27 -> url = nullableStringAdapter.fromJson(reader)
        28 -> boosted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so an
          // unknown entry holding a nested object or array is passed over whole.
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader sits after this object, letting a caller that
    // is reading an enclosing array or object continue.
    reader.endObject()
    // Every argument may be null, so an empty JSON object yields an item whose fields are all
    // null.
    return Products.Item(
        availability = availability,
        availability_details = availability_details,
        erp_status = erp_status,
        brand = brand,
        category_name = category_name,
        createdAt = createdAt,
        details = details,
        base_unit_singular = base_unit_singular,
        discount = discount,
        explain = explain,
        id = id,
        min_vote = min_vote,
        misc = misc,
        name = name,
        oldPrice = oldPrice,
        special_price = special_price,
        price = price,
        rating = rating,
        relevance = relevance,
        reviews = reviews,
        sales = sales,
        score = score,
        shortDescription = shortDescription,
        sku = sku,
        slug = slug,
        storeDependentPrice = storeDependentPrice,
        thumb = thumb,
        url = url,
        boosted = boosted
    )
  }

  /**
   * A null item is rejected with NullPointerException; callers that must write null items are
   * expected to use the nullSafe wrapper named in the message.
   */
  public override fun toJson(writer: JsonWriter, value_: Products.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Keys are written whether or not the value is null; with Moshi's default of not serializing
    // nulls, the writer drops a name paired with a null value, so null fields vanish from the
    // output.
    writer.name("availability")
    nullableAnyAdapter.toJson(writer, value_.availability)

    writer.name("availability_details")
    nullableAvailabilityDetailsAdapter.toJson(writer, value_.availability_details)

    writer.name("erp_status")
    nullableStringAdapter.toJson(writer, value_.erp_status)

    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)

    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.category_name)

    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)

    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)

    writer.name("base_unit_singular")
    nullableStringAdapter.toJson(writer, value_.base_unit_singular)

    writer.name("discount")
    nullableStringAdapter.toJson(writer, value_.discount)

    writer.name("explain")
    nullableStringAdapter.toJson(writer, value_.explain)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("min_vote")
    nullableIntAdapter.toJson(writer, value_.min_vote)

    writer.name("misc")
    nullableMiscAdapter.toJson(writer, value_.misc)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("oldPrice")
    nullableStringAdapter.toJson(writer, value_.oldPrice)

    writer.name("special_price")
    nullableStringAdapter.toJson(writer, value_.special_price)

    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)

    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)

    writer.name("relevance")
    nullableIntAdapter.toJson(writer, value_.relevance)

    writer.name("reviews")
    nullableIntAdapter.toJson(writer, value_.reviews)

    writer.name("sales")
    nullableIntAdapter.toJson(writer, value_.sales)

    writer.name("score")
    nullableStringAdapter.toJson(writer, value_.score)

    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)

    writer.name("sku")
    nullableAnyAdapter.toJson(writer, value_.sku)

    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)

    writer.name("storeDependentPrice")
    nullableBooleanAdapter.toJson(writer, value_.storeDependentPrice)

    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("boosted")
    nullableBooleanAdapter.toJson(writer, value_.boosted)

    writer.endObject()
  }
}
