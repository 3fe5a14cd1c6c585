/*
 * Maps a JSON object holding shipping and billing Address arrays and four paging integers to an
 * AddressesPayload, and back. Both arrays share one list adapter that Moshi builds from its
 * Address adapter, and the four counts share one nullable Int adapter. Reading keeps the last
 * value of a repeated key, leaves missing keys null and skips unknown ones. Writing emits the six
 * keys in table order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressesPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressesPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping", "billing", "page", "pages",
      "per_page", "total")

  /**
   * Types.newParameterizedType builds the runtime type List<Address>, which a plain class literal
   * cannot express because of erasure. An empty JSON array gives an empty list, while null or a
   * missing key gives null.
   */
  private val nullableListOfAddressAdapter: JsonAdapter<List<Address>?> =
      moshi.adapter<List<Address>?>(Types.newParameterizedType(List::class.java, Address::class.java),
      emptySet(), "shipping")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "page")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddressesPayload").append(')')
    }

  override fun fromJson(reader: JsonReader): AddressesPayload {
    var shipping: List<Address>? = null
    var billing: List<Address>? = null
    var page: Int? = null
    var pages: Int? = null
    var per_page: Int? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"billing":[],"page":2,"extra":1}, indexes 1 and 2 fill billing with an empty list and
      // page with 2, and -1 skips extra. Shipping, pages, per_page and total stay null.
      when (reader.selectName(options)) {
        0 -> shipping = nullableListOfAddressAdapter.fromJson(reader)
        1 -> billing = nullableListOfAddressAdapter.fromJson(reader)
        2 -> page = nullableIntAdapter.fromJson(reader)
        3 -> pages = nullableIntAdapter.fromJson(reader)
        4 -> per_page = nullableIntAdapter.fromJson(reader)
        5 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressesPayload(
        shipping = shipping,
        billing = billing,
        page = page,
        pages = pages,
        per_page = per_page,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressesPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping")
    nullableListOfAddressAdapter.toJson(writer, value.shipping)
    writer.name("billing")
    nullableListOfAddressAdapter.toJson(writer, value.billing)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value.page)
    writer.name("pages")
    nullableIntAdapter.toJson(writer, value.pages)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value.per_page)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
