/*
 * Converts ProductDetailsSorlResponse objects to and from JSON with Moshi, using one JSON key per
 * constructor property. Each nested or repeated value type has a child adapter. The child adapters
 * are looked up once in the constructor and used for both reading and writing. fromJson matches
 * each incoming key against the options table by index, stores the parsed value in a nullable
 * local, and builds the object only after the whole JSON object has been read. toJson writes the
 * same key strings in the same order, so every key it emits is one fromJson recognizes.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The moshi instance is used only while the fields are initialised, to resolve child adapters. It
 * is not stored, so no adapter lookup happens on later reads or writes.
 */
class ProductDetailsSorlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsSorlResponse>() {

  /**
   * Index order here is a contract with the when in fromJson. selectName returns the position of
   * the matched string, so "attributes" is 0, "sku" is 23 and "m2Availability" is 37. Inserting or
   * reordering a name without renumbering every branch after it sends values into the wrong
   * property. Matching is exact, so the mixed spellings such as "availability_details" and
   * "availabilityOnDefaultStore" must stay as the payload spells them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "availability",
      "availability_details", "availabilityOnDefaultStore", "bundleProducts", "categories",
      "categoriesWithDetails", "configurations", "createdAt", "description", "details", "fresh",
      "id", "name", "price", "price_special_to_date", "prices", "ratings", "relevance", "reviews",
      "reviews_ratings", "sales", "shortDescription", "sku", "slug", "misc", "stock",
      "stockAvailabilityOnCurrentStore", "stockAvailabilityOnOnlineStore", "stockLabels", "stores",
      "thumb", "url", "visibility", "err", "ecotax", "visible", "m2Availability")

  /**
   * Reads a JSON array into a list whose elements may be null. A JSON null for the whole key gives
   * a null list, not an empty one.
   */
  private val nullableListOfNullableAttributeAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.Attribute?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.Attribute::class.java), emptySet(), "attributes")

  private val nullableListOfNullableAvailabilityAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.Availability?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.Availability::class.java), emptySet(), "availability")

  private val nullableAvailabilityDetailsAdapter: JsonAdapter<AvailabilityDetails?> =
      moshi.adapter(AvailabilityDetails::class.java, emptySet(), "availability_details")

  /**
   * One String adapter serves every plain string key, not only the key it is labelled with.
   * createdAt, description, id, name, price, sku, url and the rest all reuse it, so changing it
   * changes all of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "availabilityOnDefaultStore")

  private val nullableListOfBundleProductAdapter: JsonAdapter<List<BundleProduct?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleProduct::class.java),
      emptySet(), "bundleProducts")

  private val nullableListOfNullableCategoryAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.Category?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.Category::class.java), emptySet(), "categories")

  private val nullableListOfNullableCategoriesWithDetailAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.CategoriesWithDetail?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.CategoriesWithDetail::class.java), emptySet(),
      "categoriesWithDetails")

  /**
   * Reads a JSON object whose member names become the String keys and whose member values are
   * parsed as Configuration.
   */
  private val nullableMapOfStringConfigurationAdapter: JsonAdapter<Map<String, Configuration?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Configuration::class.java), emptySet(), "configurations")

  private val nullableDetailsAdapter: JsonAdapter<ProductDetailsSorlResponse.Details?> =
      moshi.adapter(ProductDetailsSorlResponse.Details::class.java, emptySet(), "details")

  /**
   * javaObjectType asks for the boxed Boolean so a JSON null can be read and written as null; the
   * primitive boolean adapter would reject null. This adapter is shared by fresh, visibility and
   * visible.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fresh")

  private val nullableListOfNullablePriceAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.Price?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.Price::class.java), emptySet(), "prices")

  /**
   * Elements are read with Moshi's adapter for Any, so each entry comes back as whatever the JSON
   * held: a Map for an object, a List for an array, a String, a Double for any number, a Boolean,
   * or null. This adapter is shared by ratings and reviews.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "ratings")

  /**
   * Boxed Int so null is allowed; shared by relevance and sales. A JSON number that is not a whole
   * value within Int range makes reading throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "relevance")

  private val nullableListOfNullableReviewsRatingAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.ReviewsRating?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.ReviewsRating::class.java), emptySet(), "reviews_ratings")

  /**
   * misc reuses Products.Item.Misc, a type from another model, so changes to that type also change
   * how this payload is read and written.
   */
  private val nullableMiscAdapter: JsonAdapter<Products.Item.Misc?> =
      moshi.adapter(Products.Item.Misc::class.java, emptySet(), "misc")

  private val nullableListOfNullableStockAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.Stock?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.Stock::class.java), emptySet(), "stock")

  private val nullableStockLabelsAdapter: JsonAdapter<ProductDetailsSorlResponse.StockLabels?> =
      moshi.adapter(ProductDetailsSorlResponse.StockLabels::class.java, emptySet(), "stockLabels")

  /**
   * Backs the stores key; a null element inside the array stays null in the resulting list.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "stores")

  private val nullableListOfNullablem2AvailabilityAdapter: JsonAdapter<List<m2Availability>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, m2Availability::class.java),
      emptySet(), "m2Availability")

  /**
   * Capacity 48 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 26
   * for the class name and 1 for the closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse").append(')')
  }

  /**
   * Accepts keys in any order and tolerates missing ones. Every local starts null, and any key
   * absent from the input leaves its property null. If a key appears twice, both values are parsed
   * and the later one wins. Type mismatches are not caught here: a child adapter that meets an
   * unexpected token throws out of this method, and no object is returned.
   */
  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse {
    var attributes: List<ProductDetailsSorlResponse.Attribute?>? = null
    var availability: List<ProductDetailsSorlResponse.Availability?>? = null
    var availabilityDetails: AvailabilityDetails? = null
    var availabilityOnDefaultStore: String? = null
    var bundleProducts: List<BundleProduct?>? = null
    var categories: List<ProductDetailsSorlResponse.Category?>? = null
    var categoriesWithDetails: List<ProductDetailsSorlResponse.CategoriesWithDetail?>? = null
    var configurations: Map<String, Configuration?>? = null
    var createdAt: String? = null
    var description: String? = null
    var details: ProductDetailsSorlResponse.Details? = null
    var fresh: Boolean? = null
    var id: String? = null
    var name: String? = null
    var price: String? = null
    var priceSpecialToDate: String? = null
    var prices: List<ProductDetailsSorlResponse.Price?>? = null
    var ratings: List<Any?>? = null
    var relevance: Int? = null
    var reviews: List<Any?>? = null
    var reviewsRatings: List<ProductDetailsSorlResponse.ReviewsRating?>? = null
    var sales: Int? = null
    var shortDescription: String? = null
    var sku: String? = null
    var slug: String? = null
    var misc: Products.Item.Misc? = null
    var stock: List<ProductDetailsSorlResponse.Stock?>? = null
    var stockAvailabilityOnCurrentStore: String? = null
    var stockAvailabilityOnOnlineStore: String? = null
    var stockLabels: ProductDetailsSorlResponse.StockLabels? = null
    var stores: List<String?>? = null
    var thumb: String? = null
    var url: String? = null
    var visibility: Boolean? = null
    var err: String? = null
    var ecotax: String? = null
    var visible: Boolean? = null
    var m2Availability: List<m2Availability>? = null
    // beginObject requires the reader to be positioned at a JSON object. A top-level array or null
    // makes it throw, so null input must be handled by wrapping this adapter in nullSafe().
    reader.beginObject()
    // Example: for {"sku":"A1","extra":5}, selectName gives 23 for "sku", so sku becomes "A1".
    // "extra" gives -1, so its name and value are skipped. Every other property stays null.
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches an options entry. On -1 the name is
      // still pending, which is why the unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> attributes = nullableListOfNullableAttributeAdapter.fromJson(reader)
        1 -> availability = nullableListOfNullableAvailabilityAdapter.fromJson(reader)
        2 -> availabilityDetails = nullableAvailabilityDetailsAdapter.fromJson(reader)
        3 -> availabilityOnDefaultStore = nullableStringAdapter.fromJson(reader)
        4 -> bundleProducts = nullableListOfBundleProductAdapter.fromJson(reader)
        5 -> categories = nullableListOfNullableCategoryAdapter.fromJson(reader)
        6 -> categoriesWithDetails = nullableListOfNullableCategoriesWithDetailAdapter.fromJson(reader)
        7 -> configurations = nullableMapOfStringConfigurationAdapter.fromJson(reader)
        // createdAt is kept as the raw string; no date parsing happens here.
        8 -> createdAt = nullableStringAdapter.fromJson(reader)
        9 -> description = nullableStringAdapter.fromJson(reader)
        10 -> details = nullableDetailsAdapter.fromJson(reader)
        11 -> fresh = nullableBooleanAdapter.fromJson(reader)
        12 -> id = nullableStringAdapter.fromJson(reader)
        13 -> name = nullableStringAdapter.fromJson(reader)
        14 -> price = nullableStringAdapter.fromJson(reader)
        15 -> priceSpecialToDate = nullableStringAdapter.fromJson(reader)
        16 -> prices = nullableListOfNullablePriceAdapter.fromJson(reader)
        17 -> ratings = nullableListOfNullableAnyAdapter.fromJson(reader)
        18 -> relevance = nullableIntAdapter.fromJson(reader)
        19 -> reviews = nullableListOfNullableAnyAdapter.fromJson(reader)
        20 -> reviewsRatings = nullableListOfNullableReviewsRatingAdapter.fromJson(reader)
        21 -> sales = nullableIntAdapter.fromJson(reader)
        22 -> shortDescription = nullableStringAdapter.fromJson(reader)
        23 -> sku = nullableStringAdapter.fromJson(reader)
        24 -> slug = nullableStringAdapter.fromJson(reader)
        25 -> misc = nullableMiscAdapter.fromJson(reader)
        26 -> stock = nullableListOfNullableStockAdapter.fromJson(reader)
        27 -> stockAvailabilityOnCurrentStore = nullableStringAdapter.fromJson(reader)
        28 -> stockAvailabilityOnOnlineStore = nullableStringAdapter.fromJson(reader)
        29 -> stockLabels = nullableStockLabelsAdapter.fromJson(reader)
        30 -> stores = nullableListOfNullableStringAdapter.fromJson(reader)
        31 -> thumb = nullableStringAdapter.fromJson(reader)
        32 -> url = nullableStringAdapter.fromJson(reader)
        33 -> visibility = nullableBooleanAdapter.fromJson(reader)
        34 -> err = nullableStringAdapter.fromJson(reader)
        35 -> ecotax = nullableStringAdapter.fromJson(reader)
        36 -> visible = nullableBooleanAdapter.fromJson(reader)
        37 -> m2Availability = nullableListOfNullablem2AvailabilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys with structured values leave the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext reports no more members, leaving the reader after
    // this object for any enclosing adapter.
    reader.endObject()
    // The object is built only after the input is fully read, so a read that throws part-way
    // produces nothing. The snake_case constructor parameters availability_details,
    // price_special_to_date and reviews_ratings are filled from camelCase locals.
    return ProductDetailsSorlResponse(
        attributes = attributes,
        availability = availability,
        availability_details = availabilityDetails,
        availabilityOnDefaultStore = availabilityOnDefaultStore,
        bundleProducts = bundleProducts,
        categories = categories,
        categoriesWithDetails = categoriesWithDetails,
        configurations = configurations,
        createdAt = createdAt,
        description = description,
        details = details,
        fresh = fresh,
        id = id,
        name = name,
        price = price,
        price_special_to_date = priceSpecialToDate,
        prices = prices,
        ratings = ratings,
        relevance = relevance,
        reviews = reviews,
        reviews_ratings = reviewsRatings,
        sales = sales,
        shortDescription = shortDescription,
        sku = sku,
        slug = slug,
        misc = misc,
        stock = stock,
        stockAvailabilityOnCurrentStore = stockAvailabilityOnCurrentStore,
        stockAvailabilityOnOnlineStore = stockAvailabilityOnOnlineStore,
        stockLabels = stockLabels,
        stores = stores,
        thumb = thumb,
        url = url,
        visibility = visibility,
        err = err,
        ecotax = ecotax,
        visible = visible,
        m2Availability = m2Availability
    )
  }

  /**
   * Emits every property in the fixed options order, under the same key strings fromJson matches.
   * Null properties still go through their adapter. Whether the key then appears with a null value
   * or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse?) {
    if (value_ == null) {
      // A null top-level value is refused rather than written as JSON null. Callers that need null
      // support wrap this adapter with nullSafe(), which handles null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key written below must match the options string for the same property. Otherwise the
    // value would come back as -1 on read and be skipped.
    writer.beginObject()
    writer.name("attributes")
    nullableListOfNullableAttributeAdapter.toJson(writer, value_.attributes)
    writer.name("availability")
    nullableListOfNullableAvailabilityAdapter.toJson(writer, value_.availability)
    writer.name("availability_details")
    nullableAvailabilityDetailsAdapter.toJson(writer, value_.availability_details)
    writer.name("availabilityOnDefaultStore")
    nullableStringAdapter.toJson(writer, value_.availabilityOnDefaultStore)
    writer.name("bundleProducts")
    nullableListOfBundleProductAdapter.toJson(writer, value_.bundleProducts)
    writer.name("categories")
    nullableListOfNullableCategoryAdapter.toJson(writer, value_.categories)
    writer.name("categoriesWithDetails")
    nullableListOfNullableCategoriesWithDetailAdapter.toJson(writer, value_.categoriesWithDetails)
    writer.name("configurations")
    nullableMapOfStringConfigurationAdapter.toJson(writer, value_.configurations)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("fresh")
    nullableBooleanAdapter.toJson(writer, value_.fresh)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("price_special_to_date")
    nullableStringAdapter.toJson(writer, value_.price_special_to_date)
    writer.name("prices")
    nullableListOfNullablePriceAdapter.toJson(writer, value_.prices)
    writer.name("ratings")
    // ratings and reviews are written back through the Any adapter, so a number read as 5 comes
    // back out as 5.0, because it was held as a Double.
    nullableListOfNullableAnyAdapter.toJson(writer, value_.ratings)
    writer.name("relevance")
    nullableIntAdapter.toJson(writer, value_.relevance)
    writer.name("reviews")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.reviews)
    writer.name("reviews_ratings")
    nullableListOfNullableReviewsRatingAdapter.toJson(writer, value_.reviews_ratings)
    writer.name("sales")
    nullableIntAdapter.toJson(writer, value_.sales)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("misc")
    nullableMiscAdapter.toJson(writer, value_.misc)
    writer.name("stock")
    nullableListOfNullableStockAdapter.toJson(writer, value_.stock)
    writer.name("stockAvailabilityOnCurrentStore")
    nullableStringAdapter.toJson(writer, value_.stockAvailabilityOnCurrentStore)
    writer.name("stockAvailabilityOnOnlineStore")
    nullableStringAdapter.toJson(writer, value_.stockAvailabilityOnOnlineStore)
    writer.name("stockLabels")
    nullableStockLabelsAdapter.toJson(writer, value_.stockLabels)
    writer.name("stores")
    nullableListOfNullableStringAdapter.toJson(writer, value_.stores)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("visibility")
    nullableBooleanAdapter.toJson(writer, value_.visibility)
    writer.name("err")
    nullableStringAdapter.toJson(writer, value_.err)
    writer.name("ecotax")
    nullableStringAdapter.toJson(writer, value_.ecotax)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.name("m2Availability")
    nullableListOfNullablem2AvailabilityAdapter.toJson(writer, value_.m2Availability)
    // Closes the object opened by beginObject above. Each child adapter closes its own arrays and
    // objects, so the nesting depth returns to where it started.
    writer.endObject()
  }
}
