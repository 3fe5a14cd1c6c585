/*
 * Converts Magento2Addresstest to and from a JSON object with Moshi, one key per property under
 * the property's own name. The constructor asks the given Moshi instance for one delegate adapter
 * per value type, and both directions reuse those delegates. fromJson matches each incoming key
 * against the options table by index and hands its value to the matching delegate, while toJson
 * writes all 21 keys in a fixed order. Because every property is nullable, no key is required and
 * absent keys stay null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2AddresstestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Magento2Addresstest>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so inserting
   * or reordering a name means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "company", "country_id",
      "custom_attributes", "customer_id", "default_billing", "default_shipping",
      "extension_attributes", "fax", "firstname", "id", "lastname", "middlename", "postcode",
      "prefix", "region", "region_id", "street", "suffix", "telephone", "vat_id")

  /**
   * One string adapter serves every String field, even though it is requested with the "city"
   * field name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * The element type is carried in a parameterized List type, so Moshi resolves an adapter for
   * UserCustomAttribute elements rather than raw objects.
   */
  private val nullableListOfUserCustomAttributeAdapter: JsonAdapter<List<UserCustomAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserCustomAttribute::class.java),
      emptySet(), "custom_attributes")

  /**
   * javaObjectType asks for boxed Integer rather than primitive int, so the delegate can produce
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customer_id")

  /**
   * Boxed Boolean for the same reason, shared by both default_billing and default_shipping.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default_billing")

  private val nullableUserExtensionAttributesAdapter: JsonAdapter<UserExtensionAttributes?> =
      moshi.adapter(UserExtensionAttributes::class.java, emptySet(), "extension_attributes")

  /**
   * Built from List of String; the nullable element type exists only on the Kotlin side of the
   * declaration.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "street")

  /**
   * The initial capacity matches the result exactly: 21 characters for the prefix, 19 for the
   * class name and 1 for the closing parenthesis give 41.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Magento2Addresstest").append(')') }

  /**
   * Every local starts as null, so a key missing from the input leaves that property null. If a
   * key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Magento2Addresstest {
    var city: String? = null
    var company: String? = null
    var country_id: String? = null
    var custom_attributes: List<UserCustomAttribute>? = null
    var customer_id: Int? = null
    var default_billing: Boolean? = null
    var default_shipping: Boolean? = null
    var extension_attributes: UserExtensionAttributes? = null
    var fax: String? = null
    var firstname: String? = null
    var id: Int? = null
    var lastname: String? = null
    var middlename: String? = null
    var postcode: String? = null
    var prefix: String? = null
    var region: String? = null
    var region_id: Int? = null
    var street: List<String?>? = null
    var suffix: String? = null
    var telephone: String? = null
    var vat_id: String? = null
    // The reader must be positioned at the start of a JSON object, or beginObject fails before any
    // field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any name that is
      // not listed there.
      when (reader.selectName(options)) {
        0 -> city = nullableStringAdapter.fromJson(reader)
        1 -> company = nullableStringAdapter.fromJson(reader)
        2 -> country_id = nullableStringAdapter.fromJson(reader)
        3 -> custom_attributes = nullableListOfUserCustomAttributeAdapter.fromJson(reader)
        4 -> customer_id = nullableIntAdapter.fromJson(reader)
        5 -> default_billing = nullableBooleanAdapter.fromJson(reader)
        6 -> default_shipping = nullableBooleanAdapter.fromJson(reader)
        7 -> extension_attributes = nullableUserExtensionAttributesAdapter.fromJson(reader)
        8 -> fax = nullableStringAdapter.fromJson(reader)
        9 -> firstname = nullableStringAdapter.fromJson(reader)
        10 -> id = nullableIntAdapter.fromJson(reader)
        11 -> lastname = nullableStringAdapter.fromJson(reader)
        12 -> middlename = nullableStringAdapter.fromJson(reader)
        13 -> postcode = nullableStringAdapter.fromJson(reader)
        14 -> prefix = nullableStringAdapter.fromJson(reader)
        15 -> region = nullableStringAdapter.fromJson(reader)
        16 -> region_id = nullableIntAdapter.fromJson(reader)
        17 -> street = nullableListOfNullableStringAdapter.fromJson(reader)
        18 -> suffix = nullableStringAdapter.fromJson(reader)
        19 -> telephone = nullableStringAdapter.fromJson(reader)
        20 -> vat_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value unread and put the next name read
          // out of step.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left positioned just after this object for the
    // caller.
    reader.endObject()
    // Named arguments keep each local attached to its own property, regardless of constructor
    // parameter order.
    return Magento2Addresstest(
        city = city,
        company = company,
        country_id = country_id,
        custom_attributes = custom_attributes,
        customer_id = customer_id,
        default_billing = default_billing,
        default_shipping = default_shipping,
        extension_attributes = extension_attributes,
        fax = fax,
        firstname = firstname,
        id = id,
        lastname = lastname,
        middlename = middlename,
        postcode = postcode,
        prefix = prefix,
        region = region,
        region_id = region_id,
        street = street,
        suffix = suffix,
        telephone = telephone,
        vat_id = vat_id
    )
  }

  /**
   * Writes the keys in the same order as the options table, whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: Magento2Addresstest?) {
    // Only the object itself must be non-null; wrapping this adapter with nullSafe() lets a null
    // value be written instead of throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether a null entry actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("country_id")
    nullableStringAdapter.toJson(writer, value_.country_id)
    writer.name("custom_attributes")
    nullableListOfUserCustomAttributeAdapter.toJson(writer, value_.custom_attributes)
    writer.name("customer_id")
    nullableIntAdapter.toJson(writer, value_.customer_id)
    writer.name("default_billing")
    nullableBooleanAdapter.toJson(writer, value_.default_billing)
    writer.name("default_shipping")
    nullableBooleanAdapter.toJson(writer, value_.default_shipping)
    writer.name("extension_attributes")
    nullableUserExtensionAttributesAdapter.toJson(writer, value_.extension_attributes)
    writer.name("fax")
    nullableStringAdapter.toJson(writer, value_.fax)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("middlename")
    nullableStringAdapter.toJson(writer, value_.middlename)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value_.postcode)
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("region_id")
    nullableIntAdapter.toJson(writer, value_.region_id)
    writer.name("street")
    // The street list is written element by element by the list delegate, in its existing order.
    nullableListOfNullableStringAdapter.toJson(writer, value_.street)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value_.telephone)
    writer.name("vat_id")
    nullableStringAdapter.toJson(writer, value_.vat_id)
    // Closes the object begun at the top; an exception from any delegate before this point leaves
    // the object unclosed.
    writer.endObject()
  }
}
