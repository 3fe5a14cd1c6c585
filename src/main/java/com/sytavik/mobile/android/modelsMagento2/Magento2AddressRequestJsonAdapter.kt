/*
 * Converts Magento2AddressRequest to and from a JSON object with 21 keys, one per property, all
 * nullable. fromJson accepts keys in any order and skips unknown ones. For each known key it
 * stores the value in a local and clears that key's bit in a mask. If every key was seen, it calls
 * the primary constructor; otherwise it passes the mask to the class's defaults constructor, which
 * is looked up once by reflection and cached, so absent keys take their declared defaults. toJson
 * writes all 21 keys in a fixed order, handing each value to a child adapter that the Moshi
 * instance supplies when this adapter is built.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps one child adapter per distinct property type, so a single String adapter serves every
 * string key and a single Int adapter serves customer_id, id and region_id.
 */
class Magento2AddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2AddressRequest>() {

    @Volatile
    private var constructorRef: Constructor<Magento2AddressRequest>? = null

    /**
     * The position of each name is the index that selectName returns. fromJson uses that index
     * both as its branch number and as the bit it clears in the mask. Inserting or reordering a
     * name therefore means changing the matching branch, its mask constant and the final all-set
     * check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "company",
        "country_id", "custom_attributes", "customer_id", "default_billing", "default_shipping",
        "extension_attributes", "fax", "firstname", "id", "lastname", "middlename", "postcode",
        "prefix", "region", "region_id", "street", "suffix", "telephone", "vat_id")

    /**
     * The trailing name is only the key this adapter is first requested for; the same instance
     * also reads and writes every other string-typed key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "city")

    private val nullableMutableListOfUserCustomAttributeRequestAdapter:
        JsonAdapter<List<UserCustomAttributeRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserCustomAttributeRequest::class.java), emptySet(), "custom_attributes")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can be read into and written
     * from the nullable Int properties; Boolean below does the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "customer_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "default_billing")

    private val nullableUserExtensionAttributesAdapter: JsonAdapter<UserExtensionAttributes?> =
        moshi.adapter<UserExtensionAttributes?>(UserExtensionAttributes::class.java, emptySet(),
        "extension_attributes")

    private val nullableMagento2RegionAdapter: JsonAdapter<Magento2Region?> =
        moshi.adapter<Magento2Region?>(Magento2Region::class.java, emptySet(), "region")

    /**
     * street is read as a JSON array of strings, and custom_attributes above as an array of
     * UserCustomAttributeRequest objects, each element going through that type's own adapter.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "street")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Magento2AddressRequest)"
    }

    override fun fromJson(reader: JsonReader): Magento2AddressRequest {
        reader.beginObject()
        // Starts with all bits set, meaning "not seen". Each known key clears its own bit, so
        // after reading, any bit still set marks a key that was absent from the JSON.
        var masked0 = -1
        var city0: String? = null
        var company0: String? = null
        var country_id0: String? = null
        var custom_attributes0: List<UserCustomAttributeRequest>? = null
        var customer_id0: Int? = null
        var default_billing0: Boolean? = null
        var default_shipping0: Boolean? = null
        var extension_attributes0: UserExtensionAttributes? = null
        var fax0: String? = null
        var firstname0: String? = null
        var id0: Int? = null
        var lastname0: String? = null
        var middlename0: String? = null
        var postcode0: String? = null
        var prefix0: String? = null
        var region0: Magento2Region? = null
        var region_id0: Int? = null
        var street0: List<String>? = null
        var suffix0: String? = null
        var telephone0: String? = null
        var vat_id0: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, its branch runs twice: the later value overwrites the
            // earlier, and clearing the same bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null still clears its bit, so the
                    // constructor receives an explicit null and not the property's default.
                    city0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    masked0 = masked0 and -2
                }
                1 -> {
                    company0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    masked0 = masked0 and -3
                }
                2 -> {
                    country_id0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    masked0 = masked0 and -5
                }
                3 -> {
                    custom_attributes0 = nullableMutableListOfUserCustomAttributeRequestAdapter
                        .fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    masked0 = masked0 and -9
                }
                4 -> {
                    customer_id0 = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    masked0 = masked0 and -17
                }
                5 -> {
                    default_billing0 = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    masked0 = masked0 and -33
                }
                6 -> {
                    default_shipping0 = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    masked0 = masked0 and -65
                }
                7 -> {
                    extension_attributes0 = nullableUserExtensionAttributesAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    masked0 = masked0 and -129
                }
                8 -> {
                    fax0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    masked0 = masked0 and -257
                }
                9 -> {
                    firstname0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 9).inv()
                    masked0 = masked0 and -513
                }
                10 -> {
                    id0 = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 10).inv()
                    masked0 = masked0 and -1025
                }
                11 -> {
                    lastname0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 11).inv()
                    masked0 = masked0 and -2049
                }
                12 -> {
                    middlename0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 12).inv()
                    masked0 = masked0 and -4097
                }
                13 -> {
                    postcode0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 13).inv()
                    masked0 = masked0 and -8193
                }
                14 -> {
                    prefix0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 14).inv()
                    masked0 = masked0 and -16385
                }
                15 -> {
                    region0 = nullableMagento2RegionAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 15).inv()
                    masked0 = masked0 and -32769
                }
                16 -> {
                    region_id0 = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 16).inv()
                    masked0 = masked0 and -65537
                }
                17 -> {
                    street0 = nullableMutableListOfStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 17).inv()
                    masked0 = masked0 and -131073
                }
                18 -> {
                    suffix0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    masked0 = masked0 and -262145
                }
                19 -> {
                    telephone0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 19).inv()
                    masked0 = masked0 and -524289
                }
                20 -> {
                    vat_id0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 20).inv()
                    masked0 = masked0 and -1048577
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 20 of -1 leaves -(2^21) = -2097152, so this test passes only
        // when all 21 keys were read.
        if (masked0 == -2097152) {
            // All parameters with defaults are set, invoke the constructor directly
            return Magento2AddressRequest(
                city = city0,
                company = company0,
                country_id = country_id0,
                custom_attributes = custom_attributes0,
                customer_id = customer_id0,
                default_billing = default_billing0,
                default_shipping = default_shipping0,
                extension_attributes = extension_attributes0,
                fax = fax0,
                firstname = firstname0,
                id = id0,
                lastname = lastname0,
                middlename = middlename0,
                postcode = postcode0,
                prefix = prefix0,
                region = region0,
                region_id = region_id0,
                street = street0,
                suffix = suffix0,
                telephone = telephone0,
                vat_id = vat_id0
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                Magento2AddressRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, UserExtensionAttributes::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Magento2Region::class.java, Int::class.javaObjectType, List::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The mask is passed after the 21 values, and the trailing null fills the
            // constructor-marker parameter. For example, if only city is missing, the mask is
            // -2097152 with bit 0 set, which is -2097151, so city takes its default while the
            // other 20 properties use the values read.
            return localConstructor.newInstance(
                city0,
                company0,
                country_id0,
                custom_attributes0,
                customer_id0,
                default_billing0,
                default_shipping0,
                extension_attributes0,
                fax0,
                firstname0,
                id0,
                lastname0,
                middlename0,
                postcode0,
                prefix0,
                region0,
                region_id0,
                street0,
                suffix0,
                telephone0,
                vat_id0,
                masked0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Magento2AddressRequest?) {
        // Null input is rejected outright, so callers needing to write a null must use a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A name is written for every property even when its value is null; whether a null pair
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.name("custom_attributes")
        nullableMutableListOfUserCustomAttributeRequestAdapter.toJson(writer,
            value_.custom_attributes)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customer_id)
        writer.name("default_billing")
        nullableBooleanAdapter.toJson(writer, value_.default_billing)
        writer.name("default_shipping")
        nullableBooleanAdapter.toJson(writer, value_.default_shipping)
        writer.name("extension_attributes")
        nullableUserExtensionAttributesAdapter.toJson(writer, value_.extension_attributes)
        writer.name("fax")
        nullableStringAdapter.toJson(writer, value_.fax)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("middlename")
        nullableStringAdapter.toJson(writer, value_.middlename)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.name("region")
        nullableMagento2RegionAdapter.toJson(writer, value_.region)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.region_id)
        writer.name("street")
        nullableMutableListOfStringAdapter.toJson(writer, value_.street)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.name("vat_id")
        nullableStringAdapter.toJson(writer, value_.vat_id)
        writer.endObject()
    }
}
