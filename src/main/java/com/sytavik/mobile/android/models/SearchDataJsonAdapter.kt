/*
 * Converts SearchData to and from a JSON object for Moshi. The delegate adapters are built once
 * from the Moshi instance at construction and reused on every call. Fields of the same type share
 * one adapter, so the six String fields use nullableStringAdapter, and category and
 * configurableArea both use nullableAnyAdapter. fromJson matches each key against options by
 * position and dispatches to that slot's adapter, then builds SearchData from what it read. toJson
 * writes the sixteen keys back in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchData>() {
    /**
     * This is the key table for selectName. Each name's position is the index handled in
     * fromJson's when, so inserting or reordering a name here means renumbering every branch
     * below. For example, moving "price" to the front would send its value to the categories
     * adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categories", "category", "configurableArea", "filters", "price",
            "products", "recommendedMinScore", "redirect", "sanitized", "session", "success",
            "suggestedCategory", "suggestedFilters", "took", "trackingId", "err")

    private val nullableListOfCategoryFromSearchAdapter:
            JsonAdapter<List<CategoryFromSearch>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryFromSearch::class.java), setOf(), "categories")

    /**
     * Declared as Any, so category and configurableArea come back as whatever Moshi's generic
     * adapter builds, such as maps, lists, strings, doubles or booleans, rather than typed model
     * objects.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, setOf(), "category")
    private val nullableListOfNullableFilterAdapter:
            JsonAdapter<List<Filter>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java), setOf(), "filters")

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, setOf(), "price")

    private val nullableProductsAdapter: JsonAdapter<Products?> = moshi.adapter(Products::class.java, setOf(), "products")

    /**
     * The boxed Double class is requested so the field can hold null when the JSON value is null.
     * The Boolean and Int adapters below do the same.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "recommendedMinScore")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "redirect")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "success")

    /**
     * The element type is Any, so each entry of suggestedFilters is decoded generically, just as
     * nullableAnyAdapter does for single values.
     */
    private val nullableListOfNullableAnyAdapter:
            JsonAdapter<List<Any?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), setOf(), "suggestedFilters")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "took")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SearchData").append(')')
    }

    /**
     * Every field starts as null and is set only when its key appears, so a missing key leaves
     * that field null in SearchData. A key repeated in the JSON overwrites the earlier value:
     * "took":5 followed by "took":7 gives took = 7.
     */
    override fun fromJson(reader: JsonReader): SearchData {
        var categories: List<CategoryFromSearch>? = null
        var category: Any? = null
        var configurableArea: Any? = null
        var filters: List<Filter>? = null
        var price: Price? = null
        var products: Products? = null
        var recommendedMinScore: Double? = null
        var redirect: String? = null
        var sanitized: String? = null
        var session: String? = null
        var success: Boolean? = null
        var suggestedCategory: String? = null
        var suggestedFilters: List<Any?>? = null
        var took: Int? = null
        var trackingId: String? = null
        var err: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed
            // there.
            when (reader.selectName(this.options)) {
                0 -> categories = this.nullableListOfCategoryFromSearchAdapter.fromJson(reader)
                1 -> category = this.nullableAnyAdapter.fromJson(reader)
                2 -> configurableArea = this.nullableAnyAdapter.fromJson(reader)
                3 -> filters = this.nullableListOfNullableFilterAdapter.fromJson(reader)
                4 -> price = this.nullablePriceAdapter.fromJson(reader)
                5 -> products = this.nullableProductsAdapter.fromJson(reader)
                6 -> recommendedMinScore = this.nullableDoubleAdapter.fromJson(reader)
                7 -> redirect = this.nullableStringAdapter.fromJson(reader)
                8 -> sanitized = this.nullableStringAdapter.fromJson(reader)
                9 -> session = this.nullableStringAdapter.fromJson(reader)
                10 -> success = this.nullableBooleanAdapter.fromJson(reader)
                11 -> suggestedCategory = this.nullableStringAdapter.fromJson(reader)
                12 -> suggestedFilters = this.nullableListOfNullableAnyAdapter.fromJson(reader)
                13 -> took = this.nullableIntAdapter.fromJson(reader)
                14 -> trackingId = this.nullableStringAdapter.fromJson(reader)
                15 -> err = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName consumes the unmatched key, and skipValue
                    // drops its whole value, nested objects included, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchData(
            categories = categories,
            category = category,
            configurableArea = configurableArea,
            filters = filters,
            price = price,
            products = products,
            recommendedMinScore = recommendedMinScore,
            redirect = redirect,
            sanitized = sanitized,
            session = session,
            success = success,
            suggestedCategory = suggestedCategory,
            suggestedFilters = suggestedFilters,
            took = took,
            trackingId = trackingId,
            err = err
        )
    }

    /**
     * Calls name for every key, null fields included, and passes each value to the same adapter
     * fromJson uses, so fromJson reads the output back into the same fields. Whether a null value
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SearchData?) {
        if (value_ == null) {
            // A null SearchData is rejected here. Callers that need to write null wrap this
            // adapter with nullSafe(), which handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        this.nullableListOfCategoryFromSearchAdapter.toJson(writer, value_.categories)
        writer.name("category")
        this.nullableAnyAdapter.toJson(writer, value_.category)
        writer.name("configurableArea")
        this.nullableAnyAdapter.toJson(writer, value_.configurableArea)
        writer.name("filters")
        this.nullableListOfNullableFilterAdapter.toJson(writer, value_.filters)
        writer.name("price")
        this.nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("products")
        this.nullableProductsAdapter.toJson(writer, value_.products)
        writer.name("recommendedMinScore")
        this.nullableDoubleAdapter.toJson(writer, value_.recommendedMinScore)
        writer.name("redirect")
        this.nullableStringAdapter.toJson(writer, value_.redirect)
        writer.name("sanitized")
        this.nullableStringAdapter.toJson(writer, value_.sanitized)
        writer.name("session")
        this.nullableStringAdapter.toJson(writer, value_.session)
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("suggestedCategory")
        this.nullableStringAdapter.toJson(writer, value_.suggestedCategory)
        writer.name("suggestedFilters")
        this.nullableListOfNullableAnyAdapter.toJson(writer, value_.suggestedFilters)
        writer.name("took")
        this.nullableIntAdapter.toJson(writer, value_.took)
        writer.name("trackingId")
        this.nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("err")
        this.nullableStringAdapter.toJson(writer, value_.err)
        writer.endObject()
    }
}
