/*
 * Maps UnitMeasurement to and from a JSON object with nine keys. fromJson collects each value into
 * a local and uses a bit mask to record whether sale_coefficient was present. Depending on that
 * mask it calls the primary constructor, or it calls Kotlin's synthetic default-argument
 * constructor so that the declared default "1" applies. toJson writes all nine keys in a fixed
 * order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.sytavik.mobile.android.utils.NullOrEmptyString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnitMeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<UnitMeasurement>() {
    /**
     * The sale_coefficient entry sits at index 5, the same position as its constructor parameter,
     * and bit 5 of the mask tracks it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "base_unit", "base_unit_text", "base_unit_text_plural",
        "conversion_text", "extension_attributes", "sale_coefficient",
        "sale_unit", "sale_unit_text", "sale_unit_text_plural"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "base_unit"
    )

    private val nullableExtensionAttributesAdapter: JsonAdapter<ExtensionAttributes?> = moshi.adapter(
        ExtensionAttributes::class.java,
        emptySet(),
        "extension_attributes"
    )

    /**
     * This adapter is requested with the NullOrEmptyString qualifier, so sale_coefficient is read
     * and written by whichever adapter Moshi binds to that annotation rather than the plain String
     * one.
     */
    private val nullableStringAtNullOrEmptyStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(NullOrEmptyString()),
            "sale_coefficient"
        )

    /**
     * This caches the reflective lookup of the default-argument constructor. The field is
     * volatile, so another thread sees a cached value once it is stored; a race only causes a
     * repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UnitMeasurement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UnitMeasurement)"

    override fun fromJson(reader: JsonReader): UnitMeasurement? {
        var base_unit: String? = null
        var base_unit_text: String? = null
        var base_unit_text_plural: String? = null
        var conversion_text: String? = null
        var extension_attributes: ExtensionAttributes? = null
        var sale_coefficient: String? = null
        var sale_unit: String? = null
        var sale_unit_text: String? = null
        var sale_unit_text_plural: String? = null
        // All bits set means that every parameter is still to be defaulted. Only bit 5 is ever
        // cleared, and only for sale_coefficient.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base_unit = nullableStringAdapter.fromJson(reader)
                1 -> base_unit_text = nullableStringAdapter.fromJson(reader)
                2 -> base_unit_text_plural = nullableStringAdapter.fromJson(reader)
                3 -> conversion_text = nullableStringAdapter.fromJson(reader)
                4 -> extension_attributes = nullableExtensionAttributesAdapter.fromJson(reader)
                5 -> {
                    sale_coefficient =
                        nullableStringAtNullOrEmptyStringAdapter
                            .fromJson(reader)
                    // Clearing bit 5 (0x20) gives -33, which marks that sale_coefficient was
                    // supplied, even if the adapter returned null.
                    mask = mask and 0xffffffdf.toInt()

                }
                6 -> sale_unit = nullableStringAdapter.fromJson(reader)
                7 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
                8 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and value of an unlisted key are both consumed, so parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: when sale_coefficient is present, mask is -33 and matches, so the primary
        // constructor receives the parsed value as is. When it is absent, mask stays -1 and
        // control falls through to the synthetic constructor.
        if (mask == 0xffffffdf.toInt()) {
            return UnitMeasurement(
                base_unit = base_unit,
                base_unit_text = base_unit_text,
                base_unit_text_plural = base_unit_text_plural,
                conversion_text = conversion_text,
                extension_attributes = extension_attributes,
                sale_coefficient = sale_coefficient,
                sale_unit = sale_unit,
                sale_unit_text = sale_unit_text,
                sale_unit_text_plural = sale_unit_text_plural
            )
        }

        var currentConstructor = constructorRef
        if (currentConstructor == null) {
            // The parameter list mirrors the nine properties, followed by an Int mask and the
            // DefaultConstructorMarker that Kotlin appends to default-argument constructors.
            currentConstructor = UnitMeasurement::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, ExtensionAttributes::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // With bit 5 set, the synthetic constructor ignores the null sale_coefficient passed here
        // and uses "1". The bits for properties without defaults have no effect, and the trailing
        // null fills the marker slot.
        return currentConstructor.newInstance(
            base_unit, base_unit_text, base_unit_text_plural,
            conversion_text, extension_attributes, sale_coefficient,
            sale_unit, sale_unit_text, sale_unit_text_plural,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: UnitMeasurement?) {
        // A null UnitMeasurement must be handled by a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_unit"); nullableStringAdapter.toJson(writer, value.base_unit)
        writer.name("base_unit_text"); nullableStringAdapter.toJson(writer, value.base_unit_text)
        writer.name("base_unit_text_plural"); nullableStringAdapter.toJson(writer, value.base_unit_text_plural)
        writer.name("conversion_text"); nullableStringAdapter.toJson(writer, value.conversion_text)
        writer.name("extension_attributes"); nullableExtensionAttributesAdapter.toJson(writer, value.extension_attributes)
        writer.name("sale_coefficient")
        // This uses the qualified adapter, so writing matches how the field is read.
        nullableStringAtNullOrEmptyStringAdapter.toJson(writer, value.sale_coefficient)
        writer.name("sale_unit"); nullableStringAdapter.toJson(writer, value.sale_unit)
        writer.name("sale_unit_text"); nullableStringAdapter.toJson(writer, value.sale_unit_text)
        writer.name("sale_unit_text_plural"); nullableStringAdapter.toJson(writer, value.sale_unit_text_plural)
        writer.endObject()
    }
}
