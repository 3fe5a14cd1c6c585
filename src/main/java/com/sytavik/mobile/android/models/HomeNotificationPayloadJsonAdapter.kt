/*
 * Converts HomeNotificationPayload to and from a JSON object with Moshi. fromJson walks the
 * object's keys once, matches each against the options table by index and hands the value to a
 * shared nullable String or Int adapter, then builds the payload from whatever was collected.
 * toJson writes the same eight keys in a fixed order. Both value adapters come from the Moshi
 * instance passed to the constructor.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HomeNotificationPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeNotificationPayload>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson must keep this same order, and a new key needs a branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detail", "icon", "id",
      "link_label", "link_value", "notification_background", "notification_border_color",
      "notification_button_background")

  /**
   * One String? adapter serves all seven text fields; an explicit JSON null reads back as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "detail")

  /**
   * Boxed Int so id can be null; a value that is not an integer within Int range makes fromJson
   * throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HomeNotificationPayload").append(')') }

  /**
   * Every field starts null, so a key missing from the JSON leaves that property null rather than
   * failing; if a key appears twice, the later value wins.
   */
  public override fun fromJson(reader: JsonReader): HomeNotificationPayload {
    var detail: String? = null
    var icon: String? = null
    var id: Int? = null
    var link_label: String? = null
    var link_value: String? = null
    var notification_background: String? = null
    var notification_border_color: String? = null
    var notification_button_background: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> detail = nullableStringAdapter.fromJson(reader)
        1 -> icon = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> link_label = nullableStringAdapter.fromJson(reader)
        4 -> link_value = nullableStringAdapter.fromJson(reader)
        5 -> notification_background = nullableStringAdapter.fromJson(reader)
        6 -> notification_border_color = nullableStringAdapter.fromJson(reader)
        7 -> notification_button_background = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped name and value together, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeNotificationPayload(
        detail = detail,
        icon = icon,
        id = id,
        link_label = link_label,
        link_value = link_value,
        notification_background = notification_background,
        notification_border_color = notification_border_color,
        notification_button_background = notification_button_background
    )
  }

  /**
   * A bare null payload fails here; nullable values must go through nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: HomeNotificationPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its value is null; whether a null field then appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("link_label")
    nullableStringAdapter.toJson(writer, value_.link_label)
    writer.name("link_value")
    nullableStringAdapter.toJson(writer, value_.link_value)
    writer.name("notification_background")
    nullableStringAdapter.toJson(writer, value_.notification_background)
    writer.name("notification_border_color")
    nullableStringAdapter.toJson(writer, value_.notification_border_color)
    writer.name("notification_button_background")
    nullableStringAdapter.toJson(writer, value_.notification_button_background)
    writer.endObject()
  }
}
