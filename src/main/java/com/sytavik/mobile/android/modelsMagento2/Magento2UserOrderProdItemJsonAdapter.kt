/*
 * Converts Magento2UserOrderProdItem objects to and from JSON with Moshi. fromJson matches each
 * key against a fixed name table, passes its value to a per-type delegate adapter and skips
 * unknown keys. A bitmask records whether visibility was read, and that decides between the
 * primary constructor and a cached reflective constructor that applies the class defaults. toJson
 * writes all five keys back in the same order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The compilation of this class will verify that this generated adapter is correct relative to the
 * class on which it depends. If a field is removed or its type is changed this will fail to
 * compile.
 */
internal class Magento2UserOrderProdItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<Magento2UserOrderProdItem>() {
  /**
   * Holds the default-argument constructor once it has been looked up. It is volatile so a lookup
   * on one thread is seen by the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Magento2UserOrderProdItem>? = null

  /**
   * selectName returns an index into this list, so the order here must match the when branches 0
   * to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("featured_product", "price", "qty",
      "is_visible", "visibility")

  private val nullableMagento2ProductAdapter: JsonAdapter<Magento2Product?> =
      moshi.adapter(Magento2Product::class.java, emptySet(), "featured_product")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_visible")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "visibility")

  /**
   * Capacity 47 is exactly the length of the result: 21 for the prefix, 25 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("Magento2UserOrderProdItem").append(')')
  }

  override fun fromJson(reader: JsonReader): Magento2UserOrderProdItem {
    var featured_product: Magento2Product? = null
    var price: Double? = null
    var qty: Double? = null
    var is_visible: Boolean? = null
    var visibility: Boolean? = false

    // All bits start set, and reading visibility clears bit 4 (0x10). A present visibility key
    // therefore gives 0xffffffef, while an absent one leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // featured_product
            featured_product = nullableMagento2ProductAdapter.fromJson(reader)
        }
        1 -> {
            // price
            price = nullableDoubleAdapter.fromJson(reader)
        }
        2 -> {
            // qty
            qty = nullableDoubleAdapter.fromJson(reader)
        }
        3 -> {
            // is_visible
            is_visible = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
            // visibility
            visibility = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
                "visibility", reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With visibility read, mask0 equals 0xffffffef and the primary constructor runs. Otherwise
    // the constructor taking the mask and a marker argument is used, and its set bits tell it to
    // apply the declared defaults, so the false placeholder for visibility is ignored.
    return if (mask0 == 0xffffffef.toInt()) {
      Magento2UserOrderProdItem(
          featured_product = featured_product,
          price = price,
          qty = qty,
          is_visible = is_visible,
          visibility = visibility!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Magento2UserOrderProdItem> =
          this.constructorRef ?:
          Magento2UserOrderProdItem::class.java.getDeclaredConstructor(Magento2Product::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          featured_product,
          price,
          qty,
          is_visible,
          visibility,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Magento2UserOrderProdItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("featured_product")
    nullableMagento2ProductAdapter.toJson(writer, value_.featured_product)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("qty")
    nullableDoubleAdapter.toJson(writer, value_.qty)
    writer.name("is_visible")
    nullableBooleanAdapter.toJson(writer, value_.is_visible)
    writer.name("visibility")
    booleanAdapter.toJson(writer, value_.visibility)
    writer.endObject()
  }
}
