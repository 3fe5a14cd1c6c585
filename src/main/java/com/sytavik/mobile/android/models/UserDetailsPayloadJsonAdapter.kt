/*
 * Converts UserDetailsPayload to and from a JSON object with forty snake_case keys using Moshi's
 * streaming reader and writer. The constructor looks up four delegate adapters from the given
 * Moshi once: boxed Int, String, untyped Any, and a List of Wishlists. Each property is read or
 * written by the delegate that matches its declared type. fromJson matches each key against a
 * prebuilt Options table, keeps the value in a local, and builds the payload only after the
 * closing brace. toJson writes the same keys in the same order, so the options table, the when
 * branches and the write sequence must be changed together when a property is added or removed.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserDetailsPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDetailsPayload>() {
    /**
     * The position in this table is what selectName returns, so position 0 is age_confirmed and
     * position 39 is wishlists. The when in fromJson relies on this order, and inserting a name
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age_confirmed",
        "age_confirmed_created_at", "ca_token", "ca_token_created_at", "confirmation",
        "created_at", "created_in", "customer_alias", "customer_id", "default_billing",
        "default_shipping", "disable_auto_group_change", "dob", "email", "facebook_uid",
        "firstname", "gender", "group_id", "is_active", "lastname", "living_style",
        "middlename", "number_bi", "password_created_at", "preffered_store", "prefix",
        "profession", "reward_update_notification", "reward_warning_notification",
        "rp_customer_id", "rp_token", "rp_token_created_at", "send_review_email", "serie_bi",
        "store_id", "study", "suffix", "taxvat", "website_id", "wishlists")

    /**
     * Shared by the six Int properties. javaObjectType asks for the boxed Integer, so a JSON null
     * comes back as null instead of being rejected as a primitive. The trailing name only labels
     * the field if the adapter lookup fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "age_confirmed")

    /**
     * Shared by the six String properties; a JSON null decodes to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "age_confirmed_created_at")

    /**
     * Used for the 27 untyped properties. Moshi's Object adapter yields maps, lists, strings,
     * booleans, null, or a Double for any number, so "store_id": 12 arrives as 12.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "ca_token")

    /**
     * Built from a parameterized List<Wishlists> type so that Moshi can find the element adapter.
     * Java reflection types carry no Kotlin nullability, so the same type is requested whether or
     * not elements may be null.
     */
    private val nullableListOfNullableWishlistsAdapter: JsonAdapter<List<Wishlists>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Wishlists::class.java),
        emptySet(), "wishlists")

    override fun toString(): String = "GeneratedJsonAdapter(UserDetailsPayload)"

    /**
     * Decodes one JSON object. beginObject throws if the next token is not an object, so a bare
     * JSON null is rejected unless this adapter is wrapped with nullSafe().
     */
    override fun fromJson(reader: JsonReader): com.sytavik.mobile.android.models.UserDetailsPayload
            = reader.run {
        beginObject()
        // Every local starts as null and keeps that value when its key is absent, so a missing key
        // and an explicit null give the same result.
        var age_confirmed: Int? = null
        var age_confirmed_created_at: String? = null
        var ca_token: Any? = null
        var ca_token_created_at: Any? = null
        var confirmation: Any? = null
        var created_at: Any? = null
        var created_in: String? = null
        var customer_alias: String? = null
        var customer_id: Int? = null
        var default_billing: Int? = null
        var default_shipping: Int? = null
        var disable_auto_group_change: Any? = null
        var dob: Any? = null
        var email: String? = null
        var facebook_uid: Any? = null
        var firstname: String? = null
        var gender: Int? = null
        var group_id: Any? = null
        var is_active: Int? = null
        var lastname: String? = null
        var living_style: Any? = null
        var middlename: Any? = null
        var number_bi: Any? = null
        var password_created_at: Any? = null
        var preffered_store: Any? = null
        var prefix: Any? = null
        var profession: Any? = null
        var reward_update_notification: Any? = null
        var reward_warning_notification: Any? = null
        var rp_customer_id: Any? = null
        var rp_token: Any? = null
        var rp_token_created_at: Any? = null
        var send_review_email: Any? = null
        var serie_bi: Any? = null
        var store_id: Any? = null
        var study: Any? = null
        var suffix: Any? = null
        var taxvat: Any? = null
        var website_id: Any? = null
        var wishlists: List<Wishlists>? = null
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one, so an object with email twice keeps the second value.
        while (hasNext()) {
            // selectName compares the next name against options without allocating a string and
            // returns its index, or -1 when no entry matches.
            when (selectName(options)) {
                // Each branch passes the same reader, so the delegate consumes exactly this key's
                // value and leaves the cursor on the next name.
                0 -> age_confirmed = nullableIntAdapter.fromJson(this)
                1 -> age_confirmed_created_at = nullableStringAdapter.fromJson(this)
                2 -> ca_token = nullableAnyAdapter.fromJson(this)
                3 -> ca_token_created_at = nullableAnyAdapter.fromJson(this)
                4 -> confirmation = nullableAnyAdapter.fromJson(this)
                5 -> created_at = nullableAnyAdapter.fromJson(this)
                6 -> created_in = nullableStringAdapter.fromJson(this)
                7 -> customer_alias = nullableStringAdapter.fromJson(this)
                8 -> customer_id = nullableIntAdapter.fromJson(this)
                9 -> default_billing = nullableIntAdapter.fromJson(this)
                10 -> default_shipping = nullableIntAdapter.fromJson(this)
                11 -> disable_auto_group_change = nullableAnyAdapter.fromJson(this)
                12 -> dob = nullableAnyAdapter.fromJson(this)
                13 -> email = nullableStringAdapter.fromJson(this)
                14 -> facebook_uid = nullableAnyAdapter.fromJson(this)
                15 -> firstname = nullableStringAdapter.fromJson(this)
                16 -> gender = nullableIntAdapter.fromJson(this)
                17 -> group_id = nullableAnyAdapter.fromJson(this)
                18 -> is_active = nullableIntAdapter.fromJson(this)
                19 -> lastname = nullableStringAdapter.fromJson(this)
                20 -> living_style = nullableAnyAdapter.fromJson(this)
                21 -> middlename = nullableAnyAdapter.fromJson(this)
                22 -> number_bi = nullableAnyAdapter.fromJson(this)
                23 -> password_created_at = nullableAnyAdapter.fromJson(this)
                24 -> preffered_store = nullableAnyAdapter.fromJson(this)
                25 -> prefix = nullableAnyAdapter.fromJson(this)
                26 -> profession = nullableAnyAdapter.fromJson(this)
                27 -> reward_update_notification = nullableAnyAdapter.fromJson(this)
                28 -> reward_warning_notification = nullableAnyAdapter.fromJson(this)
                29 -> rp_customer_id = nullableAnyAdapter.fromJson(this)
                30 -> rp_token = nullableAnyAdapter.fromJson(this)
                31 -> rp_token_created_at = nullableAnyAdapter.fromJson(this)
                32 -> send_review_email = nullableAnyAdapter.fromJson(this)
                33 -> serie_bi = nullableAnyAdapter.fromJson(this)
                34 -> store_id = nullableAnyAdapter.fromJson(this)
                35 -> study = nullableAnyAdapter.fromJson(this)
                36 -> suffix = nullableAnyAdapter.fromJson(this)
                37 -> taxvat = nullableAnyAdapter.fromJson(this)
                38 -> website_id = nullableAnyAdapter.fromJson(this)
                39 -> wishlists = nullableListOfNullableWishlistsAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // selectName leaves an unmatched name unread, so skipName has to run first.
                    // skipValue then drops the whole value, including nested objects or arrays.
                    skipValue()
                }
            }
        }
        // Consumes the closing brace. The payload is constructed only after the whole object has
        // been read, so a failure partway through the object produces no partial result.
        endObject()
        // Named arguments tie each local to its constructor parameter, so reordering the payload's
        // properties needs no change here.
        UserDetailsPayload(
            age_confirmed = age_confirmed,
            age_confirmed_created_at = age_confirmed_created_at,
            ca_token = ca_token,
            ca_token_created_at = ca_token_created_at,
            confirmation = confirmation,
            created_at = created_at,
            created_in = created_in,
            customer_alias = customer_alias,
            customer_id = customer_id,
            default_billing = default_billing,
            default_shipping = default_shipping,
            disable_auto_group_change = disable_auto_group_change,
            dob = dob,
            email = email,
            facebook_uid = facebook_uid,
            firstname = firstname,
            gender = gender,
            group_id = group_id,
            is_active = is_active,
            lastname = lastname,
            living_style = living_style,
            middlename = middlename,
            number_bi = number_bi,
            password_created_at = password_created_at,
            preffered_store = preffered_store,
            prefix = prefix,
            profession = profession,
            reward_update_notification = reward_update_notification,
            reward_warning_notification = reward_warning_notification,
            rp_customer_id = rp_customer_id,
            rp_token = rp_token,
            rp_token_created_at = rp_token_created_at,
            send_review_email = send_review_email,
            serie_bi = serie_bi,
            store_id = store_id,
            study = study,
            suffix = suffix,
            taxvat = taxvat,
            website_id = website_id,
            wishlists = wishlists
        )
    }

    /**
     * Encodes every property of a non-null payload under its snake_case key, in the same order as
     * options. The writer's serializeNulls setting decides whether entries holding null are
     * written or omitted.
     */
    override fun toJson(writer: JsonWriter, value_: com.sytavik.mobile.android.models.UserDetailsPayload?): Unit = writer.run {
        if (value_ == null) {
            // Throws instead of writing a JSON null, so nullable payloads must go through a
            // nullSafe() wrapper, which handles null before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("age_confirmed")
        nullableIntAdapter.toJson(this, value_.age_confirmed)
        name("age_confirmed_created_at")
        nullableStringAdapter.toJson(this, value_.age_confirmed_created_at)
        name("ca_token")
        nullableAnyAdapter.toJson(this, value_.ca_token)
        name("ca_token_created_at")
        nullableAnyAdapter.toJson(this, value_.ca_token_created_at)
        name("confirmation")
        nullableAnyAdapter.toJson(this, value_.confirmation)
        name("created_at")
        nullableAnyAdapter.toJson(this, value_.created_at)
        name("created_in")
        nullableStringAdapter.toJson(this, value_.created_in)
        name("customer_alias")
        nullableStringAdapter.toJson(this, value_.customer_alias)
        name("customer_id")
        nullableIntAdapter.toJson(this, value_.customer_id)
        name("default_billing")
        nullableIntAdapter.toJson(this, value_.default_billing)
        name("default_shipping")
        nullableIntAdapter.toJson(this, value_.default_shipping)
        name("disable_auto_group_change")
        nullableAnyAdapter.toJson(this, value_.disable_auto_group_change)
        name("dob")
        nullableAnyAdapter.toJson(this, value_.dob)
        name("email")
        nullableStringAdapter.toJson(this, value_.email)
        name("facebook_uid")
        nullableAnyAdapter.toJson(this, value_.facebook_uid)
        name("firstname")
        nullableStringAdapter.toJson(this, value_.firstname)
        name("gender")
        nullableIntAdapter.toJson(this, value_.gender)
        name("group_id")
        nullableAnyAdapter.toJson(this, value_.group_id)
        name("is_active")
        nullableIntAdapter.toJson(this, value_.is_active)
        name("lastname")
        nullableStringAdapter.toJson(this, value_.lastname)
        name("living_style")
        nullableAnyAdapter.toJson(this, value_.living_style)
        name("middlename")
        nullableAnyAdapter.toJson(this, value_.middlename)
        name("number_bi")
        nullableAnyAdapter.toJson(this, value_.number_bi)
        name("password_created_at")
        nullableAnyAdapter.toJson(this, value_.password_created_at)
        name("preffered_store")
        // The key is spelled preffered_store both here and in options. Changing the spelling in
        // only one place breaks either reading or writing of this property.
        nullableAnyAdapter.toJson(this, value_.preffered_store)
        name("prefix")
        nullableAnyAdapter.toJson(this, value_.prefix)
        name("profession")
        nullableAnyAdapter.toJson(this, value_.profession)
        name("reward_update_notification")
        nullableAnyAdapter.toJson(this, value_.reward_update_notification)
        name("reward_warning_notification")
        nullableAnyAdapter.toJson(this, value_.reward_warning_notification)
        name("rp_customer_id")
        nullableAnyAdapter.toJson(this, value_.rp_customer_id)
        name("rp_token")
        nullableAnyAdapter.toJson(this, value_.rp_token)
        name("rp_token_created_at")
        nullableAnyAdapter.toJson(this, value_.rp_token_created_at)
        name("send_review_email")
        nullableAnyAdapter.toJson(this, value_.send_review_email)
        name("serie_bi")
        nullableAnyAdapter.toJson(this, value_.serie_bi)
        name("store_id")
        nullableAnyAdapter.toJson(this, value_.store_id)
        name("study")
        nullableAnyAdapter.toJson(this, value_.study)
        name("suffix")
        nullableAnyAdapter.toJson(this, value_.suffix)
        name("taxvat")
        nullableAnyAdapter.toJson(this, value_.taxvat)
        name("website_id")
        nullableAnyAdapter.toJson(this, value_.website_id)
        name("wishlists")
        // The list delegate writes a JSON array of Wishlists objects, or null when the property is
        // null.
        nullableListOfNullableWishlistsAdapter.toJson(this, value_.wishlists)
        // Closes the object opened by beginObject. The two calls must stay paired, or the writer
        // reports an incomplete document when it is closed.
        endObject()
    }
}
