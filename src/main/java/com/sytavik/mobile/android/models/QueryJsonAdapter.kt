/*
 * Converts Query to and from a JSON object with Moshi. Four delegate adapters, obtained once from
 * the Moshi instance, handle the map, the Price.Range list, the boxed Int and the nine string
 * fields. fromJson matches keys by index, skips unknown ones and passes the collected values
 * positionally to the constructor. toJson writes all twelve keys in declaration order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Query>() {
    /**
     * The index in this list is what selectName returns and must match the when branches below;
     * the twelve keys cover every Query property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attrs", "price", "autocorect",
            "availability", "category", "maxPrice", "minPrice", "order", "page", "per_page",
            "suggestFilters", "term")
    /**
     * Built with Types.newParameterizedType so the delegate knows the full element types,
     * Map<String, List<String>>, which a plain class token would erase.
     */
    private val mapAdapter: JsonAdapter<Map<String, List<String>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)),
            emptySet(), "attrs")

    private val listAdapter: JsonAdapter<List<Price.Range>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Price.Range::class.java),
            emptySet(), "price")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null can be returned instead of failing
     * on a primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "autocorect")

    /**
     * This one string adapter serves all nine string properties, not just availability.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "availability")

    /**
     * Capacity 27 equals the label's length: a 21-character prefix, 5 for Query and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Query").append(')')
        
    }

    override fun fromJson(reader: JsonReader): Query {
        reader.beginObject()
        var attrs: Map<String, List<String>>? = null
        var price: List<Price.Range>? = null
        var autocorect: Int? = null
        var availability: String? = null
        var category: String? = null
        var maxPrice: String? = null
        var minPrice: String? = null
        var order: String? = null
        var page: String? = null
        var per_page: String? = null
        var suggestFilters: String? = null
        var term: String? = null
        while (reader.hasNext()) {
            // An absent key leaves its local null, and a repeated key keeps its last value; for
            // example, two "term" entries yield the second.
            when (reader.selectName(options)) {
                0 -> attrs = mapAdapter.fromJson(reader)
                1 -> price = listAdapter.fromJson(reader)
                2 -> autocorect = intAdapter.fromJson(reader)
                3 -> availability = stringAdapter.fromJson(reader)
                4 -> category = stringAdapter.fromJson(reader)
                5 -> maxPrice = stringAdapter.fromJson(reader)
                6 -> minPrice = stringAdapter.fromJson(reader)
                7 -> order = stringAdapter.fromJson(reader)
                8 -> page = stringAdapter.fromJson(reader)
                9 -> per_page = stringAdapter.fromJson(reader)
                10 -> suggestFilters = stringAdapter.fromJson(reader)
                11 -> term = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the Query constructor's parameter
        // order. Swapping two string properties there would swap their values without any type
        // error.
        return Query(
            attrs,
            price,
            autocorect,
            availability,
            category,
            maxPrice,
            minPrice,
            order,
            page,
            per_page,
            suggestFilters,
            term
        )
    }

    override fun toJson(writer: JsonWriter, value_: Query?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attrs")
        // Null properties reach the delegates as null, and whether the key is then kept depends on
        // the writer's serializeNulls setting.
        mapAdapter.toJson(writer, value_.attrs)
        writer.name("price")
        listAdapter.toJson(writer, value_.price)
        writer.name("autocorect")
        intAdapter.toJson(writer, value_.autocorect)
        writer.name("availability")
        stringAdapter.toJson(writer, value_.availability)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("maxPrice")
        stringAdapter.toJson(writer, value_.maxPrice)
        writer.name("minPrice")
        stringAdapter.toJson(writer, value_.minPrice)
        writer.name("order")
        stringAdapter.toJson(writer, value_.order)
        writer.name("page")
        stringAdapter.toJson(writer, value_.page)
        writer.name("per_page")
        stringAdapter.toJson(writer, value_.per_page)
        writer.name("suggestFilters")
        stringAdapter.toJson(writer, value_.suggestFilters)
        writer.name("term")
        stringAdapter.toJson(writer, value_.term)
        writer.endObject()
    }
}
