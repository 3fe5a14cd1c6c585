/*
 * Keeps app settings such as tokens, the cart id, the selected store, region and city, a version
 * code and a banner id in one private SharedPreferences file. Each setting is a property: its
 * getter reads the stored value with a fixed default, and its setter writes through the edit
 * helper. init must run before any property except facturaFileName is used, because every other
 * accessor goes through the lateinit preferences reference. Writes are applied in the background,
 * while later reads in the same process see the new value at once.
 */
package com.sytavik.mobile.android.utils

import android.content.Context
import android.content.SharedPreferences

object PrefUtils {

    private const val NAME = "com.sytavik.mobile.android.cnc"
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Only init assigns this reference, so any property access before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    private const val KEY_TOKEN = "com.sytavik.mobile.android.keyforxaccestoken"
    private const val KEY_BEARER_TOKEN = "com.sytavik.mobile.android.keyforbearertoken"
    private const val KEY_CARTID = "com.sytavik.mobile.android.keycartid"
    private const val KEY_STOREID = "com.sytavik.mobile.android.keyforstoreid"
    private const val KEY_SOURCE_CODE = "com.sytavik.mobile.android.keyforsourcecode"
    private const val KEY_STOREADRR = "com.sytavik.mobile.android.keyforstoreadrress"
    private const val KEY_STORENAME = "com.sytavik.mobile.android.keyforstorename"
    private const val KEY_REGIONID = "com.sytavik.mobile.android.keyforregionid"
    private const val KEY_REGIONNAME = "com.sytavik.mobile.android.keyforregionname"
    private const val KEY_CITYID = "com.sytavik.mobile.android.keyforcityid"
    private const val KEY_CITYNAME = "com.sytavik.mobile.android.keyforcityname"
    private const val KEY_VERSIONCODE = "com.sytavik.mobile.android.keyversioncode"
    private const val KEY_HOMENOTIFBANNER = "com.sytavik.mobile.android.keyhomenotifbanner"


    /**
     * SharedPreferences extension function, to listen the edit() and apply() fun calls
     * on every SharedPreferences operation.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // The call with no arguments resolves to the platform member edit(), not to this helper,
        // so it does not recurse.
        val editor = edit()
        operation(editor)
        // apply updates the in-memory values at once, writes to disk in the background and reports
        // no write failure to the caller.
        editor.apply()
    }

    /**
     * Initializes the SharedPreferences
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Saves String data
     */
    var xAccesToken: String?
        get() = preferences.getString(KEY_TOKEN, "0")
        set(value) = preferences.edit {
            // Storing null removes the key, so the getter then returns the default "0" instead of
            // the empty string that the other string keys use.
            it.putString(KEY_TOKEN, value)
        }

    /**
     * Saves String data
     */
    var bearerToken: String?
        get() = preferences.getString(KEY_BEARER_TOKEN, "")
        set(value) = preferences.edit {
            it.putString(KEY_BEARER_TOKEN, value)
        }
    /**
     * Saves String data
     */
    var cartId: String?
        get() = preferences.getString(KEY_CARTID, "")
        set(value) = preferences.edit {
            it.putString(KEY_CARTID, value)
        }

    /**
     * Saves Int data
     */
    var storeID: Int
        get() = preferences.getInt(KEY_STOREID, 0)
        set(value) = preferences.edit {
            // The getter returns 0 when nothing is stored, so a stored 0 reads the same as no
            // value.
            it.putInt(KEY_STOREID, value)
        }

    /**
     * Saves String data
     */
    var sourceCode: String?
        get() = preferences.getString(KEY_SOURCE_CODE, "")
        set(value) = preferences.edit {
            it.putString(KEY_SOURCE_CODE, value)
        }


    /**
     * Saves String data
     */
    var storeAdrres: String?
        get() = preferences.getString(KEY_STOREADRR, "")
        set(value) = preferences.edit {
            // Like the other string setters, storing null removes the key, and the next read
            // returns "".
            it.putString(KEY_STOREADRR, value)
        }

    /**
     * Saves String data
     */
    var storeName: String?
        get() = preferences.getString(KEY_STORENAME, "")
        set(value) = preferences.edit {
            it.putString(KEY_STORENAME, value)
        }

    /**
     * Saves Int data
     */
    var regionID: Int?
        get() = preferences.getInt(KEY_REGIONID, -1)
        set(value) = preferences.edit {
            // The getter never returns null. A missing value and a null write both read back as
            // -1, so setting null and then reading gives -1.
            if (value != null) {
                it.putInt(KEY_REGIONID, value)
            } else {
                it.putInt(KEY_REGIONID, -1)
            }
        }
    /**
     * Saves String data
     */
    var regionName: String?
        get() = preferences.getString(KEY_REGIONNAME, null)
        set(value) = preferences.edit {
            // Unlike the store strings, a region name that is missing or cleared reads as null.
            it.putString(KEY_REGIONNAME, value)
        }

    /**
     * Saves Int data
     */
    var cityID: Int?
        get() = preferences.getInt(KEY_CITYID, -1)
        set(value) = preferences.edit {
            if (value != null) {
                // This uses the same -1 sentinel as regionID, so null is never read back.
                it.putInt(KEY_CITYID, value)
            } else {
                it.putInt(KEY_CITYID, -1)
            }
        }

    /**
     * Saves String data
     */
    var cityName: String?
        get() = preferences.getString(KEY_CITYNAME, null)
        set(value) = preferences.edit {
            it.putString(KEY_CITYNAME, value)
        }

    /**
     * Saves Int data
     */
    var versionCode: Int
        get() = preferences.getInt(KEY_VERSIONCODE, 0)
        set(value) = preferences.edit {
            // The getter returns 0 until a value is saved.
            it.putInt(KEY_VERSIONCODE, value)
        }


    /**
     * In-memory file name, not persisted
     */
    var facturaFileName: String = "Factura"

    /**
     * Saves Int data
     */
    var homeNotifBannerID: Int?
        get() = preferences.getInt(KEY_HOMENOTIFBANNER, 0)
        set(value) = preferences.edit {
            // Null is stored as 0, which is also the value read when nothing was saved, so reads
            // never return null.
            if (value != null) {
                it.putInt(KEY_HOMENOTIFBANNER, value)
            } else {
                it.putInt(KEY_HOMENOTIFBANNER, 0)
            }
        }

}
