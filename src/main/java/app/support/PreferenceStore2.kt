/*
 * Keeps byte arrays in a private SharedPreferences file, each as a Base64 string under a key made
 * of a uuid plus a StringTable suffix. Three put methods encode and write, three get methods read
 * and decode, hasKeys checks for entries and removeAll deletes them, each method using its own
 * suffix entries. One instance is shared through the companion object, created by
 * getInstance(context) or placed with setInstance.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64

class PreferenceStore2(context: Context) {

    /**
     * The file name comes from StringTable, and MODE_PRIVATE limits access to this app.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(StringTable.decode(9708), Context.MODE_PRIVATE)

    /**
     * Each removal is a separate edit committed asynchronously by apply().
     */
    fun removeAll(uuid: String) {
        prefs.edit().remove(uuid + StringTable.decode(9720)).apply()
        prefs.edit().remove(uuid + StringTable.decode(9721)).apply()
        prefs.edit().remove(uuid + StringTable.decode(9722)).apply()
    }

    fun putFirstBytes(uuid: String, bytes: ByteArray?) {
        // Base64.DEFAULT adds line breaks to the encoded text; decoding with DEFAULT accepts them.
        val value: String = Base64.encodeToString(bytes, Base64.DEFAULT)
        prefs.edit().putString(
            uuid + StringTable.decode(9726),
            value
        ).apply()
    }

    fun hasKeys(uuid: String, useVariant: Boolean): Boolean {
        val p1: String = StringTable.decode(9710)
        val p2: String = StringTable.decode(9711)

        // With useVariant all three suffixes must be present, otherwise only the first two; the
        // first missing key returns false at once.
        if (useVariant) {
            if (!prefs.contains(uuid + p2)) return false
            if (!prefs.contains(uuid + p1)) return false
            val p3: String = StringTable.decode(9712)
            if (!prefs.contains(uuid + p3)) return false
        } else {
            if (!prefs.contains(uuid + p2)) return false
            if (!prefs.contains(uuid + p1)) return false
        }

        return true
    }

    fun putSecondBytes(uuid: String, bytes: ByteArray?) {
        val value: String = Base64.encodeToString(bytes, Base64.DEFAULT)
        prefs.edit().putString(
            uuid + StringTable.decode(9724),
            value
        ).apply()
    }

    fun getSecondBytes(uuid: String): ByteArray? {
        val encoded: String? = prefs.getString(uuid + StringTable.decode(9716), null)
        // A missing or empty stored string gives null rather than an empty array.
        return if (!TextUtils.isEmpty(encoded)) {
            Base64.decode(encoded, Base64.DEFAULT)
        } else {
            null
        }
    }

    fun putThirdBytes(uuid: String, bytes: ByteArray?) {
        val value: String = Base64.encodeToString(bytes, Base64.DEFAULT)
        prefs.edit().putString(
            uuid + StringTable.decode(9728),
            value
        ).apply()
    }

    fun getThirdBytes(uuid: String): ByteArray? {
        val encoded: String? = prefs.getString(uuid + StringTable.decode(9718), null)
        return if (!TextUtils.isEmpty(encoded)) {
            Base64.decode(encoded, Base64.DEFAULT)
        } else {
            null
        }
    }

    fun getFirstBytes(uuid: String): ByteArray? {
        val encoded: String? = prefs.getString(uuid + StringTable.decode(9714), null)
        return if (!TextUtils.isEmpty(encoded)) {
            Base64.decode(encoded, Base64.DEFAULT)
        } else {
            null
        }
    }

    /**
     * getInstance() returns null until setInstance() or getInstance(context) has made the store.
     */
    companion object {
        private var sInstance: PreferenceStore2? = null

        @Suppress("unused")
        fun getInstance(): PreferenceStore2? = sInstance

        fun setInstance(instance: PreferenceStore2?) {
            sInstance = instance
        }

        /**
         * The shared store, made from the first caller's context (later calls ignore it), as InstanceProvider2 does.
         */
        fun getInstance(context: Context): PreferenceStore2 {
            // An instance placed by setInstance is returned as it is; setInstance(null) makes the
            // next call build a fresh store from its context.
            if (sInstance == null) {
                sInstance = PreferenceStore2(context)
            }
            return sInstance!!
        }
    }
}
