/*
 * Reads and writes FinalizaOrderFeedBackObs as a JSON object with six keys. While scanning,
 * fromJson records in a bit mask which of the three defaulted properties were present. If all
 * three were present, it calls the primary constructor directly. Otherwise it reflectively calls
 * the Kotlin defaults constructor, so the data class fills in the missing values. That constructor
 * is looked up once and cached in constructorRef, and toJson always writes all six keys.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinalizaOrderFeedBackObsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinalizaOrderFeedBackObs>() {
    /**
     * The position of each key here is the index handled by the matching branch of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device",
            "feedback_type", "message", "note", "order_id", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "device")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "version")

    @Volatile
    private var constructorRef: Constructor<FinalizaOrderFeedBackObs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FinalizaOrderFeedBackObs)"

    override fun fromJson(reader: JsonReader): FinalizaOrderFeedBackObs {
        // All bits start set. Reading device, feedback_type or version clears bit 0, 1 or 5
        // respectively. Any bit still set tells the defaults constructor to use the declared
        // default for that parameter.
        var mask0 = -1
        var device: String? = null
        var feedback_type: String? = null
        var message: String? = null
        var note: String? = null
        var order_id: String? = null
        // This 0 is only a placeholder. When version is absent, its mask bit stays set and the
        // defaults constructor uses the declared default 2 instead.
        var version: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                            "device", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    feedback_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_type",
                            "feedback_type", reader)
                    mask0 = mask0 and 2.inv()
                }
                // message, note and order_id have no defaults, so they have no mask bits and are
                // checked for absence only when the object is built.
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                3 -> {
                    note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                            "note", reader)
                }
                4 -> {
                    order_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_id",
                            "order_id", reader)
                }
                5 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFDC is -1 with bits 0, 1 and 5 cleared (1 + 2 + 32 = 35, and the inverse of 35 is
        // 0xFFFFFFDC), so equality means all three defaulted keys were read. For example, JSON
        // missing only device leaves bit 0 set, giving 0xFFFFFFDD, so the reflective branch runs.
        if (mask0 == 0xFFFFFFDC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return FinalizaOrderFeedBackObs(
                device = device as String,
                feedback_type = feedback_type as String,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                note = note ?: throw Util.missingProperty("note", "note", reader),
                order_id = order_id ?: throw Util.missingProperty("order_id", "order_id",
                        reader),
                version = version as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameters are five Strings, the int for version, the int mask and the
                // marker type. This matches the constructor Kotlin emits for a class with default
                // values.
                localConstructor = FinalizaOrderFeedBackObs::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // device or feedback_type can be null here only when their mask bit is still set, and
            // the defaults constructor then substitutes the declared default.
            val result = localConstructor.newInstance(
                device,
                feedback_type,
                message ?: throw Util.missingProperty("message", "message", reader),
                note ?: throw Util.missingProperty("note", "note", reader),
                order_id ?: throw Util.missingProperty("order_id", "order_id", reader),
                version,
                // $mask
                mask0,
                // DefaultConstructorMarker
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: FinalizaOrderFeedBackObs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        stringAdapter.toJson(writer, value.device)
        writer.name("feedback_type")
        stringAdapter.toJson(writer, value.feedback_type)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.order_id)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
