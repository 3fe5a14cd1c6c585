/*
 * Converts between JSON objects and UserDetails with Moshi, mapping each snake_case JSON key to
 * the property with the same name. The constructor asks the given Moshi for four value adapters
 * once, and every read and write reuses them. fromJson walks the object's keys and matches each
 * one against a fixed name table by its position. It holds the decoded values in locals until the
 * closing brace, then builds UserDetails in one constructor call. toJson writes the same 38 keys
 * in the same order, sending each property through the adapter chosen for its type.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Keeps only the name table and the four adapters built at construction, so one instance can be
 * reused across many reads and writes.
 */
class UserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserDetails>() {
  /**
   * selectName returns a key's position in this list, and the branches in fromJson depend on those
   * positions: "customer_id" is 0 and "wishlists" is 37. Inserting or reordering a name here
   * without renumbering those branches would send values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "customer_id",
      "website_id",
      "email",
      "store_id",
      "is_active",
      "created_in",
      "prefix",
      "firstname",
      "middlename",
      "lastname",
      "suffix",
      "group_id",
      "dob",
      "default_billing",
      "default_shipping",
      "taxvat",
      "confirmation",
      "created_at",
      "gender",
      "reward_update_notification",
      "reward_warning_notification",
      "rp_token",
      "rp_token_created_at",
      "disable_auto_group_change",
      "serie_bi",
      "number_bi",
      "living_style",
      "study",
      "profession",
      "facebook_uid",
      "ca_token",
      "ca_token_created_at",
      "preffered_store",
      "customer_alias",
      "age_confirmed",
      "age_confirmed_created_at",
      "password_created_at",
      "wishlists"
      )

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null comes back as null, while a
   * number that is not a whole value within Int range makes the read fail. The last argument only
   * names a property for Moshi's error messages. This one adapter serves all seven Int?
   * properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customer_id")

  /**
   * Declaring the type as Any lets Moshi decode whatever JSON shape arrives, so these properties
   * may hold a string, number, boolean, list, map or null. On writing, Moshi picks the adapter
   * from the value's runtime type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "website_id")

  /**
   * Shared by email, created_in, firstname and lastname.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Types.newParameterizedType builds List<Wishlists> as a runtime type, so Moshi decodes each
   * element with whatever adapter it resolves for Wishlists.
   */
  private val nullableListOfWishlistsAdapter: JsonAdapter<List<Wishlists>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Wishlists::class.java), emptySet(),
      "wishlists")

  /**
   * The capacity 33 equals the length of the text: 21 characters for "GeneratedJsonAdapter(", 11
   * for "UserDetails" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserDetails").append(')') }

  /**
   * The reader must be positioned at a JSON object; any other token makes beginObject fail before
   * any field is read.
   */
  override fun fromJson(reader: JsonReader): UserDetails {
    // Every local starts as null, so a key missing from the input leaves its property null and no
    // field is required. If a key appears twice, the later value overwrites the earlier one.
    var customer_id: Int? = null
    var website_id: Any? = null
    var email: String? = null
    var store_id: Any? = null
    var is_active: Int? = null
    var created_in: String? = null
    var prefix: Any? = null
    var firstname: String? = null
    var middlename: Any? = null
    var lastname: String? = null
    var suffix: Any? = null
    var group_id: Any? = null
    var dob: Any? = null
    var default_billing: Int? = null
    var default_shipping: Int? = null
    var taxvat: Any? = null
    var confirmation: Any? = null
    var created_at: Any? = null
    var gender: Int? = null
    var reward_update_notification: Any? = null
    var reward_warning_notification: Any? = null
    var rp_token: Any? = null
    var rp_token_created_at: Any? = null
    var disable_auto_group_change: Any? = null
    var serie_bi: Any? = null
    var number_bi: Any? = null
    var living_style: Any? = null
    var study: Any? = null
    var profession: Any? = null
    var facebook_uid: Any? = null
    var ca_token: Any? = null
    var ca_token_created_at: Any? = null
    var preffered_store: Any? = null
    var customer_alias: Any? = null
    var age_confirmed: Int? = null
    var age_confirmed_created_at: Any? = null
    var password_created_at: Int? = null
    var wishlists: List<Wishlists>? = null
    // beginObject has to come first so that hasNext and selectName work on the keys inside this
    // object.
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"firstname":"x","gender":2}, selectName yields 7 and then 18, which fills
      // firstname and gender and leaves the other 36 locals null.
      when (reader.selectName(options)) {
        0 -> customer_id = nullableIntAdapter.fromJson(reader)
        1 -> website_id = nullableAnyAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> store_id = nullableAnyAdapter.fromJson(reader)
        4 -> is_active = nullableIntAdapter.fromJson(reader)
        5 -> created_in = nullableStringAdapter.fromJson(reader)
        6 -> prefix = nullableAnyAdapter.fromJson(reader)
        7 -> firstname = nullableStringAdapter.fromJson(reader)
        8 -> middlename = nullableAnyAdapter.fromJson(reader)
        9 -> lastname = nullableStringAdapter.fromJson(reader)
        10 -> suffix = nullableAnyAdapter.fromJson(reader)
        11 -> group_id = nullableAnyAdapter.fromJson(reader)
        12 -> dob = nullableAnyAdapter.fromJson(reader)
        13 -> default_billing = nullableIntAdapter.fromJson(reader)
        14 -> default_shipping = nullableIntAdapter.fromJson(reader)
        15 -> taxvat = nullableAnyAdapter.fromJson(reader)
        16 -> confirmation = nullableAnyAdapter.fromJson(reader)
        17 -> created_at = nullableAnyAdapter.fromJson(reader)
        18 -> gender = nullableIntAdapter.fromJson(reader)
        19 -> reward_update_notification = nullableAnyAdapter.fromJson(reader)
        20 -> reward_warning_notification = nullableAnyAdapter.fromJson(reader)
        21 -> rp_token = nullableAnyAdapter.fromJson(reader)
        22 -> rp_token_created_at = nullableAnyAdapter.fromJson(reader)
        23 -> disable_auto_group_change = nullableAnyAdapter.fromJson(reader)
        24 -> serie_bi = nullableAnyAdapter.fromJson(reader)
        25 -> number_bi = nullableAnyAdapter.fromJson(reader)
        26 -> living_style = nullableAnyAdapter.fromJson(reader)
        27 -> study = nullableAnyAdapter.fromJson(reader)
        28 -> profession = nullableAnyAdapter.fromJson(reader)
        29 -> facebook_uid = nullableAnyAdapter.fromJson(reader)
        30 -> ca_token = nullableAnyAdapter.fromJson(reader)
        31 -> ca_token_created_at = nullableAnyAdapter.fromJson(reader)
        32 -> preffered_store = nullableAnyAdapter.fromJson(reader)
        33 -> customer_alias = nullableAnyAdapter.fromJson(reader)
        34 -> age_confirmed = nullableIntAdapter.fromJson(reader)
        35 -> age_confirmed_created_at = nullableAnyAdapter.fromJson(reader)
        36 -> password_created_at = nullableIntAdapter.fromJson(reader)
        37 -> wishlists = nullableListOfWishlistsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, in this order. skipName drops the unmatched key, then skipValue
          // discards its whole value, including any nested object or array, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It is reached only once hasNext reports no more keys in this
    // object.
    reader.endObject()
    // The constructor runs once, after all keys are read, so the order in which keys arrived in
    // the JSON does not matter.
    return UserDetails(
        customer_id = customer_id,
        website_id = website_id,
        email = email,
        store_id = store_id,
        is_active = is_active,
        created_in = created_in,
        prefix = prefix,
        firstname = firstname,
        middlename = middlename,
        lastname = lastname,
        suffix = suffix,
        group_id = group_id,
        dob = dob,
        default_billing = default_billing,
        default_shipping = default_shipping,
        taxvat = taxvat,
        confirmation = confirmation,
        created_at = created_at,
        gender = gender,
        reward_update_notification = reward_update_notification,
        reward_warning_notification = reward_warning_notification,
        rp_token = rp_token,
        rp_token_created_at = rp_token_created_at,
        disable_auto_group_change = disable_auto_group_change,
        serie_bi = serie_bi,
        number_bi = number_bi,
        living_style = living_style,
        study = study,
        profession = profession,
        facebook_uid = facebook_uid,
        ca_token = ca_token,
        ca_token_created_at = ca_token_created_at,
        preffered_store = preffered_store,
        customer_alias = customer_alias,
        age_confirmed = age_confirmed,
        age_confirmed_created_at = age_confirmed_created_at,
        password_created_at = password_created_at,
        wishlists = wishlists
    )
  }

  /**
   * Writes the keys in the same order as options, each value going through the adapter that
   * matches its property type.
   */
  override fun toJson(writer: JsonWriter, value_: UserDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties still pass through their adapters. With Moshi's JsonWriter, a null value
    // written after a name drops that name from the output unless serializeNulls is enabled, so
    // fewer than 38 keys may appear.
    writer.name("customer_id")
    nullableIntAdapter.toJson(writer, value_.customer_id)
    writer.name("website_id")
    nullableAnyAdapter.toJson(writer, value_.website_id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("store_id")
    nullableAnyAdapter.toJson(writer, value_.store_id)
    writer.name("is_active")
    nullableIntAdapter.toJson(writer, value_.is_active)
    writer.name("created_in")
    nullableStringAdapter.toJson(writer, value_.created_in)
    writer.name("prefix")
    nullableAnyAdapter.toJson(writer, value_.prefix)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("middlename")
    nullableAnyAdapter.toJson(writer, value_.middlename)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("suffix")
    nullableAnyAdapter.toJson(writer, value_.suffix)
    writer.name("group_id")
    nullableAnyAdapter.toJson(writer, value_.group_id)
    writer.name("dob")
    nullableAnyAdapter.toJson(writer, value_.dob)
    writer.name("default_billing")
    nullableIntAdapter.toJson(writer, value_.default_billing)
    writer.name("default_shipping")
    nullableIntAdapter.toJson(writer, value_.default_shipping)
    writer.name("taxvat")
    nullableAnyAdapter.toJson(writer, value_.taxvat)
    writer.name("confirmation")
    nullableAnyAdapter.toJson(writer, value_.confirmation)
    writer.name("created_at")
    nullableAnyAdapter.toJson(writer, value_.created_at)
    writer.name("gender")
    nullableIntAdapter.toJson(writer, value_.gender)
    writer.name("reward_update_notification")
    nullableAnyAdapter.toJson(writer, value_.reward_update_notification)
    writer.name("reward_warning_notification")
    nullableAnyAdapter.toJson(writer, value_.reward_warning_notification)
    writer.name("rp_token")
    nullableAnyAdapter.toJson(writer, value_.rp_token)
    writer.name("rp_token_created_at")
    nullableAnyAdapter.toJson(writer, value_.rp_token_created_at)
    writer.name("disable_auto_group_change")
    nullableAnyAdapter.toJson(writer, value_.disable_auto_group_change)
    writer.name("serie_bi")
    nullableAnyAdapter.toJson(writer, value_.serie_bi)
    writer.name("number_bi")
    nullableAnyAdapter.toJson(writer, value_.number_bi)
    writer.name("living_style")
    nullableAnyAdapter.toJson(writer, value_.living_style)
    writer.name("study")
    nullableAnyAdapter.toJson(writer, value_.study)
    writer.name("profession")
    nullableAnyAdapter.toJson(writer, value_.profession)
    writer.name("facebook_uid")
    nullableAnyAdapter.toJson(writer, value_.facebook_uid)
    writer.name("ca_token")
    nullableAnyAdapter.toJson(writer, value_.ca_token)
    writer.name("ca_token_created_at")
    nullableAnyAdapter.toJson(writer, value_.ca_token_created_at)
    writer.name("preffered_store")
    nullableAnyAdapter.toJson(writer, value_.preffered_store)
    writer.name("customer_alias")
    nullableAnyAdapter.toJson(writer, value_.customer_alias)
    writer.name("age_confirmed")
    nullableIntAdapter.toJson(writer, value_.age_confirmed)
    writer.name("age_confirmed_created_at")
    nullableAnyAdapter.toJson(writer, value_.age_confirmed_created_at)
    writer.name("password_created_at")
    nullableIntAdapter.toJson(writer, value_.password_created_at)
    writer.name("wishlists")
    // A non-null list becomes a JSON array whose elements go through the Wishlists adapter. A null
    // list follows the same null rule as the other properties.
    nullableListOfWishlistsAdapter.toJson(writer, value_.wishlists)
    // Closes the object opened by beginObject. Each name call above must be followed by exactly
    // one value for the writer to accept it.
    writer.endObject()
  }
}
