/*
 * Converts FinalizaOrderFeedBackObsM2 to and from a JSON object with the keys device, experience,
 * order_no and comment, using one String adapter for all four. fromJson reads each key into a
 * nullable local and records in mask0 whether device was seen. It then builds the object through
 * the plain constructor when device was present. Otherwise it uses a reflectively found
 * default-argument constructor, which is cached in constructorRef. toJson writes all four keys in
 * a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinalizaOrderFeedBackObsM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<FinalizaOrderFeedBackObsM2>() {
  /**
   * selectName returns the index in this list (0 to 3, matching the when branches below) or -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device", "experience",
      "order_no", "comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device")

  /**
   * Volatile lets a constructor cached by one thread be seen by others; if two threads race, both
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FinalizaOrderFeedBackObsM2>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FinalizaOrderFeedBackObsM2").append(')')
    }

  override fun fromJson(reader: JsonReader): FinalizaOrderFeedBackObsM2 {
    var device: String? = null
    var experience: String? = null
    var order_no: String? = null
    var comment: String? = null
    // Bit 0 stands for device; all bits start set, so mask0 equals 0xfffffffe only after device
    // has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; an explicit JSON null throws unexpectedNull,
      // unlike a missing key.
      when (reader.selectName(options)) {
        0 -> {
            // device
            device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
                reader)
            // Clear the bit of the defaulted "device" parameter once it is read
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            // experience
            experience = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience",
                "experience", reader)
          }
        2 -> {
            // order_no
            order_no = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_no",
                "order_no", reader)
          }
        3 -> {
            // comment
            comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                "comment", reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // The value must be skipped too, or the next hasNext would land on the unknown value
            // instead of a name.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Example: for {"experience":"5","order_no":"1","comment":"ok"} mask0 stays -1, so the else
    // branch runs and the constructor fills device with "android".
    return if (mask0 == 0xfffffffe.toInt()) {
      FinalizaOrderFeedBackObsM2(
        device = device!!,
        experience = experience ?: throw Util.missingProperty("experience", "experience", reader),
        order_no = order_no ?: throw Util.missingProperty("order_no", "order_no", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
      )
    } else {
      // The parameter list matches Kotlin's default-argument constructor: the four Strings, the
      // Int mask, then the marker, which is passed as null.
      val localConstructor = constructorRef ?: FinalizaOrderFeedBackObsM2::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          device,
          experience ?: throw Util.missingProperty("experience", "experience", reader),
          order_no ?: throw Util.missingProperty("order_no", "order_no", reader),
          comment ?: throw Util.missingProperty("comment", "comment", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so nullable values must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FinalizaOrderFeedBackObsM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("experience")
    stringAdapter.toJson(writer, value_.experience)
    writer.name("order_no")
    stringAdapter.toJson(writer, value_.order_no)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }
}
