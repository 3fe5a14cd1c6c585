/*
 * Converts Magento2UserAddress to and from JSON. One list adapter is shared by the billing and
 * shipping lists, and one non-null Int adapter is shared by page and pages. fromJson records in a
 * bit mask which of the two defaulted fields it read. If both were present, it calls the primary
 * constructor. Otherwise it calls the Kotlin synthetic defaults constructor, which is found by
 * reflection once and kept in constructorRef, so missing fields get their declared defaults.
 * toJson always writes all four keys.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Magento2UserAddressJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Magento2UserAddress>() {

	private val options: JsonReader.Options = JsonReader.Options.of("billing_addresses",
			"shipping_addresses",
			"page",
			"pages")

	private val nullableListOfNullableMagento2AddressAdapter: JsonAdapter<List<Magento2Address?>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Address::class.java),
			emptySet(), "billing_addresses")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "page")

	public override fun toString(): String = buildString(41) {
			append("GeneratedJsonAdapter(").append("Magento2UserAddress").append(')') }

	public override fun fromJson(reader: JsonReader): Magento2UserAddress {
		// Bits stay set for fields missing from the JSON, so their defaults are used
		var mask = -1
		var billingAddresses: List<Magento2Address?>? = null
		var shippingAddresses: List<Magento2Address?>? = null
		// These zeros are placeholders that reach the defaults constructor only where a set mask
		// bit tells it to use the declared default instead.
		var page: Int? = 0
		var pages: Int? = page
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					billingAddresses = this.nullableListOfNullableMagento2AddressAdapter.fromJson(reader)
				}
				1 -> {
					shippingAddresses = this.nullableListOfNullableMagento2AddressAdapter.fromJson(reader)
				}
				2 -> {
					// A JSON null is rejected through Util.unexpectedNull and does not fall back
					// to the default.
					page = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
							"page", reader)
				// Bit 4 stands for the third constructor parameter; clearing it means the JSON
				// value is used.
				mask = mask and 4.inv()
				}
				3 -> {
					pages = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
							"pages", reader)
				mask = mask and 8.inv()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -1 with bits 4 and 8 cleared is -13, meaning both page and pages were read. For example,
		// JSON holding only page 3 leaves the mask at -5, so the reflective path runs and pages
		// becomes 1.
		if (mask == -13) {
			return Magento2UserAddress(billingAddresses, shippingAddresses, page!!, pages!!)
		}
		// The third Int parameter receives the mask and the last parameter is the marker. If two
		// threads race here, the lookup can only be repeated, because both store the same
		// constructor.
		val localConstructor: Constructor<Magento2UserAddress> = this.constructorRef
				?: Magento2UserAddress::class.java.getDeclaredConstructor(List::class.java,
					List::class.java,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		val result = localConstructor.newInstance(billingAddresses, shippingAddresses, page, pages, mask, null) as Magento2UserAddress
		return result
	}

	public override fun toJson(writer: JsonWriter, value_: Magento2UserAddress?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("billing_addresses")
		this.nullableListOfNullableMagento2AddressAdapter.toJson(writer, value_.billing_addresses)
		writer.name("shipping_addresses")
		this.nullableListOfNullableMagento2AddressAdapter.toJson(writer, value_.shipping_addresses)
		writer.name("page")
		this.intAdapter.toJson(writer, value_.page)
		writer.name("pages")
		this.intAdapter.toJson(writer, value_.pages)
		writer.endObject()
	}

	@Volatile
	private var constructorRef: Constructor<Magento2UserAddress>? = null
}
