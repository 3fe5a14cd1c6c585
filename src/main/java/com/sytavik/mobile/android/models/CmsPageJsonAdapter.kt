/*
 * Converts CmsPage objects to and from JSON objects with Moshi's streaming reader and writer. The
 * options table holds 33 JSON names, and each name's position decides which local variable its
 * value goes into. fromJson reads each value through one of three nullable delegate adapters, then
 * passes all 33 locals to the CmsPage constructor by name. toJson writes the same names in the
 * same order. Every property is nullable, so a missing key, an explicit JSON null and an unknown
 * key never stop parsing; the missing or null ones simply end up as null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsPageJsonAdapter(moshi: Moshi) : JsonAdapter<CmsPage>() {
    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * fromJson are keyed to those positions. Inserting a name shifts every later index: adding one
     * before "title" would make "title" index 28, and its value would then land in
     * under_version_control.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "content_heading",
        "content_v2",
        "creation_time",
        "custom_layout_update_xml",
        "custom_meta_description",
        "custom_mobile_template",
        "custom_root_template",
        "custom_theme",
        "custom_theme_from",
        "custom_theme_to",
        "sytavik_metadesc",
        "identifier",
        "is_active",
        "layout_update_xml",
        "meta_description",
        "meta_keywords",
        "meta_title",
        "mobile_content",
        "application_mobile_content",
        "page_id",
        "published_revision_id",
        "robots",
        "root_template",
        "section_title",
        "sidebar",
        "sort_order",
        "title",
        "under_version_control",
        "update_time",
        "use_config_sytavik_metadesc",
        "use_sidebar",
        "website_root"
    )

    /**
     * One instance serves every String? property; the third argument is the field name Moshi
     * reports if it cannot create the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")
    /**
     * Values read through this adapter become whatever Moshi's standard Object adapter produces,
     * such as a String, Boolean, List or Map, and JSON numbers become Double, so 5 arrives as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "content_heading")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null yields null rather than an
     * error; a fractional number such as 1.5 makes nextInt throw a JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "custom_meta_description")

    /**
     * The capacity matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 7 for
     * "CmsPage" and 1 for ')' make 29.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("CmsPage").append(')')
    }

    /**
     * The reader must be positioned at a JSON object; a JSON null or an array here makes
     * beginObject throw. Each local starts as null, so a key that never appears leaves its
     * property null. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CmsPage {
        reader.beginObject()
        var content: String? = null
        var content_heading: Any? = null
        var content_v2: String? = null
        var creation_time: String? = null
        var custom_layout_update_xml: Any? = null
        var custom_meta_description: Int? = null
        var custom_mobile_template: Any? = null
        var custom_root_template: Any? = null
        var custom_theme: Any? = null
        var custom_theme_from: Any? = null
        var custom_theme_to: Any? = null
        var sytavik_metadesc: String? = null
        var identifier: String? = null
        var is_active: Int? = null
        var layout_update_xml: Any? = null
        var meta_description: String? = null
        var meta_keywords: String? = null
        var meta_title: String? = null
        var mobile_content: String? = null
        var application_mobile_content: String? = null
        var page_id: Int? = null
        var published_revision_id: Int? = null
        var robots: String? = null
        var root_template: String? = null
        var section_title: Any? = null
        var sidebar: String? = null
        var sort_order: Int? = null
        var title: String? = null
        var under_version_control: Int? = null
        var update_time: String? = null
        var use_config_sytavik_metadesc: Int? = null
        var use_sidebar: Int? = null
        var website_root: Int? = null
        while (reader.hasNext()) {
            // selectName consumes the name when it matches and returns -1 otherwise, leaving the
            // unmatched name unread.
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> content_heading = nullableAnyAdapter.fromJson(reader)
                2 -> content_v2 = nullableStringAdapter.fromJson(reader)
                3 -> creation_time = nullableStringAdapter.fromJson(reader)
                4 -> custom_layout_update_xml = nullableAnyAdapter.fromJson(reader)
                5 -> custom_meta_description = nullableIntAdapter.fromJson(reader)
                6 -> custom_mobile_template = nullableAnyAdapter.fromJson(reader)
                7 -> custom_root_template = nullableAnyAdapter.fromJson(reader)
                8 -> custom_theme = nullableAnyAdapter.fromJson(reader)
                9 -> custom_theme_from = nullableAnyAdapter.fromJson(reader)
                10 -> custom_theme_to = nullableAnyAdapter.fromJson(reader)
                11 -> sytavik_metadesc = nullableStringAdapter.fromJson(reader)
                12 -> identifier = nullableStringAdapter.fromJson(reader)
                13 -> is_active = nullableIntAdapter.fromJson(reader)
                14 -> layout_update_xml = nullableAnyAdapter.fromJson(reader)
                15 -> meta_description = nullableStringAdapter.fromJson(reader)
                16 -> meta_keywords = nullableStringAdapter.fromJson(reader)
                17 -> meta_title = nullableStringAdapter.fromJson(reader)
                18 -> mobile_content = nullableStringAdapter.fromJson(reader)
                19 -> application_mobile_content = nullableStringAdapter.fromJson(reader)
                20 -> page_id = nullableIntAdapter.fromJson(reader)
                21 -> published_revision_id = nullableIntAdapter.fromJson(reader)
                22 -> robots = nullableStringAdapter.fromJson(reader)
                23 -> root_template = nullableStringAdapter.fromJson(reader)
                24 -> section_title = nullableAnyAdapter.fromJson(reader)
                25 -> sidebar = nullableStringAdapter.fromJson(reader)
                26 -> sort_order = nullableIntAdapter.fromJson(reader)
                27 -> title = nullableStringAdapter.fromJson(reader)
                28 -> under_version_control = nullableIntAdapter.fromJson(reader)
                29 -> update_time = nullableStringAdapter.fromJson(reader)
                30 -> use_config_sytavik_metadesc = nullableIntAdapter.fromJson(reader)
                31 -> use_sidebar = nullableIntAdapter.fromJson(reader)
                32 -> website_root = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name is required; otherwise the next
                    // selectName would meet the unknown key's value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just after this object, so an enclosing
        // adapter such as CmsPayloadJsonAdapter can go on reading its own keys.
        reader.endObject()
        // No property is checked for presence, so an empty JSON object {} still produces a CmsPage
        // with every property null.
        return CmsPage(
            content = content,
            content_heading = content_heading,
            content_v2 = content_v2,
            creation_time = creation_time,
            custom_layout_update_xml = custom_layout_update_xml,
            custom_meta_description = custom_meta_description,
            custom_mobile_template = custom_mobile_template,
            custom_root_template = custom_root_template,
            custom_theme = custom_theme,
            custom_theme_from = custom_theme_from,
            custom_theme_to = custom_theme_to,
            sytavik_metadesc = sytavik_metadesc,
            identifier = identifier,
            is_active = is_active,
            layout_update_xml = layout_update_xml,
            meta_description = meta_description,
            meta_keywords = meta_keywords,
            meta_title = meta_title,
            mobile_content = mobile_content,
            application_mobile_content = application_mobile_content,
            page_id = page_id,
            published_revision_id = published_revision_id,
            robots = robots,
            root_template = root_template,
            section_title = section_title,
            sidebar = sidebar,
            sort_order = sort_order,
            title = title,
            under_version_control = under_version_control,
            update_time = update_time,
            use_config_sytavik_metadesc = use_config_sytavik_metadesc,
            use_sidebar = use_sidebar,
            website_root = website_root
        )
    }

    /**
     * Only a non-null page can be written. Each null property goes through writer.nullValue, which
     * on a Moshi JsonWriter drops the key entirely unless serializeNulls is enabled, so by default
     * null properties are left out of the output.
     */
    override fun toJson(writer: JsonWriter, value_: CmsPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, one name before each value.
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("content_heading")
        // For Any? properties the output depends on the runtime type of the stored value, so a Map
        // is written as a nested object and a Double as a number.
        nullableAnyAdapter.toJson(writer, value_.content_heading)
        writer.name("content_v2")
        nullableStringAdapter.toJson(writer, value_.content_v2)
        writer.name("creation_time")
        nullableStringAdapter.toJson(writer, value_.creation_time)
        writer.name("custom_layout_update_xml")
        nullableAnyAdapter.toJson(writer, value_.custom_layout_update_xml)
        writer.name("custom_meta_description")
        nullableIntAdapter.toJson(writer, value_.custom_meta_description)
        writer.name("custom_mobile_template")
        nullableAnyAdapter.toJson(writer, value_.custom_mobile_template)
        writer.name("custom_root_template")
        nullableAnyAdapter.toJson(writer, value_.custom_root_template)
        writer.name("custom_theme")
        nullableAnyAdapter.toJson(writer, value_.custom_theme)
        writer.name("custom_theme_from")
        nullableAnyAdapter.toJson(writer, value_.custom_theme_from)
        writer.name("custom_theme_to")
        nullableAnyAdapter.toJson(writer, value_.custom_theme_to)
        writer.name("sytavik_metadesc")
        nullableStringAdapter.toJson(writer, value_.sytavik_metadesc)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("is_active")
        nullableIntAdapter.toJson(writer, value_.is_active)
        writer.name("layout_update_xml")
        nullableAnyAdapter.toJson(writer, value_.layout_update_xml)
        writer.name("meta_description")
        nullableStringAdapter.toJson(writer, value_.meta_description)
        writer.name("meta_keywords")
        nullableStringAdapter.toJson(writer, value_.meta_keywords)
        writer.name("meta_title")
        nullableStringAdapter.toJson(writer, value_.meta_title)
        writer.name("mobile_content")
        nullableStringAdapter.toJson(writer, value_.mobile_content)
        writer.name("application_mobile_content")
        nullableStringAdapter.toJson(writer, value_.application_mobile_content)
        writer.name("page_id")
        nullableIntAdapter.toJson(writer, value_.page_id)
        writer.name("published_revision_id")
        nullableIntAdapter.toJson(writer, value_.published_revision_id)
        writer.name("robots")
        nullableStringAdapter.toJson(writer, value_.robots)
        writer.name("root_template")
        nullableStringAdapter.toJson(writer, value_.root_template)
        writer.name("section_title")
        nullableAnyAdapter.toJson(writer, value_.section_title)
        writer.name("sidebar")
        nullableStringAdapter.toJson(writer, value_.sidebar)
        writer.name("sort_order")
        nullableIntAdapter.toJson(writer, value_.sort_order)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("under_version_control")
        nullableIntAdapter.toJson(writer, value_.under_version_control)
        writer.name("update_time")
        nullableStringAdapter.toJson(writer, value_.update_time)
        writer.name("use_config_sytavik_metadesc")
        nullableIntAdapter.toJson(writer, value_.use_config_sytavik_metadesc)
        writer.name("use_sidebar")
        nullableIntAdapter.toJson(writer, value_.use_sidebar)
        writer.name("website_root")
        nullableIntAdapter.toJson(writer, value_.website_root)
        writer.endObject()
    }
}
