/*
 * Converts Shop to and from a JSON object, with one shared string adapter for the eleven text
 * properties and a list adapter for public transport. fromJson reads keys in any order, matches
 * each against a fixed name table, skips unknown ones and builds the Shop once the object closes.
 * toJson writes all twelve keys in table order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ShopJsonAdapter(moshi: Moshi) : JsonAdapter<Shop>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson depend
   * on it; reordering or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "email",
      "phone", "schedule_week", "schedule_saturday", "schedule_sunday", "url_key", "image_url",
      "latitude", "longitude", "public_transport")

  /**
   * This one adapter serves all eleven string properties, not just name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Builds the type List<PublicTransport> so Moshi supplies a list adapter whose elements go
   * through PublicTransport's own adapter.
   */
  private val publicTransportListAdapter: JsonAdapter<List<PublicTransport>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PublicTransport::class.java),
      emptySet(), "public_transport")

  /**
   * Capacity 26 is the exact length of GeneratedJsonAdapter(Shop): 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Shop").append(')') }

  override fun fromJson(reader: JsonReader): Shop {
    reader.beginObject()
    var name: String? = null
    var address: String? = null
    var email: String? = null
    var phone: String? = null
    var schedule_week: String? = null
    var schedule_saturday: String? = null
    var schedule_sunday: String? = null
    var url_key: String? = null
    var image_url: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var public_transport: List<PublicTransport>? = null
    // A key missing from the input leaves its local null; a key given twice keeps the later value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> address = stringAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader)
        3 -> phone = stringAdapter.fromJson(reader)
        4 -> schedule_week = stringAdapter.fromJson(reader)
        5 -> schedule_saturday = stringAdapter.fromJson(reader)
        6 -> schedule_sunday = stringAdapter.fromJson(reader)
        7 -> url_key = stringAdapter.fromJson(reader)
        8 -> image_url = stringAdapter.fromJson(reader)
        9 -> latitude = stringAdapter.fromJson(reader)
        10 -> longitude = stringAdapter.fromJson(reader)
        11 -> public_transport = publicTransportListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also passes over nested arrays or objects, so an unknown key with a
          // structured value is dropped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shop(
        name = name,
        address = address,
        email = email,
        phone = phone,
        schedule_week = schedule_week,
        schedule_saturday = schedule_saturday,
        schedule_sunday = schedule_sunday,
        url_key = url_key,
        image_url = image_url,
        latitude = latitude,
        longitude = longitude,
        public_transport = public_transport
    )
  }

  override fun toJson(writer: JsonWriter, value: Shop?) {
    // A null Shop is rejected here; callers that need null must use the nullSafe wrapper named in
    // the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; by default Moshi's writer then drops that
    // name unless serializeNulls is on.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("schedule_week")
    stringAdapter.toJson(writer, value.schedule_week)
    writer.name("schedule_saturday")
    stringAdapter.toJson(writer, value.schedule_saturday)
    writer.name("schedule_sunday")
    stringAdapter.toJson(writer, value.schedule_sunday)
    writer.name("url_key")
    stringAdapter.toJson(writer, value.url_key)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.image_url)
    writer.name("latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("public_transport")
    publicTransportListAdapter.toJson(writer, value.public_transport)
    writer.endObject()
  }
}
