/*
 * Converts between JSON objects and Category with Moshi, covering twenty-one properties. One of
 * them, children, is itself a list of Category, so a category tree nests as deep as the JSON does.
 * Four delegate adapters are taken once from the given Moshi and shared by all properties of the
 * same type. fromJson matches each name against the option table, stores the decoded value in a
 * local, and then builds a Category from all the locals; toJson writes each property back in a
 * fixed order. Every property is nullable, so a missing name never causes an error here.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  /**
   * Index order here drives the branches in fromJson. For example, "use_advertising_area" is index
   * 17 and must stay paired with branch 17, and a new name needs a new branch with its position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "parent_id",
      "position", "level", "path", "children_count", "label", "advertising_category_id",
      "content_advertising_area", "image_advertising_area", "label_link_advertising_area",
      "link_advertising_area", "redirect_category_id", "title_advertising_area",
      "title_color_advertising_area", "use_advertising_area", "children", "mobile_icon", "is_new")

  /**
   * Boxed Integer adapter reused for id, parent_id, position, level, children_count and
   * use_advertising_area, so each can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by all thirteen String properties, including advertising_category_id and
   * redirect_category_id, which are read as strings while parent_id is an Int.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used for children, so each element is decoded as a Category in turn and the tree nests to
   * whatever depth the JSON has. An empty array yields an empty list, and an absent key leaves
   * children null.
   */
  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "children")

  /**
   * Boxed Boolean, so is_new stays null when the key is absent or its value is JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_new")

  /**
   * 30 is 21 characters of the prefix, 8 of "Category" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')') }

  /**
   * A repeated name overwrites the earlier value, and a name never seen leaves its local null.
   * children_count is taken as given and is not checked against the size of children.
   */
  override fun fromJson(reader: JsonReader): Category {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var url: String? = null
    var parent_id: Int? = null
    var position: Int? = null
    var level: Int? = null
    var path: String? = null
    var children_count: Int? = null
    var label: String? = null
    var advertising_category_id: String? = null
    var content_advertising_area: String? = null
    var image_advertising_area: String? = null
    var label_link_advertising_area: String? = null
    var link_advertising_area: String? = null
    var redirect_category_id: String? = null
    var title_advertising_area: String? = null
    var title_color_advertising_area: String? = null
    var use_advertising_area: Int? = null
    var children: List<Category>? = null
    var mobile_icon: String? = null
    var is_new: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> parent_id = nullableIntAdapter.fromJson(reader)
        4 -> position = nullableIntAdapter.fromJson(reader)
        5 -> level = nullableIntAdapter.fromJson(reader)
        6 -> path = nullableStringAdapter.fromJson(reader)
        7 -> children_count = nullableIntAdapter.fromJson(reader)
        8 -> label = nullableStringAdapter.fromJson(reader)
        9 -> advertising_category_id = nullableStringAdapter.fromJson(reader)
        10 -> content_advertising_area = nullableStringAdapter.fromJson(reader)
        11 -> image_advertising_area = nullableStringAdapter.fromJson(reader)
        12 -> label_link_advertising_area = nullableStringAdapter.fromJson(reader)
        13 -> link_advertising_area = nullableStringAdapter.fromJson(reader)
        14 -> redirect_category_id = nullableStringAdapter.fromJson(reader)
        15 -> title_advertising_area = nullableStringAdapter.fromJson(reader)
        16 -> title_color_advertising_area = nullableStringAdapter.fromJson(reader)
        17 -> use_advertising_area = nullableIntAdapter.fromJson(reader)
        18 -> children = nullableListOfCategoryAdapter.fromJson(reader)
        19 -> mobile_icon = nullableStringAdapter.fromJson(reader)
        20 -> is_new = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so the name and its value are
          // both skipped. Skipping only the value would leave the reader out of step with the
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Passing arguments by name ties each local to its property regardless of constructor
    // parameter order.
    return Category(
        id = id,
        name = name,
        url = url,
        parent_id = parent_id,
        position = position,
        level = level,
        path = path,
        children_count = children_count,
        label = label,
        advertising_category_id = advertising_category_id,
        content_advertising_area = content_advertising_area,
        image_advertising_area = image_advertising_area,
        label_link_advertising_area = label_link_advertising_area,
        link_advertising_area = link_advertising_area,
        redirect_category_id = redirect_category_id,
        title_advertising_area = title_advertising_area,
        title_color_advertising_area = title_color_advertising_area,
        use_advertising_area = use_advertising_area,
        children = children,
        mobile_icon = mobile_icon,
        is_new = is_new
    )
  }

  /**
   * Writes all twenty-one names in the fixed order below. Unknown keys dropped while reading are
   * not reproduced.
   */
  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      // A null Category must be written through nullSafe(), which intercepts null before this
      // point.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parent_id)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("children_count")
    nullableIntAdapter.toJson(writer, value_.children_count)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("advertising_category_id")
    nullableStringAdapter.toJson(writer, value_.advertising_category_id)
    writer.name("content_advertising_area")
    nullableStringAdapter.toJson(writer, value_.content_advertising_area)
    writer.name("image_advertising_area")
    nullableStringAdapter.toJson(writer, value_.image_advertising_area)
    writer.name("label_link_advertising_area")
    nullableStringAdapter.toJson(writer, value_.label_link_advertising_area)
    writer.name("link_advertising_area")
    nullableStringAdapter.toJson(writer, value_.link_advertising_area)
    writer.name("redirect_category_id")
    nullableStringAdapter.toJson(writer, value_.redirect_category_id)
    writer.name("title_advertising_area")
    nullableStringAdapter.toJson(writer, value_.title_advertising_area)
    writer.name("title_color_advertising_area")
    nullableStringAdapter.toJson(writer, value_.title_color_advertising_area)
    writer.name("use_advertising_area")
    nullableIntAdapter.toJson(writer, value_.use_advertising_area)
    writer.name("children")
    // Each child goes through the element adapter, so writing work grows with the size of the
    // whole subtree.
    nullableListOfCategoryAdapter.toJson(writer, value_.children)
    writer.name("mobile_icon")
    nullableStringAdapter.toJson(writer, value_.mobile_icon)
    writer.name("is_new")
    // A null is_new is handed to the writer as JSON null; Moshi's JsonWriter omits the pair when
    // serializeNulls is off.
    nullableBooleanAdapter.toJson(writer, value_.is_new)
    writer.endObject()
  }
}
