/*
 * Maps PayloadConfig to and from a JSON object with the keys campaign_labels, product_status and
 * recaptcha. Each key holds an object of a type nested inside PayloadConfig. Each key has its own
 * adapter because the three types differ. The adapters are looked up once, when this adapter is
 * built, so Moshi must already be able to handle the nested types, or construction fails.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayloadConfig>() {
    /**
     * selectName gives 0, 1 or 2 in this order and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign_labels",
            "product_status", "recaptcha")

    private val nullableCampaignLabelsAdapter: JsonAdapter<PayloadConfig.CampaignLabels?> =
            moshi.adapter(PayloadConfig.CampaignLabels::class.java, emptySet(), "campaign_labels")

    private val nullableProductStatusAdapter: JsonAdapter<PayloadConfig.ProductStatus?> =
            moshi.adapter(PayloadConfig.ProductStatus::class.java, emptySet(), "product_status")

    private val nullableRecaptchaAdapter: JsonAdapter<PayloadConfig.Recaptcha?> =
            moshi.adapter(PayloadConfig.Recaptcha::class.java, emptySet(), "recaptcha")

    /**
     * 35 = 21 prefix characters + 13 for PayloadConfig + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PayloadConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): PayloadConfig {
        var campaign_labels: PayloadConfig.CampaignLabels? = null
        var product_status: PayloadConfig.ProductStatus? = null
        var recaptcha: PayloadConfig.Recaptcha? = null
        // Keys may arrive in any order; each one sets only its own local variable.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaign_labels = nullableCampaignLabelsAdapter.fromJson(reader)
                1 -> product_status = nullableProductStatusAdapter.fromJson(reader)
                2 -> recaptcha = nullableRecaptchaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested or not, lets the loop
                    // continue at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A section missing from the input stays null in the result.
        return PayloadConfig(
            campaign_labels = campaign_labels,
            product_status = product_status,
            recaptcha = recaptcha
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayloadConfig?) {
        // Null is refused; wrap the adapter with nullSafe() to write a null config.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order follows the writes below, whatever order the keys were read in.
        writer.beginObject()
        writer.name("campaign_labels")
        nullableCampaignLabelsAdapter.toJson(writer, value_.campaign_labels)
        writer.name("product_status")
        nullableProductStatusAdapter.toJson(writer, value_.product_status)
        writer.name("recaptcha")
        nullableRecaptchaAdapter.toJson(writer, value_.recaptcha)
        writer.endObject()
    }
}
