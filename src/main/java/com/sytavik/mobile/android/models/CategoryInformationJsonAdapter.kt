/*
 * Converts between JSON objects and CategoryInformation with Moshi, covering seventeen named
 * properties. The constructor takes one delegate adapter per value type from the given Moshi, and
 * several properties share the Int and String delegates. fromJson walks the object once: it
 * matches each name against a prebuilt option table and passes the value to the matching delegate.
 * toJson writes every property back in a fixed order through the same delegates. Every property is
 * nullable, so an object with none of the known names still yields a CategoryInformation with all
 * fields null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryInformation>() {
  /**
   * selectName returns a name's position in this table, so this order must match the numbered
   * branches in fromJson. Moving "title" away from index 3, for example, would send its value into
   * another variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("landingpage_id",
      "category_id", "landingpage_level", "title", "description", "best_brands",
      "filterable_attribute_id", "banner_one", "banner_two", "banner_three",
      "recommended_products", "description_bottom", "image", "zones", "brands", "categories",
      "filters")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can come back as
   * null. One instance serves landingpage_id, category_id and landingpage_level; the last argument
   * is a field label that Moshi uses in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "landingpage_id")

  /**
   * Shared by title, description, best_brands, description_bottom and image.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Typed as Any, so filterable_attribute_id keeps whatever JSON shape arrives. With Moshi's
   * built-in object adapter, a number such as 12 comes back as the Double 12.0, an object as a Map
   * and an array as a List.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "filterable_attribute_id")

  private val nullableBannerOneAdapter: JsonAdapter<BannerOne?> =
      moshi.adapter(BannerOne::class.java, emptySet(), "banner_one")

  private val nullableBannerTwoAdapter: JsonAdapter<BannerTwo?> =
      moshi.adapter(BannerTwo::class.java, emptySet(), "banner_two")

  private val nullableBannerThreeAdapter: JsonAdapter<BannerThree?> =
      moshi.adapter(BannerThree::class.java, emptySet(), "banner_three")

  private val nullableRecommendedProductsAdapter: JsonAdapter<RecommendedProducts?> =
      moshi.adapter(RecommendedProducts::class.java, emptySet(), "recommended_products")

  private val nullableListOfZoneAdapter: JsonAdapter<List<Zone>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Zone::class.java), emptySet(),
      "zones")

  private val nullableListOfBrandAdapter: JsonAdapter<List<Brand>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Brand::class.java), emptySet(),
      "brands")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  /**
   * Typed List<Any> like the model; Moshi still keeps a null inside the filters array as an entry.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "filters")

  /**
   * The capacity 41 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
   * 19 of the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CategoryInformation").append(')') }

  /**
   * Each local starts at null and is overwritten each time its name is seen. A name repeated in
   * the object therefore keeps its last value, and a name never seen stays null.
   */
  override fun fromJson(reader: JsonReader): CategoryInformation {
    reader.beginObject()
    var landingpage_id: Int? = null
    var category_id: Int? = null
    var landingpage_level: Int? = null
    var title: String? = null
    var description: String? = null
    var best_brands: String? = null
    var filterable_attribute_id: Any? = null
    var banner_one: BannerOne? = null
    var banner_two: BannerTwo? = null
    var banner_three: BannerThree? = null
    var recommended_products: RecommendedProducts? = null
    var description_bottom: String? = null
    var image: String? = null
    var zones: List<Zone>? = null
    var brands: List<Brand>? = null
    var categories: List<Category>? = null
    var filters: List<Any>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> landingpage_id = nullableIntAdapter.fromJson(reader)
        1 -> category_id = nullableIntAdapter.fromJson(reader)
        2 -> landingpage_level = nullableIntAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> best_brands = nullableStringAdapter.fromJson(reader)
        6 -> filterable_attribute_id = nullableAnyAdapter.fromJson(reader)
        7 -> banner_one = nullableBannerOneAdapter.fromJson(reader)
        8 -> banner_two = nullableBannerTwoAdapter.fromJson(reader)
        9 -> banner_three = nullableBannerThreeAdapter.fromJson(reader)
        10 -> recommended_products = nullableRecommendedProductsAdapter.fromJson(reader)
        11 -> description_bottom = nullableStringAdapter.fromJson(reader)
        12 -> image = nullableStringAdapter.fromJson(reader)
        13 -> zones = nullableListOfZoneAdapter.fromJson(reader)
        14 -> brands = nullableListOfBrandAdapter.fromJson(reader)
        15 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
        16 -> filters = nullableListOfNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so both the name and its whole
          // value must be skipped to leave the reader at the next name. For example,
          // {"extra":{"a":1}} is passed over entirely.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryInformation(
        landingpage_id = landingpage_id,
        category_id = category_id,
        landingpage_level = landingpage_level,
        title = title,
        description = description,
        best_brands = best_brands,
        filterable_attribute_id = filterable_attribute_id,
        banner_one = banner_one,
        banner_two = banner_two,
        banner_three = banner_three,
        recommended_products = recommended_products,
        description_bottom = description_bottom,
        image = image,
        zones = zones,
        brands = brands,
        categories = categories,
        filters = filters
    )
  }

  /**
   * Properties are always written in the fixed order below, whatever order they were read in.
   * Names skipped by fromJson are not written back, so a read followed by a write drops unknown
   * keys.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryInformation?) {
    if (value_ == null) {
      // Callers that need to write a null CategoryInformation must use the nullSafe() wrapper,
      // which handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("landingpage_id")
    // A null property is written as JSON null. With Moshi's JsonWriter, the writer's
    // serializeNulls setting decides whether that name and null appear in the output.
    nullableIntAdapter.toJson(writer, value_.landingpage_id)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.category_id)
    writer.name("landingpage_level")
    nullableIntAdapter.toJson(writer, value_.landingpage_level)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("best_brands")
    nullableStringAdapter.toJson(writer, value_.best_brands)
    writer.name("filterable_attribute_id")
    nullableAnyAdapter.toJson(writer, value_.filterable_attribute_id)
    writer.name("banner_one")
    nullableBannerOneAdapter.toJson(writer, value_.banner_one)
    writer.name("banner_two")
    nullableBannerTwoAdapter.toJson(writer, value_.banner_two)
    writer.name("banner_three")
    nullableBannerThreeAdapter.toJson(writer, value_.banner_three)
    writer.name("recommended_products")
    nullableRecommendedProductsAdapter.toJson(writer, value_.recommended_products)
    writer.name("description_bottom")
    nullableStringAdapter.toJson(writer, value_.description_bottom)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("zones")
    nullableListOfZoneAdapter.toJson(writer, value_.zones)
    writer.name("brands")
    nullableListOfBrandAdapter.toJson(writer, value_.brands)
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("filters")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
