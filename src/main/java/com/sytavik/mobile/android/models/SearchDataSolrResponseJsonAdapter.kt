/*
 * Converts between JSON objects and SearchDataSolrResponse values using Moshi. Each nested or
 * scalar field is handed to an adapter obtained from the Moshi instance at construction. Reading
 * matches key names against a fixed options table, fills fifteen local nullable slots, and builds
 * the response once the object closes. Writing emits the same fifteen keys in table order. Both
 * directions share the same per-type adapter fields.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Nested adapters are looked up once, when this adapter is constructed, and are then reused for
 * every read and write.
 */
class SearchDataSolrResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDataSolrResponse>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson are numbered to match. For example, "price" is fifth, so it yields 4 and lands in
   * nullablePrice. Any reordering or insertion here must be mirrored in those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "category",
      "configurableArea", "filters", "price", "products", "recommendedMinScore", "redirect",
      "sanitized", "session", "success", "suggestedCategory", "took", "trackingId", "err")

  private val nullableListOfCategoryFromSearchAdapter: JsonAdapter<List<CategoryFromSearch>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryFromSearch::class.java),
      emptySet(), "categories")

  private val nullableSimpleCategoryDataAdapter: JsonAdapter<SimpleCategoryData?> =
      moshi.adapter(SimpleCategoryData::class.java, emptySet(), "category")

  private val nullableConfigurableAreaAdapter: JsonAdapter<ConfigurableArea?> =
      moshi.adapter(ConfigurableArea::class.java, emptySet(), "configurableArea")

  private val nullableListOfNullableFilterAdapter: JsonAdapter<List<Filter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java), emptySet(),
      "filters")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "price")

  private val nullableProductsAdapter: JsonAdapter<Products?> =
      moshi.adapter(Products::class.java, emptySet(), "products")

  /**
   * javaObjectType asks for the boxed java.lang.Double, so the adapter's type can carry null; the
   * same approach is used for the Boolean and Int adapters below.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "recommendedMinScore")

  /**
   * One String adapter serves all six string properties (redirect, sanitized, session,
   * suggestedCategory, trackingId, err); "redirect" is only the label given at lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirect")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "took")

  /**
   * The capacity of 44 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 22 of
   * the class name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchDataSolrResponse").append(')') }

  /**
   * Every slot starts null, so a key absent from the JSON leaves that property null in the result.
   * If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SearchDataSolrResponse? {
      var nullableCategories: List<CategoryFromSearch>? = null
      var nullableCategory: SimpleCategoryData? = null
      var nullableConfigurableArea: ConfigurableArea? = null
      var nullableFilters: List<Filter>? = null
      var nullablePrice: Price? = null
      var nullableProducts: Products? = null
      var nullableRecommendedMinScore: Double? = null
      var nullableRedirect: String? = null
      var nullableSanitized: String? = null
      var nullableSession: String? = null
      var nullableSuccess: Boolean? = null
      var nullableSuggestedCategory: String? = null
      var nullableTook: Int? = null
      var nullableTrackingId: String? = null
      var nullableErr: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the matched index from options, or -1 for an unknown name. The -1
          // branch skips both the name and its whole value, nested content included, so
          // unrecognized keys are ignored and the loop resumes at the next key.
          when (reader.selectName(options)) {
              0 -> nullableCategories = nullableListOfCategoryFromSearchAdapter.fromJson(reader)
              1 -> nullableCategory = nullableSimpleCategoryDataAdapter.fromJson(reader)
              2 -> nullableConfigurableArea = nullableConfigurableAreaAdapter.fromJson(reader)
              3 -> nullableFilters = nullableListOfNullableFilterAdapter.fromJson(reader)
              4 -> nullablePrice = nullablePriceAdapter.fromJson(reader)
              5 -> nullableProducts = nullableProductsAdapter.fromJson(reader)
              6 -> nullableRecommendedMinScore = nullableDoubleAdapter.fromJson(reader)
              7 -> nullableRedirect = nullableStringAdapter.fromJson(reader)
              8 -> nullableSanitized = nullableStringAdapter.fromJson(reader)
              9 -> nullableSession = nullableStringAdapter.fromJson(reader)
              10 -> nullableSuccess = nullableBooleanAdapter.fromJson(reader)
              11 -> nullableSuggestedCategory = nullableStringAdapter.fromJson(reader)
              12 -> nullableTook = nullableIntAdapter.fromJson(reader)
              13 -> nullableTrackingId = nullableStringAdapter.fromJson(reader)
              14 -> nullableErr = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // The response is only built after hasNext reports no more names, so each property receives
      // the last value read for it.
      reader.endObject()
      return SearchDataSolrResponse(
          categories = nullableCategories,
          category = nullableCategory,
          configurableArea = nullableConfigurableArea,
          filters = nullableFilters,
          price = nullablePrice,
          products = nullableProducts,
          recommendedMinScore = nullableRecommendedMinScore,
          redirect = nullableRedirect,
          sanitized = nullableSanitized,
          session = nullableSession,
          success = nullableSuccess,
          suggestedCategory = nullableSuggestedCategory,
          took = nullableTook,
          trackingId = nullableTrackingId,
          err = nullableErr
      )
  }

  /**
   * A null value is rejected with NullPointerException rather than written; callers that must emit
   * null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SearchDataSolrResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property, null or not, is passed to its adapter under a fixed key in options order,
      // so how nulls appear in the output is left to those adapters and the writer.
      writer.beginObject()
      writer.name("categories")
      nullableListOfCategoryFromSearchAdapter.toJson(writer, value_.categories)
      writer.name("category")
      nullableSimpleCategoryDataAdapter.toJson(writer, value_.category)
      writer.name("configurableArea")
      nullableConfigurableAreaAdapter.toJson(writer, value_.configurableArea)
      writer.name("filters")
      nullableListOfNullableFilterAdapter.toJson(writer, value_.filters)
      writer.name("price")
      nullablePriceAdapter.toJson(writer, value_.price)
      writer.name("products")
      nullableProductsAdapter.toJson(writer, value_.products)
      writer.name("recommendedMinScore")
      nullableDoubleAdapter.toJson(writer, value_.recommendedMinScore)
      writer.name("redirect")
      nullableStringAdapter.toJson(writer, value_.redirect)
      writer.name("sanitized")
      nullableStringAdapter.toJson(writer, value_.sanitized)
      writer.name("session")
      nullableStringAdapter.toJson(writer, value_.session)
      writer.name("success")
      nullableBooleanAdapter.toJson(writer, value_.success)
      writer.name("suggestedCategory")
      nullableStringAdapter.toJson(writer, value_.suggestedCategory)
      writer.name("took")
      nullableIntAdapter.toJson(writer, value_.took)
      writer.name("trackingId")
      nullableStringAdapter.toJson(writer, value_.trackingId)
      writer.name("err")
      nullableStringAdapter.toJson(writer, value_.err)
      writer.endObject()
  }
}
