/*
 * Converts HomeChildren to and from JSON through Moshi. fromJson walks the object's keys once,
 * matches each name against the fixed options table by index, and hands each value to one of three
 * adapters built once in the constructor and shared across fields. Names it does not recognise are
 * skipped. toJson writes all ten keys in one fixed order. The names in options and the numbered
 * branches in fromJson must stay in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeChildren>() {
    /**
     * Each name's position here is the branch number returned by selectName in fromJson, so
     * reordering these names without renumbering the when branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "url", "parent_id", "position", "level", "path", "children_count",
        "slug", "products")

    /**
     * One boxed Int adapter serves all five Int fields, so a JSON null maps to a Kotlin null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Both the list itself and each Product element may be null, matching the products property
     * type.
     */
    private val nullableListOfNullableProductAdapter:
            JsonAdapter<List<Product?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                Product::class.java), emptySet(), "products")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HomeChildren").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeChildren {
        var id: Int? = null
        var name: String? = null
        var url: String? = null
        var parent_id: Int? = null
        var position: Int? = null
        var level: Int? = null
        var path: String? = null
        var children_count: Int? = null
        var slug: String? = null
        var products: List<Product?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the same object overwrites the earlier value, so the last
                // occurrence wins.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> parent_id = nullableIntAdapter.fromJson(reader)
                4 -> position = nullableIntAdapter.fromJson(reader)
                5 -> level = nullableIntAdapter.fromJson(reader)
                6 -> path = nullableStringAdapter.fromJson(reader)
                7 -> children_count = nullableIntAdapter.fromJson(reader)
                8 -> slug = nullableStringAdapter.fromJson(reader)
                9 -> products = nullableListOfNullableProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen keep their null start value, so an empty object {} yields a HomeChildren
        // with all ten fields null.
        return HomeChildren(
            id = id,
            name = name,
            url = url,
            parent_id = parent_id,
            position = position,
            level = level,
            path = path,
            children_count = children_count,
            slug = slug,
            products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeChildren?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls show up in the
        // output depends on the writer's serializeNulls setting.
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
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("products")
        nullableListOfNullableProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
