/*
 * Converts Magento2UserDetails to and from a JSON object through Moshi. Delegate adapters for each
 * property type are fetched once in the constructor and shared across fields of the same type.
 * fromJson matches incoming names against a fixed option table and routes each value to a local
 * variable, then builds the data class. toJson writes all fifteen keys in the same fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2UserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2UserDetails>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addresses",
            "created_at", "created_in", "custom_attributes", "disable_auto_group_change",
            "email", "extension_attributes", "firstname", "gender", "group_id", "id", "lastname",
            "store_id", "updated_at", "website_id")

    /**
     * The list is typed with Any elements, so Moshi fills it with generic values such as maps,
     * strings, numbers and booleans rather than typed objects.
     */
    private val listAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Any::class.java), emptySet(), "addresses")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created_at")

    private val listUserCustomAttributeAdapter: JsonAdapter<List<UserCustomAttribute>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UserCustomAttribute::class.java), emptySet(), "custom_attributes")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can come back as null instead of
     * failing as a primitive int would. This single adapter serves all six integer fields, and
     * stringAdapter likewise serves all five string fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "disable_auto_group_change")

    private val userExtensionAttributesAdapter: JsonAdapter<UserExtensionAttributes?> =
            moshi.adapter(UserExtensionAttributes::class.java, emptySet(),
            "extension_attributes")

    /**
     * The capacity of 41 equals the length of the appended text, so the builder never grows.
     */
    override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(Magento2UserDetails)").toString()

    override fun fromJson(reader: JsonReader): Magento2UserDetails {
        var addresses: List<Any>? = null
        var created_at: String? = null
        var created_in: String? = null
        var custom_attributes: List<UserCustomAttribute>? = null
        var disable_auto_group_change: Int? = null
        var email: String? = null
        var extension_attributes: UserExtensionAttributes? = null
        var firstname: String? = null
        var gender: Int? = null
        var group_id: Int? = null
        var id: Int? = null
        var lastname: String? = null
        var store_id: Int? = null
        var updated_at: String? = null
        var website_id: Int? = null
        // Each local starts as null, so a key missing from the input leaves that property null; if
        // a key appears twice, the later value overwrites the earlier one.
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options. Skipping both the name and its
            // value keeps the reader aligned on the next key, so unknown fields are ignored
            // instead of causing an error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addresses = listAnyAdapter.fromJson(reader)
                1 -> created_at = stringAdapter.fromJson(reader)
                2 -> created_in = stringAdapter.fromJson(reader)
                3 -> custom_attributes = listUserCustomAttributeAdapter.fromJson(reader)
                4 -> disable_auto_group_change = intAdapter.fromJson(reader)
                5 -> email = stringAdapter.fromJson(reader)
                6 -> extension_attributes = userExtensionAttributesAdapter.fromJson(reader)
                7 -> firstname = stringAdapter.fromJson(reader)
                8 -> gender = intAdapter.fromJson(reader)
                9 -> group_id = intAdapter.fromJson(reader)
                10 -> id = intAdapter.fromJson(reader)
                11 -> lastname = stringAdapter.fromJson(reader)
                12 -> store_id = intAdapter.fromJson(reader)
                13 -> updated_at = stringAdapter.fromJson(reader)
                14 -> website_id = intAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No required-field check is made before construction, so an empty object {} yields an
        // instance whose fields are all null.
        return Magento2UserDetails(
                addresses,
                created_at,
                created_in,
                custom_attributes,
                disable_auto_group_change,
                email,
                extension_attributes,
                firstname,
                gender,
                group_id,
                id,
                lastname,
                store_id,
                updated_at,
                website_id
        )
    }

    override fun toJson(writer: JsonWriter, value: Magento2UserDetails?) {
        // A null top-level value is rejected here rather than written as JSON null; callers that
        // need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it is null. With Moshi's default writer settings, a
        // name whose value is null is dropped, so the output keeps only the non-null fields unless
        // the writer is set to serialize nulls.
        writer.beginObject()
        writer.name("addresses")
        listAnyAdapter.toJson(writer, value.addresses)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("created_in")
        stringAdapter.toJson(writer, value.created_in)
        writer.name("custom_attributes")
        listUserCustomAttributeAdapter.toJson(writer, value.custom_attributes)
        writer.name("disable_auto_group_change")
        intAdapter.toJson(writer, value.disable_auto_group_change)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("extension_attributes")
        userExtensionAttributesAdapter.toJson(writer, value.extension_attributes)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("gender")
        intAdapter.toJson(writer, value.gender)
        writer.name("group_id")
        intAdapter.toJson(writer, value.group_id)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("store_id")
        intAdapter.toJson(writer, value.store_id)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updated_at)
        writer.name("website_id")
        intAdapter.toJson(writer, value.website_id)
        writer.endObject()
    }
}
