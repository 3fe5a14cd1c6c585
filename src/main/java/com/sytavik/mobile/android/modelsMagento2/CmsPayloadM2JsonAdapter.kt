/*
 * Converts between JSON objects and CmsPayloadM2 values with Moshi, matching each snake_case key
 * to the constructor argument of the same name. Three adapters, for Boolean, String and Int, are
 * fetched once at construction and shared by both directions. Reading takes keys in any order,
 * skips unknown ones and builds the payload with null for anything absent. Writing names all
 * nineteen keys in one fixed order and rejects a null payload.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsPayloadM2JsonAdapter(moshi: Moshi) : JsonAdapter<CmsPayloadM2>() {
    /**
     * Positions in this list are the indices that selectName returns in fromJson, so inserting or
     * reordering a name means shifting the when branches too; for example "id" is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "content",
            "content_heading", "creation_time", "custom_layout_update_xml",
            "custom_root_template", "custom_theme", "custom_theme_from",
            "custom_theme_to", "id", "identifier", "layout_update_xml",
            "meta_description", "meta_keywords", "meta_title", "page_layout",
            "sort_order", "title", "update_time")

    /**
     * The built-in adapter returns null for a JSON null, but a value such as "yes" makes reading
     * throw a JsonDataException.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")

    /**
     * One String adapter serves all seventeen string fields although it was looked up under
     * "content". A JSON number is read as its text, so "sort_order": 5 becomes "5", while an
     * object or array throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    /**
     * Only id uses this; a non-integral number such as 1.5 makes reading fail rather than being
     * rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * The capacity 34 is the exact length of the result: 21 for the prefix, 12 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CmsPayloadM2").append(')') }

    /**
     * beginObject throws on anything but an object, a bare null included, so callers that may see
     * null need nullSafe().
     */
    override fun fromJson(reader: JsonReader): CmsPayloadM2 {
        reader.beginObject()
        // Every local starts as null, so a key that is missing or sent as null yields a null
        // property.
        var active: Boolean? = null
        var content: String? = null
        var contentHeading: String? = null
        var creationTime: String? = null
        var customLayoutUpdateXml: String? = null
        var customRootTemplate: String? = null
        var customTheme: String? = null
        var customThemeFrom: String? = null
        var customThemeTo: String? = null
        var id: Int? = null
        var identifier: String? = null
        var layoutUpdateXml: String? = null
        var metaDescription: String? = null
        var metaKeywords: String? = null
        var metaTitle: String? = null
        var pageLayout: String? = null
        var sortOrder: String? = null
        var title: String? = null
        var updateTime: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> active = nullableBooleanAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> contentHeading = nullableStringAdapter.fromJson(reader)
                3 -> creationTime = nullableStringAdapter.fromJson(reader)
                4 -> customLayoutUpdateXml = nullableStringAdapter.fromJson(reader)
                5 -> customRootTemplate = nullableStringAdapter.fromJson(reader)
                6 -> customTheme = nullableStringAdapter.fromJson(reader)
                7 -> customThemeFrom = nullableStringAdapter.fromJson(reader)
                8 -> customThemeTo = nullableStringAdapter.fromJson(reader)
                9 -> id = nullableIntAdapter.fromJson(reader)
                10 -> identifier = nullableStringAdapter.fromJson(reader)
                11 -> layoutUpdateXml = nullableStringAdapter.fromJson(reader)
                12 -> metaDescription = nullableStringAdapter.fromJson(reader)
                13 -> metaKeywords = nullableStringAdapter.fromJson(reader)
                14 -> metaTitle = nullableStringAdapter.fromJson(reader)
                15 -> pageLayout = nullableStringAdapter.fromJson(reader)
                16 -> sortOrder = nullableStringAdapter.fromJson(reader)
                17 -> title = nullableStringAdapter.fromJson(reader)
                18 -> updateTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, even a nested object or array, leaving
                    // the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even an empty object {} produces a payload with every property
        // null.
        return CmsPayloadM2(
                active = active,
                content = content,
                content_heading = contentHeading,
                creation_time = creationTime,
                custom_layout_update_xml = customLayoutUpdateXml,
                custom_root_template = customRootTemplate,
                custom_theme = customTheme,
                custom_theme_from = customThemeFrom,
                custom_theme_to = customThemeTo,
                id = id,
                identifier = identifier,
                layout_update_xml = layoutUpdateXml,
                meta_description = metaDescription,
                meta_keywords = metaKeywords,
                meta_title = metaTitle,
                page_layout = pageLayout,
                sort_order = sortOrder,
                title = title,
                update_time = updateTime
        )
    }

    override fun toJson(writer: JsonWriter, value: CmsPayloadM2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in table order whatever order they were read in; a null property's name is
        // written only if the writer serializes nulls.
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("content_heading")
        nullableStringAdapter.toJson(writer, value.content_heading)
        writer.name("creation_time")
        nullableStringAdapter.toJson(writer, value.creation_time)
        writer.name("custom_layout_update_xml")
        nullableStringAdapter.toJson(writer, value.custom_layout_update_xml)
        writer.name("custom_root_template")
        nullableStringAdapter.toJson(writer, value.custom_root_template)
        writer.name("custom_theme")
        nullableStringAdapter.toJson(writer, value.custom_theme)
        writer.name("custom_theme_from")
        nullableStringAdapter.toJson(writer, value.custom_theme_from)
        writer.name("custom_theme_to")
        nullableStringAdapter.toJson(writer, value.custom_theme_to)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("layout_update_xml")
        nullableStringAdapter.toJson(writer, value.layout_update_xml)
        writer.name("meta_description")
        nullableStringAdapter.toJson(writer, value.meta_description)
        writer.name("meta_keywords")
        nullableStringAdapter.toJson(writer, value.meta_keywords)
        writer.name("meta_title")
        nullableStringAdapter.toJson(writer, value.meta_title)
        writer.name("page_layout")
        nullableStringAdapter.toJson(writer, value.page_layout)
        writer.name("sort_order")
        nullableStringAdapter.toJson(writer, value.sort_order)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("update_time")
        nullableStringAdapter.toJson(writer, value.update_time)
        writer.endObject()
    }
}
