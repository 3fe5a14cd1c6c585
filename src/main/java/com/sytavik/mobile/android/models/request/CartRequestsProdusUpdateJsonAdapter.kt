/*
 * Serializes CartRequestsProdusUpdate and rebuilds it from JSON, keeping track of which of the
 * defaulted fields region and city actually appeared. fromJson records each field it sees by
 * clearing a bit in mask0. It then calls either the primary constructor or Kotlin's synthetic
 * default-arguments constructor, which it looks up by reflection and caches in constructorRef.
 * toJson writes all three names in a fixed order.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartRequestsProdusUpdateJsonAdapter(moshi: Moshi) :
        JsonAdapter<CartRequestsProdusUpdate>() {
  /**
   * Indexes 0, 1 and 2 select the branches in fromJson, so the order here must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "region", "city")

  private val nullableListOfProductsCartUpdateRequestAdapter:
      JsonAdapter<List<ProductsCartUpdateRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductsCartUpdateRequest::class.java), emptySet(), "products")

  /**
   * This adapter is shared by region and city, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "region")

  /**
   * Volatile, so a constructor stored by one thread is visible to the others. Two first calls may
   * both do the lookup and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<CartRequestsProdusUpdate>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CartRequestsProdusUpdate").append(')') }

  public override fun fromJson(reader: JsonReader): CartRequestsProdusUpdate {
    reader.beginObject()
      var products: List<ProductsCartUpdateRequest>? = null
      var region: String? = null
      var city: String? = null
      // Starting with all bits set means every parameter would take its default. Bit 1 stands for
      // region and bit 2 for city.
      var mask0 = -1
    while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
            0 -> {
                // products has no default value, so its bit is never cleared.
                products =
                        this.nullableListOfProductsCartUpdateRequestAdapter.fromJson(reader)
      }
            1 -> {
                region = this.nullableStringAdapter.fromJson(reader)
                // Clears bit 1: -1 and not 2 gives -3.
                mask0 = mask0 and 2.inv()
      }
            2 -> {
                city = this.nullableStringAdapter.fromJson(reader)
        // Clears bit 2; if region was also read, mask0 becomes -7.
        mask0 = mask0 and 4.inv()
      }
            -1 -> {
        reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted fields present: use the primary constructor directly
    if (mask0 == -7) {
      @Suppress("UNCHECKED_CAST")
      return CartRequestsProdusUpdate(
          products = products,
          region = region,
          city = city
      )
    }
      // Example: if only region is in the JSON, mask0 stays at -3 with bit 2 still set, so the
      // synthetic constructor gives city its default.
      var localConstructorRef: Constructor<CartRequestsProdusUpdate>? = this.constructorRef
      @Suppress("DEPRECATION")
      if (localConstructorRef == null) {
          // The synthetic constructor takes the three fields, the int mask and a trailing
          // DefaultConstructorMarker, which is passed as null.
          localConstructorRef = CartRequestsProdusUpdate::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        products,
        region,
        city,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: CartRequestsProdusUpdate?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("products")
      this.nullableListOfProductsCartUpdateRequestAdapter.toJson(writer, value_.products)
      writer.name("region")
      this.nullableStringAdapter.toJson(writer, value_.region)
      writer.name("city")
      this.nullableStringAdapter.toJson(writer, value_.city)
      writer.endObject()
  }
}
