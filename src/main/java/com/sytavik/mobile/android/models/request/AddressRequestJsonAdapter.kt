/*
 * Converts AddressRequest objects to and from a JSON object whose snake_case keys match the
 * constructor parameter names. fromJson matches each key to its index in the options table and
 * stores the value in a local variable. It also tracks three optional keys in a bitmask, then
 * builds the object either directly or through a defaults constructor found by reflection and
 * cached in constructorRef. Stair is the only key that must be present and non-null; every other
 * value may be null or absent, and unknown keys are skipped. toJson writes all 28 keys in the same
 * order as the options table.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by that position. Reordering, inserting or removing a name shifts every later
     * branch, so the same change must be made there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_type",
        "city",
        "city_id",
        "company",
        "pfa_name",
        "confirm_age",
        "customer_bank",
        "customer_bank_account",
        "customer_cif",
        "firstname",
        "lastname",
        "reg_com1",
        "reg_com2",
        "reg_com3",
        "reg_com4",
        "region",
        "region_id",
        "social",
        "street",
        "street_number",
        "telephone",
        "customer_type",
        "street_id",
        "apartment",
        "block_number",
        "postcode",
        "stair",
        "email"
    )

    /**
     * One nullable String adapter is shared by every String property except stair.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address_type")

    /**
     * Int::class.javaObjectType asks for the boxed Integer, whose Moshi adapter reads a JSON null
     * as null instead of failing as the primitive int adapter does.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "city_id")

    /**
     * Boxed Boolean for the same reason, so confirm_age can read a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirm_age")

    /**
     * This has the same String type as nullableStringAdapter but is typed non-null. A JSON null
     * still comes back as null, and fromJson turns that into an error for stair.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "stair")

    /**
     * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddressRequest").append(')')
    }

    /**
     * Reads one JSON object with its keys in any order. A repeated key overwrites the earlier
     * value, and clearing a mask bit again changes nothing. The method never returns null; it
     * throws when stair is missing or null.
     */
    override fun fromJson(reader: JsonReader): AddressRequest? {
        reader.beginObject()

        // Bits are cleared for each defaulted property that was present in the JSON
        var mask = -1

        // Locals start as null, and that null is the value passed for any absent key that has no
        // mask bit.
        var addressType: String? = null
        var city: String? = null
        var cityId: Int? = null
        var company: String? = null
        var pfaName: String? = null
        var confirmAge: Boolean? = null
        var customerBank: String? = null
        var customerBankAccount: String? = null
        var customerCif: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var regCom1: String? = null
        var regCom2: String? = null
        var regCom3: String? = null
        var regCom4: String? = null
        var region: String? = null
        var regionId: String? = null
        var social: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var telephone: String? = null
        var customerType: Int? = null
        var streetId: Int? = null
        var apartment: String? = null
        var blockNumber: String? = null
        var postcode: String? = null

        // required; checked after the loop
        var stair: String? = null

        var email: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressType = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> cityId = nullableIntAdapter.fromJson(reader)
                3 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    // Bit 3 pairs with company, the fourth constructor argument; the defaults
                    // constructor reads a set bit n as "use the default for argument n".
                    mask = mask and 8.inv()
                }

                4 -> {
                    pfaName = nullableStringAdapter.fromJson(reader)
                    // Bit 4 (0x10) pairs with pfa_name, the fifth argument.
                    mask = mask and 0x10.inv()
                }

                5 -> confirmAge = nullableBooleanAdapter.fromJson(reader)
                6 -> customerBank = nullableStringAdapter.fromJson(reader)
                7 -> customerBankAccount = nullableStringAdapter.fromJson(reader)
                8 -> customerCif = nullableStringAdapter.fromJson(reader)
                9 -> firstname = nullableStringAdapter.fromJson(reader)
                10 -> lastname = nullableStringAdapter.fromJson(reader)
                11 -> regCom1 = nullableStringAdapter.fromJson(reader)
                12 -> regCom2 = nullableStringAdapter.fromJson(reader)
                13 -> regCom3 = nullableStringAdapter.fromJson(reader)
                14 -> regCom4 = nullableStringAdapter.fromJson(reader)
                15 -> region = nullableStringAdapter.fromJson(reader)
                16 -> regionId = nullableStringAdapter.fromJson(reader)
                17 -> social = nullableStringAdapter.fromJson(reader)
                18 -> street = nullableStringAdapter.fromJson(reader)
                19 -> streetNumber = nullableStringAdapter.fromJson(reader)
                20 -> telephone = nullableStringAdapter.fromJson(reader)
                21 -> customerType = nullableIntAdapter.fromJson(reader)
                22 -> streetId = nullableIntAdapter.fromJson(reader)
                23 -> apartment = nullableStringAdapter.fromJson(reader)
                24 -> blockNumber = nullableStringAdapter.fromJson(reader)
                25 -> postcode = nullableStringAdapter.fromJson(reader)
                26 -> {
                    stair = stringAdapter.fromJson(reader)

                    // stair must not be an explicit null
                    stair ?: throw Util.unexpectedNull(
                        "stair",
                        "stair",
                        reader
                    )
                }

                27 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // 0xf7ffffff clears bit 27 (0x08000000), which pairs with email, the 28th and
                    // last property argument.
                    mask = mask and 0xf7ffffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject()

        // 0xf7ffffe7 is -1 with bits 3, 4 and 27 cleared. For example, JSON with company and email
        // but no pfa_name leaves mask at 0xf7fffff7. Bit 4 is still set, so the else branch runs
        // and pfa_name takes its declared default rather than null.
        if (mask == 0xf7ffffe7.toInt()) {
            // all defaulted properties were present: full constructor
            return AddressRequest(
                address_type = addressType,
                city = city,
                city_id = cityId,
                company = company,
                pfa_name = pfaName,
                confirm_age = confirmAge,
                customer_bank = customerBank,
                customer_bank_account = customerBankAccount,
                customer_cif = customerCif,
                firstname = firstname,
                lastname = lastname,
                reg_com1 = regCom1,
                reg_com2 = regCom2,
                reg_com3 = regCom3,
                reg_com4 = regCom4,
                region = region,
                region_id = regionId,
                social = social,
                street = street,
                street_number = streetNumber,
                telephone = telephone,
                customer_type = customerType,
                street_id = streetId,
                apartment = apartment,
                block_number = blockNumber,
                postcode = postcode,
                stair = stair ?: throw Util.missingProperty("stair", "stair", reader),
                email = email
            )
        } else {
            // synthetic constructor that fills in defaults for the missing properties
            val constructorCached = this.constructorRef ?: AddressRequest::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored after the first lookup so later calls skip reflection. The field is
                    // volatile, so other threads see the stored reference; two threads racing here
                    // simply do the lookup twice.
                    this.constructorRef = it
                }

            // Arguments follow the 28 properties in declaration order, then the mask, then null
            // for the marker parameter; any argument whose mask bit is still set is replaced by
            // its default.
            return constructorCached.newInstance(
                addressType,
                city,
                cityId,
                company,
                pfaName,
                confirmAge,
                customerBank,
                customerBankAccount,
                customerCif,
                firstname,
                lastname,
                regCom1,
                regCom2,
                regCom3,
                regCom4,
                region,
                regionId,
                social,
                street,
                streetNumber,
                telephone,
                customerType,
                streetId,
                apartment,
                blockNumber,
                postcode,
                stair ?: throw Util.missingProperty("stair", "stair", reader),
                email,
                mask,
                null
            )
        }
    }

    /**
     * Lazily filled cache of the defaults constructor, shared by all fromJson calls on this
     * adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<AddressRequest>? = null

    /**
     * Emits every key in options order, null ones included. Whether a null value's key appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AddressRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address_type")
        nullableStringAdapter.toJson(writer, value.address_type)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("city_id")
        nullableIntAdapter.toJson(writer, value.city_id)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("pfa_name")
        nullableStringAdapter.toJson(writer, value.pfa_name)
        writer.name("confirm_age")
        nullableBooleanAdapter.toJson(writer, value.confirm_age)
        writer.name("customer_bank")
        nullableStringAdapter.toJson(writer, value.customer_bank)
        writer.name("customer_bank_account")
        nullableStringAdapter.toJson(writer, value.customer_bank_account)
        writer.name("customer_cif")
        nullableStringAdapter.toJson(writer, value.customer_cif)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.name("reg_com1")
        nullableStringAdapter.toJson(writer, value.reg_com1)
        writer.name("reg_com2")
        nullableStringAdapter.toJson(writer, value.reg_com2)
        writer.name("reg_com3")
        nullableStringAdapter.toJson(writer, value.reg_com3)
        writer.name("reg_com4")
        nullableStringAdapter.toJson(writer, value.reg_com4)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)
        writer.name("region_id")
        nullableStringAdapter.toJson(writer, value.region_id)
        writer.name("social")
        nullableStringAdapter.toJson(writer, value.social)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value.street_number)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value.telephone)
        writer.name("customer_type")
        nullableIntAdapter.toJson(writer, value.customer_type)
        writer.name("street_id")
        nullableIntAdapter.toJson(writer, value.street_id)
        writer.name("apartment")
        nullableStringAdapter.toJson(writer, value.apartment)
        writer.name("block_number")
        nullableStringAdapter.toJson(writer, value.block_number)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value.postcode)
        writer.name("stair")
        stringAdapter.toJson(writer, value.stair)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
