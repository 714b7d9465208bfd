/*
 * Persists Nafath header, location, extra-property and session values, each encrypted in its own
 * CipherStore keyed by a decoded table entry, and reassembles them into AppHeaders or a
 * NafathBundle on request. Plain strings are stored as UTF-8 bytes, while AppLocation and
 * NaftahExtraProperties are stored as Gson JSON and come back as fresh default objects when
 * nothing is stored. Reads fall back to a per-field default when decryption yields no bytes, and
 * writing an empty string removes the entry instead of encrypting it. getBundle only reflects
 * values written earlier through the setters.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import io.swagger.client.models.nafath.bundle.AppHeaders
import io.swagger.client.models.nafath.bundle.AppLocation
import io.swagger.client.models.nafath.bundle.NafathBundle
import io.swagger.client.models.nafath.bundle.NaftahExtraProperties

/**
 * Stores and loads encrypted values for the Nafath flow.
 * Keeps all Nafath bundle data in a single place.
 */
class NafathBundleStorage(
    private val context: Context,
    private val gson: Gson
) : NafathBundleWriter {

    // Headers
    fun getUserToken() = getStoredValue(StringTable.decode(7395), StringTable.decode(7396))
    fun setUserToken(value: String) = putStoredValue(StringTable.decode(7418), value)
    fun getDeviceId() = getStoredValue(StringTable.decode(7381), StringTable.decode(7382))
    fun setDeviceId(value: String) = putStoredValue(StringTable.decode(7400), value)
    fun getPhoneNumber() = getStoredValue(StringTable.decode(7391), StringTable.decode(7392))
    fun setPhoneNumber(value: String) = putStoredValue(StringTable.decode(7414), value)
    fun getSecurityToken() = getStoredValue(StringTable.decode(7393), StringTable.decode(7394))
    fun setSecurityToken(value: String) = putStoredValue(StringTable.decode(7416), value)
    fun getLanguageCode() = getStoredValue(StringTable.decode(7379), StringTable.decode(7380))
    fun setLanguageCode(value: String) = putStoredValue(StringTable.decode(7402), value)

    /**
     * Null header fields are replaced through orDefault before storing; if that yields an empty
     * string, putStoredValue removes any earlier value instead. The language code falls back to
     * its own table default.
     */
    override fun setHeaders(headers: AppHeaders) {
        setUserToken(headers.userToken.orDefault())
        setSecurityToken(headers.securityToken.orDefault())
        setDeviceId(headers.deviceId.orDefault())
        setPhoneNumber(headers.phoneNumber.orDefault())
        setLanguageCode(headers.languageCode.orDefault(StringTable.decode(7398)))
    }

    // Payloads
    fun getLocation(): AppLocation {
        val json = getStoredValue(StringTable.decode(7385), StringTable.decode(7386))
        // An empty stored string yields a new AppLocation without parsing; a non-empty value that
        // is not valid JSON for AppLocation makes Gson throw.
        return if (TextUtils.isEmpty(json)) AppLocation() else gson.fromJson(json, AppLocation::class.java)
    }

    override fun setLocation(value: AppLocation) {
        val json = gson.toJson(value)
        putStoredValue(StringTable.decode(7407), json)
    }

    fun getExtraProperties(): NaftahExtraProperties {
        val json = getStoredValue(StringTable.decode(7387), StringTable.decode(7388))
        return if (TextUtils.isEmpty(json)) NaftahExtraProperties() else gson.fromJson(json, NaftahExtraProperties::class.java)
    }

    override fun setExtras(value: NaftahExtraProperties) {
        val json = gson.toJson(value)
        putStoredValue(StringTable.decode(7410), json)
    }

    // Session data
    override fun setToken(value: String) = putStoredValue(StringTable.decode(7412), value)

    fun getDeviceToken() = getStoredValue(StringTable.decode(7383), StringTable.decode(7384))
    fun getSessionId() = getStoredValue(StringTable.decode(7389), StringTable.decode(7390))
    override fun setStatus(value: String) = putStoredValue(StringTable.decode(7404), value)

    // Bundle assembly
    fun buildHeaders(): AppHeaders = AppHeaders(
        getUserToken(),
        getSecurityToken(),
        getLanguageCode(),
        getPhoneNumber(),
        getDeviceId()
    )

    /**
     * getSessionId() is parsed with toInt, so a stored or default value that is not a decimal
     * integer throws NumberFormatException here and no bundle is built.
     */
    override fun getBundle(): NafathBundle = NafathBundle(
        buildHeaders(),
        getLocation(),
        getDeviceToken(),
        getSessionId().toInt(),
        getExtraProperties()
    )

    /**
     * A null result from decrypt means nothing is stored, and the elvis return hands back
     * defaultValue; non-null bytes are decoded as UTF-8, matching toByteArray in putStoredValue.
     */
    private fun getStoredValue(key: String, defaultValue: String): String {
        val bytes = storeFor(key).decrypt(null, LocaleAware.SecureType.PASSWORD, StringTable.decode(7376))
        return String(bytes ?: return defaultValue)
    }

    private fun putStoredValue(key: String, value: String) {
        val store = storeFor(key)
        // Empty input removes the key rather than encrypting zero bytes, so a later read returns
        // the getter's default.
        if (!TextUtils.isEmpty(value)) {
            store.encrypt(value.toByteArray(), LocaleAware.SecureType.PASSWORD, StringTable.decode(7378))
        } else {
            clearValue(key)
        }
    }

    private fun clearValue(key: String) {
        // Clearing goes through the PreferenceStore2 singleton rather than through the CipherStore
        // used for writing.
        PreferenceStore2.getInstance(context).removeAll(key)
    }

    /**
     * A new CipherStore is created on every read and write; no instance is kept between calls.
     */
    private fun storeFor(key: String) = CipherStore(context, key)
}
