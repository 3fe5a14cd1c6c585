/*
 * Converts JSON objects to and from Magento2UserRegisterRequest with Moshi. Reading hands each
 * known key's value to a delegate adapter for its type and records, in a bit mask, which of the
 * six keys appeared. That mask then picks between the plain constructor and a reflective
 * constructor that fills in defaults. Writing sends all six keys, in a fixed order, through the
 * same delegates, which every call on one adapter instance shares.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Magento2UserRegisterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2UserRegisterRequest>() {
    /**
     * The order of names here sets the numbers selectName returns, so cases 0 to 5 in fromJson and
     * the mask bits 0x1 to 0x20 must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname", "lastname",
            "gender", "custom_attributes", "extension_attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gender")

    private val nullableMutableListOfUserCustomAttributeRequestAdapter:
            JsonAdapter<MutableList<UserCustomAttributeRequest>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            UserCustomAttributeRequest::class.java), emptySet(), "custom_attributes")

    private val nullableUserExtensionAttributesAdapter: JsonAdapter<UserExtensionAttributes?> =
            moshi.adapter(UserExtensionAttributes::class.java, emptySet(),
            "extension_attributes")

    /**
     * Looked up on the first read that lacks some key, then reused; Volatile makes the stored
     * reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Magento2UserRegisterRequest>? = null

    override fun toString(): String {
        return buildString(49) {
                append("GeneratedJsonAdapter(").append("Magento2UserRegisterRequest")
                append(')')
                }
    }

    override fun fromJson(reader: JsonReader): Magento2UserRegisterRequest {
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var gender: Int? = null
        var customAttributes: MutableList<UserCustomAttributeRequest>? = null
        var extensionAttributes: UserExtensionAttributes? = null
        // Starts with every bit set, and each key that is found clears its own bit, so any bit
        // still set at the end marks a parameter that should take its default. An explicit JSON
        // null also clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // email
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // firstname
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // lastname
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // gender
                    gender = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // custom_attributes
                    customAttributes = nullableMutableListOfUserCustomAttributeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // extension_attributes
                    extensionAttributes = nullableUserExtensionAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only true when all six keys appeared, which clears bits 0x1 to 0x20 and leaves
        // 0xffffffc0. If only email and gender came in, mask0 is 0xfffffff6, so the reflective
        // branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return Magento2UserRegisterRequest(
                email = email,
                firstname = firstname,
                lastname = lastname,
                gender = gender,
                custom_attributes = customAttributes,
                extension_attributes = extensionAttributes
            )
        } else {
            // Kotlin's defaults constructor takes the six values, then the mask as a primitive
            // int, then a marker; List stands in for MutableList because both erase to
            // java.util.List.
            val localConstructor: Constructor<Magento2UserRegisterRequest> =
                this.constructorRef ?:
                        Magento2UserRegisterRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, List::class.java,
                        UserExtensionAttributes::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot; for each set mask bit the constructor
            // ignores the value passed and uses the declared default.
            return localConstructor.newInstance(
                email,
                firstname,
                lastname,
                gender,
                customAttributes,
                extensionAttributes,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected outright; callers that need null support wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2UserRegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, null fields included; whether a null appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("custom_attributes")
        nullableMutableListOfUserCustomAttributeRequestAdapter.toJson(writer, value_.custom_attributes)
        writer.name("extension_attributes")
        nullableUserExtensionAttributesAdapter.toJson(writer, value_.extension_attributes)
        writer.endObject()
    }
}
