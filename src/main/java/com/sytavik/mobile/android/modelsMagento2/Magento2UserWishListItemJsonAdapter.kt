/*
 * Converts between JSON objects and Magento2UserWishListItem values with Moshi, one field at a
 * time. The constructor gets one delegate adapter per value type from the given Moshi, and
 * fromJson and toJson route every key through those delegates. Reading accepts keys in any order
 * and stores each value in a nullable local. The item is built only once the object closes.
 * Writing requests all nine keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2UserWishListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2UserWishListItem>() {
    /**
     * The position of each name in this list is the number that the when branches in fromJson
     * match on. Adding, removing or reordering a name without renumbering those branches would
     * store values in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer_id",
        "entity_id", "is_default", "name", "shared", "sharing_code", "total", "visibility",
        "availability")

    /**
     * This one Int adapter serves all five integer fields (customer_id, entity_id, shared, total
     * and visibility), even though only one field name is passed here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "customer_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_default")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableMagento2ProductAvailabilityAdapter: JsonAdapter<Magento2ProductAvailability?>
            = moshi.adapter(Magento2ProductAvailability::class.java, emptySet(), "availability")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2UserWishListItem)"

    override fun fromJson(reader: JsonReader): Magento2UserWishListItem {
        var customer_id: Int? = null
        var entity_id: Int? = null
        var is_default: Boolean? = null
        var name: String? = null
        var shared: Int? = null
        var sharing_code: String? = null
        var total: Int? = null
        var visibility: Int? = null
        var availability: Magento2ProductAvailability? = null
        reader.beginObject()
        // A repeated key overwrites its earlier value, and a key that never appears leaves its
        // variable null. For {"entity_id":5,"x":1,"name":"a"}, selectName yields 1, then -1, then
        // 3, giving entity_id 5 and name "a" with every other field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customer_id = nullableIntAdapter.fromJson(reader)
                1 -> entity_id = nullableIntAdapter.fromJson(reader)
                2 -> is_default = nullableBooleanAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> shared = nullableIntAdapter.fromJson(reader)
                5 -> sharing_code = nullableStringAdapter.fromJson(reader)
                6 -> total = nullableIntAdapter.fromJson(reader)
                7 -> visibility = nullableIntAdapter.fromJson(reader)
                8 -> availability = nullableMagento2ProductAvailabilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2UserWishListItem(
            customer_id = customer_id,
            entity_id = entity_id,
            is_default = is_default,
            name = name,
            shared = shared,
            sharing_code = sharing_code,
            total = total,
            visibility = visibility,
            availability = availability,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2UserWishListItem?) {
        // A null item is rejected here rather than written as JSON null, so callers that may pass
        // null need the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customer_id)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("is_default")
        nullableBooleanAdapter.toJson(writer, value_.is_default)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("shared")
        nullableIntAdapter.toJson(writer, value_.shared)
        writer.name("sharing_code")
        nullableStringAdapter.toJson(writer, value_.sharing_code)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("visibility")
        nullableIntAdapter.toJson(writer, value_.visibility)
        writer.name("availability")
        nullableMagento2ProductAvailabilityAdapter.toJson(writer, value_.availability)
        writer.endObject()
    }
}
