/*
 * Converts Magento2Address to and from a JSON object through Moshi. The constructor asks Moshi
 * once for one delegate adapter per distinct field type, and fields of the same type share that
 * delegate. fromJson accepts keys in any order, matches each by its position in options, and
 * builds the address only after the object closes. toJson emits all twenty-one keys in one fixed
 * order. The position of each name in options must match the branch numbers in fromJson.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Address>() {

    /**
     * The order here fixes the index that selectName returns: city is 0 and vat_id is 20.
     * Inserting or moving a name means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "company",
        "country_id",
        "custom_attributes",
        "customer_id",
        "default_billing",
        "default_shipping",
        "extension_attributes",
        "fax",
        "firstname",
        "id",
        "lastname",
        "middlename",
        "postcode",
        "prefix",
        "region",
        "region_id",
        "street",
        "suffix",
        "telephone",
        "vat_id"
    )

    /**
     * One delegate serves all twelve string properties; the "city" argument only names the field
     * in Moshi's error messages and does not limit where the adapter is used.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "city"
    )

    /**
     * The parameterized type keeps the element class, which List::class.java alone would lose to
     * erasure.
     */
    private val nullableListOfUserCustomAttributeAdapter = moshi.adapter<List<UserCustomAttribute>?>(
        Types.newParameterizedType(List::class.java, UserCustomAttribute::class.java),
        emptySet(),
        "custom_attributes"
    )

    // Boxed type so that JSON nulls are accepted
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "customer_id"
    )

    // Boxed type so that JSON nulls are accepted
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "default_billing"
    )

    /**
     * Nested objects are read and written by whatever adapter Moshi resolves for their class; this
     * adapter only hands it the reader or writer at the right token.
     */
    private val nullableUserExtensionAttributesAdapter = moshi.adapter<UserExtensionAttributes?>(
        UserExtensionAttributes::class.java,
        emptySet(),
        "extension_attributes"
    )

    private val nullableMagento2RegionAdapter = moshi.adapter<Magento2Region?>(
        Magento2Region::class.java,
        emptySet(),
        "region"
    )

    /**
     * Java types carry no nullability, so the same List-of-String type describes street lines
     * whether or not individual entries may be null.
     */
    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String?>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "street"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Magento2Address)"

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. Each local
     * starts as null, so a key that never appears stays null. If a key repeats, the later value
     * overwrites the earlier one: {"id":5,"id":7} yields id 7.
     */
    override fun fromJson(reader: JsonReader): Magento2Address {
        reader.beginObject()
        var city: String? = null
        var company: String? = null
        var country_id: String? = null
        var custom_attributes: List<UserCustomAttribute>? = null
        var customer_id: Int? = null
        var default_billing: Boolean? = null
        var default_shipping: Boolean? = null
        var extension_attributes: UserExtensionAttributes? = null
        var fax: String? = null
        var firstname: String? = null
        var id: Int? = null
        var lastname: String? = null
        var middlename: String? = null
        var postcode: String? = null
        var prefix: String? = null
        var region: Magento2Region? = null
        var region_id: Int? = null
        var street: List<String?>? = null
        var suffix: String? = null
        var telephone: String? = null
        var vat_id: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key.
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> company = nullableStringAdapter.fromJson(reader)
                2 -> country_id = nullableStringAdapter.fromJson(reader)
                3 -> custom_attributes = nullableListOfUserCustomAttributeAdapter.fromJson(reader)
                4 -> customer_id = nullableIntAdapter.fromJson(reader)
                5 -> default_billing = nullableBooleanAdapter.fromJson(reader)
                6 -> default_shipping = nullableBooleanAdapter.fromJson(reader)
                7 -> extension_attributes = nullableUserExtensionAttributesAdapter.fromJson(reader)
                8 -> fax = nullableStringAdapter.fromJson(reader)
                9 -> firstname = nullableStringAdapter.fromJson(reader)
                10 -> id = nullableIntAdapter.fromJson(reader)
                11 -> lastname = nullableStringAdapter.fromJson(reader)
                12 -> middlename = nullableStringAdapter.fromJson(reader)
                13 -> postcode = nullableStringAdapter.fromJson(reader)
                14 -> prefix = nullableStringAdapter.fromJson(reader)
                15 -> region = nullableMagento2RegionAdapter.fromJson(reader)
                16 -> region_id = nullableIntAdapter.fromJson(reader)
                17 -> street = nullableListOfNullableStringAdapter.fromJson(reader)
                18 -> suffix = nullableStringAdapter.fromJson(reader)
                19 -> telephone = nullableStringAdapter.fromJson(reader)
                20 -> vat_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from selectName does not consume the name, so the name and then its
                    // value are skipped to move past the unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject()
        // No field is required, so an empty object {} produces an address with every property
        // null.
        return Magento2Address(
            city = city,
            company = company,
            country_id = country_id,
            custom_attributes = custom_attributes,
            customer_id = customer_id,
            default_billing = default_billing,
            default_shipping = default_shipping,
            extension_attributes = extension_attributes,
            fax = fax,
            firstname = firstname,
            id = id,
            lastname = lastname,
            middlename = middlename,
            postcode = postcode,
            prefix = prefix,
            region = region,
            region_id = region_id,
            street = street,
            suffix = suffix,
            telephone = telephone,
            vat_id = vat_id
        )
    }

    /**
     * A null address is rejected with NullPointerException; callers that need to write null wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Magento2Address?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. With Moshi's JsonWriter, a null
        // property such as fax is dropped together with its name unless serializeNulls is enabled
        // on the writer.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value.country_id)
        writer.name("custom_attributes")
        nullableListOfUserCustomAttributeAdapter.toJson(writer, value.custom_attributes)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value.customer_id)
        writer.name("default_billing")
        nullableBooleanAdapter.toJson(writer, value.default_billing)
        writer.name("default_shipping")
        nullableBooleanAdapter.toJson(writer, value.default_shipping)
        writer.name("extension_attributes")
        nullableUserExtensionAttributesAdapter.toJson(writer, value.extension_attributes)
        writer.name("fax")
        nullableStringAdapter.toJson(writer, value.fax)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.name("middlename")
        nullableStringAdapter.toJson(writer, value.middlename)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value.postcode)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.name("region")
        nullableMagento2RegionAdapter.toJson(writer, value.region)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value.region_id)
        writer.name("street")
        // Delegates the whole list, so an empty street list is written as an empty array rather
        // than being omitted.
        nullableListOfNullableStringAdapter.toJson(writer, value.street)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value.suffix)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value.telephone)
        writer.name("vat_id")
        nullableStringAdapter.toJson(writer, value.vat_id)
        // Closes the object opened by beginObject above, so the writer is left after this address
        // for any enclosing structure.
        writer.endObject()
    }
}
