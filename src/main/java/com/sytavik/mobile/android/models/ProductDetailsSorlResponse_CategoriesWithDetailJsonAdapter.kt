/*
 * Maps the CategoriesWithDetail model of ProductDetailsSorlResponse to and from a JSON object with
 * eleven nullable keys. Strings, Booleans, Ints, string lists and sibling lists each get their own
 * child adapter from Moshi, fetched once at construction. Sibling entries are not parsed here: the
 * list adapter hands each element to whatever adapter Moshi resolves for Sibling. fromJson fills
 * local variables key by key and then builds the model, and toJson writes every key back out in a
 * fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductDetailsSorlResponse_CategoriesWithDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsSorlResponse.CategoriesWithDetail>() {
  /**
   * The branch numbers in fromJson are positions in this list, from descBottom at 0 to url at 10;
   * inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("descBottom", "descTop", "id",
      "leaf", "name", "parents", "position", "siblings", "slug", "thumb", "url")

  /**
   * One String adapter covers descBottom, descTop, id, name, slug, thumb and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "descBottom")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "leaf")

  /**
   * Used for parents; both the list and its elements may be null.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "parents")

  /**
   * A boxed Int type is used so that a JSON null can become a Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  /**
   * Each element of siblings is read and written through the adapter Moshi returns for Sibling,
   * and elements may be null.
   */
  private val nullableListOfNullableSiblingAdapter:
      JsonAdapter<List<ProductDetailsSorlResponse.CategoriesWithDetail.Sibling?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsSorlResponse.CategoriesWithDetail.Sibling::class.java), emptySet(), "siblings")

  /**
   * The capacity 69 matches the result's length, 21 + 47 + 1 characters.
   */
  override fun toString(): String =
      buildString(69) { append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.CategoriesWithDetail").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.CategoriesWithDetail {
    var descBottom: String? = null
    var descTop: String? = null
    var id: String? = null
    var leaf: Boolean? = null
    var name: String? = null
    var parents: List<String?>? = null
    var position: Int? = null
    var siblings: List<ProductDetailsSorlResponse.CategoriesWithDetail.Sibling?>? = null
    var slug: String? = null
    var thumb: String? = null
    var url: String? = null
    reader.beginObject()
    // Keys may arrive in any order; a repeated key keeps its last value, and a missing key leaves
    // null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> descBottom = nullableStringAdapter.fromJson(reader)
        1 -> descTop = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> leaf = nullableBooleanAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> parents = nullableListOfNullableStringAdapter.fromJson(reader)
        // The Int adapter rejects a fractional number such as 2.5 with an exception instead of
        // truncating it.
        6 -> position = nullableIntAdapter.fromJson(reader)
        7 -> siblings = nullableListOfNullableSiblingAdapter.fromJson(reader)
        8 -> slug = nullableStringAdapter.fromJson(reader)
        9 -> thumb = nullableStringAdapter.fromJson(reader)
        10 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the value of an unrecognized key, however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is passed by name, so the order here need not follow the options list.
    return ProductDetailsSorlResponse.CategoriesWithDetail(
        descBottom = descBottom,
        descTop = descTop,
        id = id,
        leaf = leaf,
        name = name,
        parents = parents,
        position = position,
        siblings = siblings,
        slug = slug,
        thumb = thumb,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.CategoriesWithDetail?) {
    // Writing a null CategoriesWithDetail throws; use the nullSafe wrapper when a null is
    // possible.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven names are written on every call, in the same order as the options list.
    writer.beginObject()
    writer.name("descBottom")
    nullableStringAdapter.toJson(writer, value_.descBottom)
    writer.name("descTop")
    nullableStringAdapter.toJson(writer, value_.descTop)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("leaf")
    nullableBooleanAdapter.toJson(writer, value_.leaf)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parents")
    nullableListOfNullableStringAdapter.toJson(writer, value_.parents)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("siblings")
    nullableListOfNullableSiblingAdapter.toJson(writer, value_.siblings)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
