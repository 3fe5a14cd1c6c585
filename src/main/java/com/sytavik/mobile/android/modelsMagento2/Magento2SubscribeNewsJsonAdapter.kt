/*
 * Converts Magento2SubscribeNews to and from a JSON object with the keys message and success_flag.
 * fromJson collects each recognised key into a local variable, skips any other key, and builds the
 * object after the closing brace. toJson writes both keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2SubscribeNewsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Magento2SubscribeNews>() {

	private val options: JsonReader.Options = JsonReader.Options.of("message",
			"success_flag")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "message")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "success_flag")

	/**
	 * 43 is the exact length of the result: a 21-character prefix, the 21-character class name and
	 * the closing parenthesis.
	 */
	public override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("Magento2SubscribeNews").append(')') }

	public override fun fromJson(reader: JsonReader): Magento2SubscribeNews {
		var message: String? = null
		var successFlag: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Branch numbers follow the order of options. A repeated key keeps its last value.
			when (reader.selectName(this.options)) {
				0 -> {
					message = this.nullableStringAdapter.fromJson(reader)
				}
				1 -> {
					successFlag = this.nullableBooleanAdapter.fromJson(reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Magento2SubscribeNews(message, successFlag)
	}

	public override fun toJson(writer: JsonWriter, value_: Magento2SubscribeNews?) {
		// Null values are rejected here, so callers that may pass null must use the nullSafe()
		// wrapper named in the message.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("message")
		this.nullableStringAdapter.toJson(writer, value_.message)
		writer.name("success_flag")
		this.nullableBooleanAdapter.toJson(writer, value_.success_flag)
		writer.endObject()
	}
}
