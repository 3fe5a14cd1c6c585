/*
 * Reads and writes a Magento2StreetItem.City as a JSON object with Moshi, mapping the keys
 * country_id, entity_id, name and region_id to the four constructor arguments. fromJson walks the
 * object once and passes each value to one of two shared nullable adapters, one for strings and
 * one for integers. toJson writes the same four keys in the same order. Every field is nullable,
 * so a missing key and a JSON null both become null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2StreetItem_CityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Magento2StreetItem.City>() {

	/**
	 * The position of each name here is the branch number in fromJson's when, so reordering these
	 * strings would send values into the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("country_id",
			"entity_id",
			"name",
			"region_id")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "country_id")

	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "entity_id")

	/**
	 * 45 is the exact length of the result: 21 characters for the prefix, 23 for the class name
	 * and 1 for the closing parenthesis.
	 */
	public override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(").append("Magento2StreetItem.City").append(')') }

	public override fun fromJson(reader: JsonReader): Magento2StreetItem.City {
		var countryId: String? = null
		var entityId: Int? = null
		var name: String? = null
		var regionId: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// If a key appears twice, the later value overwrites the earlier one.
			when (reader.selectName(this.options)) {
				0 -> {
					countryId = this.nullableStringAdapter.fromJson(reader)
				}
				1 -> {
					entityId = this.nullableIntAdapter.fromJson(reader)
				}
				2 -> {
					name = this.nullableStringAdapter.fromJson(reader)
				}
				3 -> {
					regionId = this.nullableIntAdapter.fromJson(reader)
				}
				-1 -> {
					// selectName returns -1 for any key not in options, and both the name and its
					// value are skipped so that extra keys do not stop parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Magento2StreetItem.City(countryId, entityId, name, regionId)
	}

	public override fun toJson(writer: JsonWriter, value_: Magento2StreetItem.City?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("country_id")
		this.nullableStringAdapter.toJson(writer, value_.country_id)
		writer.name("entity_id")
		this.nullableIntAdapter.toJson(writer, value_.entity_id)
		writer.name("name")
		this.nullableStringAdapter.toJson(writer, value_.name)
		writer.name("region_id")
		this.nullableIntAdapter.toJson(writer, value_.region_id)
		writer.endObject()
	}
}
