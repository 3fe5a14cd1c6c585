/*
 * Converts JSON objects to and from Magento2UserRequest. fromJson reads the five known keys
 * through shared delegate adapters, skips all other keys and tracks the keys it saw in a mask.
 * When every key is present it calls the constructor directly; otherwise it goes through a cached
 * reflective constructor that applies defaults. toJson writes the five keys back in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Magento2UserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2UserRequest>() {
    /**
     * selectName returns each name's index here; cases 0 to 4 and the mask bits 0x1 to 0x10 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname", "lastname",
            "gender", "custom_attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gender")

    private val nullableMutableListOfUserCustomAttributeRequestAdapter:
            JsonAdapter<MutableList<UserCustomAttributeRequest>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            UserCustomAttributeRequest::class.java), emptySet(), "custom_attributes")

    /**
     * Cached after the first lookup so that later reads with missing keys skip reflection;
     * Volatile publishes the reference across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Magento2UserRequest>? = null

    override fun toString(): String {
        return buildString(41) {
                append("GeneratedJsonAdapter(").append("Magento2UserRequest")
                append(')')
                }
    }

    override fun fromJson(reader: JsonReader): Magento2UserRequest {
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var gender: Int? = null
        var customAttributes: MutableList<UserCustomAttributeRequest>? = null
        // All bits start set; reading a key clears its bit, even when the value is JSON null, so
        // any remaining low bit means that field was absent.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five keys seen clears bits 0x1 to 0x10, giving 0xffffffe0. A body with only firstname
        // leaves mask0 as 0xfffffffd, which sends the read down the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            return Magento2UserRequest(
                email = email,
                firstname = firstname,
                lastname = lastname,
                gender = gender,
                custom_attributes = customAttributes
            )
        } else {
            // Parameter list of Kotlin's synthetic defaults constructor: the five fields, then the
            // int mask, then the marker type; MutableList erases to List on the JVM.
            val localConstructor: Constructor<Magento2UserRequest> =
                this.constructorRef ?:
                        Magento2UserRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which slots take their declared default; null fills the
            // marker argument.
            return localConstructor.newInstance(
                email,
                firstname,
                lastname,
                gender,
                customAttributes,
                mask0,
                null
            )
        }
    }

    /**
     * Non-null values only; use nullSafe to accept null.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2UserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        // No extension_attributes key is written here, unlike the register adapter.
        writer.name("custom_attributes")
        nullableMutableListOfUserCustomAttributeRequestAdapter.toJson(writer, value_.custom_attributes)
        writer.endObject()
    }
}
