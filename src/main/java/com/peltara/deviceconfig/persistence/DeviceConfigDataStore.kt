/*
 * Keeps one JSON model per store key in the device config preference file, encrypted through
 * AndroidCrypt. Saving writes the model or JsonNode with the Jackson writer, turns the text into
 * UTF-8 bytes and passes them to encryptValue. Loading checks hasValue, decrypts, decodes the
 * UTF-8 and reads the text with the reader bound to the model class. The secondary constructor and
 * clearPrefs both open the preference file named by SHARED_PREF_NAME, and DataStoreHelper builds
 * the crypt over that same file. JSON errors are logged and become null or false, while crypt
 * failures reach the caller as CryptException.
 */
package com.peltara.deviceconfig.persistence

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.databind.ObjectWriter
import com.google.common.base.Charsets
import com.peltara.androidcommons.util.SharedPrefsSource
import com.peltara.androidcrypt.AndroidCrypt
import com.peltara.androidcrypt.CryptException
import com.peltara.androidcrypt.KeyInfo
import com.peltara.androidcrypt.SharedPreferencesEncryptionAdapter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.IOException

/**
 * Model specific DataStore for the deviceConfig module
 *
 * Android Crypt is backed with shared prefs used by device config so a single data store
 * can be opened to add, get, or delete a model.
 */
class DeviceConfigDataStore(
    private val storeKey: String,
    private val sharedPreferences: SharedPreferences,
    private val objectReader: ObjectReader, // can deserialize
    private val objectWriter: ObjectWriter, // can serialize
    private val androidCrypt: AndroidCrypt
) {
    // Open from SharedPrefsSource
    constructor(
        key: String,
        modelClass: Class<*>,
        applicationContext: Context
    ) : this(
        key,
        SharedPrefsSource(applicationContext, SHARED_PREF_NAME).sharedPrefs,
        objectMapper.readerFor(modelClass), objectMapper.writer(),
        DataStoreHelper.createCrypt(applicationContext, key)
    )

    /**
     * Returns the parsed model, or null when nothing is stored or the JSON cannot be read; a
     * stored value whose decryption yields null throws instead, which keeps broken data apart from
     * absent data.
     */
    @Throws(CryptException::class)
    fun loadModel(): Any? = androidCrypt.run {
        if (hasValue()) {
            val decrypted = decryptedValue?.let { String(it, Charsets.UTF_8) }
                ?: throw CryptException("AndroidCrypt has value for key $storeKey but decrypted value was null")
            try {
                // The result is an instance of the class the reader was made for, such as
                // modelClass in the secondary constructor.
                objectReader.readValue<Any>(decrypted)
            } catch (e: IOException) {
                logger.error("Unable to deserialize json into for key $storeKey", e)
                null
            }
        } else {
            logger.debug("No existing data for storeKey $storeKey")
            null
        }
    }

    @Throws(CryptException::class)
    fun saveJsonNode(jsonNode: JsonNode): Boolean {
        return try {
            // A null string from the writer maps to false through the elvis. An empty string
            // throws CryptException, which the JsonProcessingException handler does not catch, so
            // it reaches the caller.
            objectWriter.writeValueAsString(jsonNode)?.let { asString ->
                if (logger.isDebugEnabled) {
                    logger.debug("Putting jsonNode data")
                }
                if (TextUtils.isEmpty(asString)) {
                    throw CryptException("Data is empty")
                }
                // Returns true only once encryptValue finishes without throwing.
                androidCrypt.encryptValue(asString.toByteArray(Charsets.UTF_8))
                true
            } ?: false
        } catch (e: JsonProcessingException) {
            logger.error("Unable to convert JsonNode to string", e)
            false
        }
    }

    /**
     * Takes the same path as saveJsonNode but accepts any object; Jackson writes a null model as
     * the text "null", so it is stored rather than cleared.
     */
    @Throws(CryptException::class)
    fun saveModel(model: Any?): Boolean {
        return try {
            objectWriter.writeValueAsString(model)?.let { asString ->
                if (logger.isDebugEnabled) {
                    logger.debug("Putting model data")
                }
                if (TextUtils.isEmpty(asString)) {
                    throw CryptException("Data is empty")
                }
                androidCrypt.encryptValue(asString.toByteArray(Charsets.UTF_8))
                true
            } ?: false
        } catch (e: JsonProcessingException) {
            logger.error("Unable to convert JsonNode to string", e)
            false
        }
    }

    /**
     * Removes only these two fixed keys, through an asynchronous apply; other entries in the file
     * stay.
     */
    fun clearEncryptedData() {
        logger.debug("Removing encrypted key from device config shared prefs")

        val sharedPrefsEditor = sharedPreferences.edit()
            .remove("internal_meta_data")
            .remove("internal_meta_data_unencrypted_value")

        sharedPrefsEditor.apply()
    }

    // Helpers for the device config shared prefs
    object DataStoreHelper {
        /**
         * Every store shares the fixed "encryptedKey" entry and the same KeyInfo, but each gets
         * two entries of its own; key "wifi", for example, uses "wifi" and
         * "wifi_unencrypted_value".
         */
        fun createCrypt(
            context: Context,
            key: String
        ): AndroidCrypt {
            val sharedPrefsSource = SharedPrefsSource(context, SHARED_PREF_NAME)

            val keyInfo = KeyInfo(KEY_ALIAS, KEY_ORGANIZATIONAL_UNIT, KEY_COMMON_NAME)

            val encryptionAdapter = SharedPreferencesEncryptionAdapter(
                sharedPrefsSource.sharedPrefs,
                "encryptedKey",
                key,
                "${key}${UNENCRYPTED_VALUE_KEY_SUFFIX}",
                null,
                keyInfo
            )
            return AndroidCrypt(context, encryptionAdapter)
        }

        /**
         * Clears every entry in the device config file, so the data of all stores and their shared
         * "encryptedKey" entry go together.
         */
        fun clearPrefs(applicationContext: Context) {
            logger.debug("Clearing deviceConfig shared preferences")
            SharedPrefsSource(applicationContext, SHARED_PREF_NAME).sharedPrefs
                .edit()
                .clear()
                .apply()
        }
    }

    companion object {
        internal val logger: Logger = LoggerFactory.getLogger(DeviceConfigDataStore::class.java)

        /**
         * Shared by every instance built with the secondary constructor, which takes its reader
         * and writer from it.
         */
        private val objectMapper = ObjectMapper()

        private const val SHARED_PREF_NAME = "les-client_device_config"

        // Key info and value key suffix for the shared prefs encryption layer
        private const val KEY_ALIAS = "les_alias"
        private const val KEY_ORGANIZATIONAL_UNIT = "les_ou"
        private const val KEY_COMMON_NAME = "les_cn"
        /**
         * Appended to the store key to name the adapter's second value entry.
         */
        private const val UNENCRYPTED_VALUE_KEY_SUFFIX = "_unencrypted_value"
    }
}
