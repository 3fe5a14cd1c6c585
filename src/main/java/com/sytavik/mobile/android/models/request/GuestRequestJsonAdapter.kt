/*
 * Converts GuestRequest objects to and from JSON objects keyed by email, name, confirm_age, device
 * and TIPABONARE. fromJson reads the object once, keeps each known value in a local, and clears
 * one mask bit for each of name, confirm_age, device and TIPABONARE that it reads. The final mask
 * decides between a direct constructor call and a reflective call to the defaults-taking
 * constructor, which is cached in constructorRef. toJson writes all five names in a fixed order.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuestRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestRequest>() {

    /**
     * selectName returns indexes in this order, so the when branches in fromJson rely on email 0,
     * name 1, confirm_age 2, device 3 and TIPABONARE 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "confirm_age", "device", "TIPABONARE")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "confirm_age")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "device")

    /**
     * Filled lazily by fromJson; two threads may both look the constructor up, and each stores an
     * equal value.
     */
    @Volatile
    private var constructorRef: Constructor<GuestRequest>? = null

    override fun fromJson(reader: JsonReader): GuestRequest {
        var email: String? = null
        var name: String? = null
        var confirmAge: Boolean? = false
        var device: String? = null
        var TIPABONARE: String? = null
        // Starts with all 32 bits set; a bit still set when passed to the reflective constructor
        // flags that parameter as not read, so each branch clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    confirmAge = booleanAdapter.fromJson(reader)
                    // A JSON null for confirm_age fails here instead of reaching the primitive
                    // boolean parameter.
                    if (confirmAge == null) {
                        throw Util.unexpectedNull("confirm_age", "confirm_age", reader)
                    } else {
                        mask = mask and 0xfffffffb.toInt()
                    }
                }
                3 -> {
                    device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    TIPABONARE = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TIPABONARE", "TIPABONARE", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 4 from -1 leaves 0xffffffe1, so this branch runs only when name,
        // confirm_age, device and TIPABONARE were all read; bit 0 is never cleared.
        return if (mask == 0xffffffe1.toInt()) {
            // All parameters with reflection-compatible type are both present and non-null, invoke
            // the constructor directly
            GuestRequest(email, name, confirmAge!!, device as String, TIPABONARE as String)
        } else {
            val localConstructor: Constructor<GuestRequest> = this.constructorRef ?: 
                    GuestRequest::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // The trailing null fills the marker parameter; with device missing, for example, mask
            // keeps bit 3 set and device arrives as null along with that bit.
            localConstructor.newInstance(email, name, confirmAge, device, TIPABONARE, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GuestRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("confirm_age")
        booleanAdapter.toJson(writer, value_.confirm_age)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("TIPABONARE")
        stringAdapter.toJson(writer, value_.TIPABONARE)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GuestRequest").append(')')
    }
}
