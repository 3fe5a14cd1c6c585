/*
 * Keeps notification-related values in a private SharedPreferences file of their own, separate
 * from the one PrefUtils opens. These are the push token, a uuid, four boolean flags, a store id
 * and a source code. It follows the same pattern: init binds the lateinit preferences first, then
 * each property reads with a fixed default and writes through the apply-based edit helper. On a
 * fresh install every flag reads false, the store id reads 0, and uuid and pushToken read null.
 */
package com.sytavik.mobile.android.utils

import android.content.Context
import android.content.SharedPreferences

object PrefUtilsNotif {

    private const val NAME = "com.sytavik.mobile.android.cncnotificari"
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Any property read or write before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    private const val KEY_PUSHTOKEN = "com.sytavik.mobile.android.keypushtoken"
    private const val KEY_UUID = "com.sytavik.mobile.android.keyuuid"
    private const val KEY_SUBTOTOPIC_ANDROID = "com.sytavik.mobile.android.keyinitsubscribetotopicandroid"
    private const val KEY_SUBTOTOPIC_CATALOG = "com.sytavik.mobile.android.keyinitsubscribetotopiccatalog"
    private const val KEY_SUBTOTOPIC_DEV = "com.sytavik.mobile.android.keyinitsubscribetotopicdeveloment"
    private const val KEY_SUBTOTOPIC_GENERAL = "com.sytavik.mobile.android.keyinitsubscribetotopicgeneral"
    private const val KEY_SUBTOTOPIC_SOURCE_CODE = "com.sytavik.mobile.android.keyinitsubscribetotopicsourcecode"
    private const val KEY_SUBTOTOPIC_STOREID = "com.sytavik.mobile.android.keyinitsubscribetotopicstoreid"

    /**
     * SharedPreferences extension function, to listen the edit() and apply() fun calls
     * on every SharedPreferences operation.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // The call with no arguments resolves to the platform member edit(), not to this helper,
        // so it does not recurse.
        val editor = edit()
        operation(editor)
        // apply makes the value visible to reads at once and writes it to disk in the background,
        // with no error reported.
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
    var uuid: String?
        get() = preferences.getString(KEY_UUID, null)
        set(value) = preferences.edit {
            // Passing null removes the key, and the getter then returns null again.
            it.putString(KEY_UUID, value)
        }


    /**
     * Saves boolean data
     */
    var initSubscribeToTopic_Dev: Boolean
        get() = preferences.getBoolean(KEY_SUBTOTOPIC_DEV, false)
        set(value) = preferences.edit {
            // Each flag has its own key, so setting one leaves the other flags unchanged.
            it.putBoolean(KEY_SUBTOTOPIC_DEV, value)
        }

    /**
     * Saves boolean data
     */
    var initSubscribeToTopic_Catalog: Boolean
        get() = preferences.getBoolean(KEY_SUBTOTOPIC_CATALOG, false)
        set(value) = preferences.edit {
            it.putBoolean(KEY_SUBTOTOPIC_CATALOG, value)
        }

    /**
     * Saves boolean data
     */
    var initSubscribeToTopic_General: Boolean
        get() = preferences.getBoolean(KEY_SUBTOTOPIC_GENERAL, false)
        set(value) = preferences.edit {
            it.putBoolean(KEY_SUBTOTOPIC_GENERAL, value)
        }

    /**
     * Saves boolean data
     */
    var initSubscribeToTopic_Android: Boolean
        get() = preferences.getBoolean(KEY_SUBTOTOPIC_ANDROID, false)
        set(value) = preferences.edit {
            it.putBoolean(KEY_SUBTOTOPIC_ANDROID, value)
        }

    /**
     * Saves String data
     */
    var pushToken: String?
        get() = preferences.getString(KEY_PUSHTOKEN, null)
        set(value) = preferences.edit {
            // A cleared or never-set token reads as null.
            it.putString(KEY_PUSHTOKEN, value)
        }

    /**
     * Saves Int data
     */
    var initSubscribeToTopic_StoreID: Int
        get() = preferences.getInt(KEY_SUBTOTOPIC_STOREID, 0)
        set(value) = preferences.edit {
            // 0 is both the default and a value that can be stored, so reads cannot tell the two
            // apart.
            it.putInt(KEY_SUBTOTOPIC_STOREID, value)
        }


    /**
     * Saves String data
     */
    var initSubscribeToTopic_SourceCode: String?
        get() = preferences.getString(KEY_SUBTOTOPIC_SOURCE_CODE, "")
        set(value) = preferences.edit {
            // Null removes the key, after which the getter returns the empty string, not null.
            it.putString(KEY_SUBTOTOPIC_SOURCE_CODE, value)
        }
}
