/*
 * Reads and writes AllBlocksPayload as a JSON object with Moshi. fromJson walks the object one key
 * at a time, matches each name against the options table and passes the value to the adapter kept
 * in a field for that type. toJson writes all seven names in a fixed order. Four fields share one
 * BlocksPageProducts adapter, and unknown keys are skipped.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllBlocksPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AllBlocksPayload>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson depend
     * on this order. For example, "relatedProducts" is fourth and arrives as 3. Reordering the
     * names without renumbering the branches would send values to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("alternativeProducts", "bundleComponents", "linkedProducts",
        "relatedProducts", "upsellProducts", "dededeal", "tehnicalDocumentation")

    /**
     * This one adapter serves alternativeProducts, bundleComponents, linkedProducts and
     * upsellProducts, because all four share the type. The field name passed here is just the
     * first of them.
     */
    private val nullableBlocksPageProductsAdapter: JsonAdapter<BlocksPageProducts?> =
        moshi.adapter(BlocksPageProducts::class.java, emptySet(), "alternativeProducts")

    private val nullableBlocksPageProductsRelatedAdapter: JsonAdapter<BlocksPageProductsRelated?> =
        moshi.adapter(BlocksPageProductsRelated::class.java, emptySet(), "relatedProducts")

    private val nullableBlocksPageDededealAdapter: JsonAdapter<BlocksPageDededeal?> =
        moshi.adapter(BlocksPageDededeal::class.java, emptySet(), "dededeal")

    private val nullableTehnicalPayloadAdapter: JsonAdapter<TehnicalPayload?> =
        moshi.adapter(TehnicalPayload::class.java, emptySet(), "tehnicalDocumentation")

    override fun toString(): String = "GeneratedJsonAdapter(AllBlocksPayload)"
    /**
     * Every field starts as null and is set only when its key appears, so a missing key leaves
     * that block null instead of failing. If a key occurs twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): AllBlocksPayload {
        var alternativeProducts: BlocksPageProducts? = null
        var bundleComponents: BlocksPageProducts? = null
        var linkedProducts: BlocksPageProducts? = null
        var relatedProducts: BlocksPageProductsRelated? = null
        var upsellProducts: BlocksPageProducts? = null
        var dededeal: BlocksPageDededeal? = null
        var tehnicalDocumentation: TehnicalPayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the matched index from options, or -1 for any name not in the table.
            when (reader.selectName(this.options)) {
                0 -> alternativeProducts = this.nullableBlocksPageProductsAdapter.fromJson(reader)
                1 -> bundleComponents = this.nullableBlocksPageProductsAdapter.fromJson(reader)
                2 -> linkedProducts = this.nullableBlocksPageProductsAdapter.fromJson(reader)
                3 -> relatedProducts =
                    this.nullableBlocksPageProductsRelatedAdapter.fromJson(reader)
                4 -> upsellProducts = this.nullableBlocksPageProductsAdapter.fromJson(reader)
                5 -> dededeal = this.nullableBlocksPageDededealAdapter.fromJson(reader)
                6 -> tehnicalDocumentation = this.nullableTehnicalPayloadAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value, including nested objects or arrays,
                    // must both be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllBlocksPayload(
            alternativeProducts =
            alternativeProducts,
            bundleComponents = bundleComponents,
            linkedProducts = linkedProducts,
            relatedProducts = relatedProducts,
            upsellProducts = upsellProducts,
            dededeal = dededeal,
            tehnicalDocumentation = tehnicalDocumentation
        )
    }

    /**
     * A name is written for every field, even when its value is null. Whether such a name actually
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AllBlocksPayload?) {
        // This adapter cannot write a JSON null for the whole payload; callers need the nullSafe()
        // wrapper for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alternativeProducts")
        this.nullableBlocksPageProductsAdapter.toJson(writer, value_.alternativeProducts)
        writer.name("bundleComponents")
        this.nullableBlocksPageProductsAdapter.toJson(writer, value_.bundleComponents)
        writer.name("linkedProducts")
        this.nullableBlocksPageProductsAdapter.toJson(writer, value_.linkedProducts)
        writer.name("relatedProducts")
        this.nullableBlocksPageProductsRelatedAdapter.toJson(writer, value_.relatedProducts)
        writer.name("upsellProducts")
        this.nullableBlocksPageProductsAdapter.toJson(writer, value_.upsellProducts)
        writer.name("dededeal")
        this.nullableBlocksPageDededealAdapter.toJson(writer, value_.dededeal)
        writer.name("tehnicalDocumentation")
        this.nullableTehnicalPayloadAdapter.toJson(writer, value_.tehnicalDocumentation)
        writer.endObject()
    }
}
