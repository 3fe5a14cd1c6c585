/*
 * Converts SliderItem to and from JSON, using delegate adapters fetched once from the Moshi
 * instance when the adapter is built. fromJson matches each key against a fixed name table by
 * index, keeps each decoded value in a local variable, and builds the item once the object is
 * closed. toJson writes the same fourteen keys in the same order. The position of each name in the
 * table must match its branch in fromJson, and the same delegate is shared by every field of the
 * same type.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SliderItemJsonAdapter(moshi: Moshi) : JsonAdapter<SliderItem>() {

    /**
     * The order here sets the index that selectName returns, so "theme_cms" at index 10 lands in
     * branch 10. Inserting or reordering a name shifts every later index, and the when branches in
     * fromJson must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "position",
            "mobile_slide_cover", "desktop_slide_cover", "theme_type", "theme_product",
            "mobile_cover_link", "desktop_cover_link", "mobile_application_slide_cover",
            "theme_category", "theme_cms", "theme_search", "theme_campaign", "theme_catalog")

    /**
     * This single adapter serves all six string fields, even though it is requested under the
     * label "name".
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Asks for the boxed Integer type rather than primitive int, because position and theme_type
     * are nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableThemeProductAdapter: JsonAdapter<ThemeProduct> = moshi.adapter(ThemeProduct::class.java, emptySet(), "theme_product")

    private val nullableThemeCategoryAdapter: JsonAdapter<ThemeCategory> = moshi.adapter(ThemeCategory::class.java, emptySet(), "theme_category")

    private val nullableThemeCmsAdapter: JsonAdapter<ThemeCms> = moshi.adapter(ThemeCms::class.java, emptySet(), "theme_cms")

    private val nullableThemeSearchAdapter: JsonAdapter<ThemeSearch> = moshi.adapter(ThemeSearch::class.java, emptySet(), "theme_search")

    /**
     * Used for both theme_campaign and theme_catalog, since both fields have the type
     * ThemeCampain.
     */
    private val nullableThemeCampainAdapter: JsonAdapter<ThemeCampain> = moshi.adapter(ThemeCampain::class.java, emptySet(), "theme_campaign")


    /**
     * Every local starts as null, so a key absent from the JSON stays null in the result. If the
     * same key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SliderItem? {
        var name: String? = null
        var position: Int? = null
        var mobile_slide_cover: String? = null
        var desktop_slide_cover: String? = null
        var theme_type: Int? = null
        var theme_product: ThemeProduct? = null
        var mobile_cover_link: String? = null
        var desktop_cover_link: String? = null
        var mobile_application_slide_cover: String? = null
        var theme_category: ThemeCategory? = null
        var theme_cms: ThemeCms? = null
        var theme_search: ThemeSearch? = null
        var theme_campaign: ThemeCampain? = null
        var theme_catalog: ThemeCampain? = null
        // If the next token is not the start of an object, this call throws instead of returning
        // an item.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table. In the -1 case the key is not consumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both steps are needed. skipName drops the unmatched key and skipValue drops
                    // its value, including any nested object or array; otherwise the next
                    // selectName would land on a value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> position = nullableIntAdapter.fromJson(reader)
                2 -> mobile_slide_cover = nullableStringAdapter.fromJson(reader)
                3 -> desktop_slide_cover = nullableStringAdapter.fromJson(reader)
                4 -> theme_type = nullableIntAdapter.fromJson(reader)
                5 -> theme_product = nullableThemeProductAdapter.fromJson(reader)
                6 -> mobile_cover_link = nullableStringAdapter.fromJson(reader)
                7 -> desktop_cover_link= nullableStringAdapter.fromJson(reader)
                8 -> mobile_application_slide_cover = nullableStringAdapter.fromJson(reader)
                9 -> theme_category = nullableThemeCategoryAdapter.fromJson(reader)
                10 -> theme_cms = nullableThemeCmsAdapter.fromJson(reader)
                11 -> theme_search = nullableThemeSearchAdapter.fromJson(reader)
                12 -> theme_campaign = nullableThemeCampainAdapter.fromJson(reader)
                13 -> theme_catalog = nullableThemeCampainAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, which leaves the reader just past this item, for example at
        // the next element of a list.
        reader.endObject()
        return SliderItem(
            name =  name,
            position =  position,
            mobile_slide_cover =  mobile_slide_cover,
            desktop_slide_cover = desktop_slide_cover,
            theme_type =  theme_type,
            theme_product =  theme_product,
            mobile_cover_link =  mobile_cover_link,
            desktop_cover_link =  desktop_cover_link,
            mobile_application_slide_cover =  mobile_application_slide_cover,
            theme_category =  theme_category,
            theme_cms =  theme_cms,
            theme_search =  theme_search,
            theme_campaign =  theme_campaign,
            theme_catalog =  theme_catalog
        )
    }

    /**
     * A null item is rejected here; writing null needs the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: SliderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named before its value. Whether a null value shows up in the output depends
        // on the writer's serializeNulls setting, because Moshi drops the pending name when it is
        // off.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("mobile_slide_cover")
        nullableStringAdapter.toJson(writer, value_.mobile_slide_cover)
        writer.name("desktop_slide_cover")
        nullableStringAdapter.toJson(writer, value_.desktop_slide_cover)
        writer.name("theme_type")
        nullableIntAdapter.toJson(writer, value_.theme_type)
        writer.name("theme_product")
        nullableThemeProductAdapter.toJson(writer, value_.theme_product)
        writer.name("mobile_cover_link")
        nullableStringAdapter.toJson(writer, value_.mobile_cover_link)
        writer.name("desktop_cover_link")
        nullableStringAdapter.toJson(writer, value_.desktop_cover_link)
        writer.name("mobile_application_slide_cover")
        nullableStringAdapter.toJson(writer, value_.mobile_application_slide_cover)
        writer.name("theme_category")
        nullableThemeCategoryAdapter.toJson(writer, value_.theme_category)
        writer.name("theme_cms")
        nullableThemeCmsAdapter.toJson(writer, value_.theme_cms)
        writer.name("theme_search")
        nullableThemeSearchAdapter.toJson(writer, value_.theme_search)
        writer.name("theme_campaign")
        nullableThemeCampainAdapter.toJson(writer, value_.theme_campaign)
        writer.name("theme_catalog")
        nullableThemeCampainAdapter.toJson(writer, value_.theme_catalog)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(SliderItem)"; 32 is only the builder's starting capacity.
     */
    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter").append('(').append("SliderItem").append(')')
        return sb.toString()
    }
}
