/*
 * Converts between JSON and CustomerAddresses with Moshi. The type holds two Address lists,
 * shipping and billing, plus the integers page, pages, per_page and total. fromJson matches each
 * key against the options table, decodes the lists through a parameterized List<Address> delegate
 * and the numbers through a boxed Int delegate, and then constructs the result. toJson writes the
 * same six keys in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomerAddressesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerAddresses>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping", "billing", "page",
      "pages", "per_page", "total")

  /**
   * Built from the parameterized type List<Address>, so Moshi delegates each element to whatever
   * adapter it has for Address. One instance serves both shipping and billing.
   */
  private val nullableListOfAddressAdapter: JsonAdapter<List<Address>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(),
      "shipping")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  override fun toString(): String = "GeneratedJsonAdapter(CustomerAddresses)"

  override fun fromJson(reader: JsonReader): CustomerAddresses {
    var shipping: List<Address>? = null
    var billing: List<Address>? = null
    var page: Int? = null
    var pages: Int? = null
    var per_page: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options order, from shipping at 0 and billing at 1 through total at 5.
      // Absent keys stay null, and a duplicate key keeps its last value.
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
          // selectName does not consume an unmatched name, so the name is skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerAddresses(
        shipping = shipping,
        billing = billing,
        page = page,
        pages = pages,
        per_page = per_page,
        total = total
    )
  }

  /**
   * Throws on a null value; wrap with nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: CustomerAddresses?) {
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
