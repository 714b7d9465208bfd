/*
 * Records whether device config has been downloaded, using a boolean flag and a last-fetch
 * timestamp in the default shared preferences. Resetting removes the flag, wipes the device config
 * preference file through DataStoreHelper, then clears each registered config's cached and failure
 * state, so in-memory copies do not outlive the stored ones.
 */
package com.peltara.deviceconfig.persistence

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltara.commonplatform.Components
import com.peltara.deviceconfig.DeviceConfigComponent
import com.peltara.deviceconfig.DeviceConfigStatusStore

internal class DeviceConfigStatusStoreImpl(
    private val context: Context,
    private val defaultSharedPreferences: SharedPreferences
) : DeviceConfigStatusStore {

    constructor(context: Context) : this(context, PreferenceManager.getDefaultSharedPreferences(context))

    /**
     * Looks up DeviceConfigComponent on every call and resets each config it returns.
     */
    fun clearDeviceConfigCache() {
        Components.from(DeviceConfigComponent::class.java).deviceConfigs().forEach {
            it.resetCachedData()
            it.clearConfigOnFailure()
        }
    }

    override fun hasDownloadedDeviceConfig(): Boolean {
        return defaultSharedPreferences.getBoolean(DEVICE_CONFIG_UPDATED, false)
    }

    override fun resetDeviceConfigStore() {
        defaultSharedPreferences.edit().remove(DEVICE_CONFIG_UPDATED).apply()
        DeviceConfigDataStore.DataStoreHelper.clearPrefs(context)
        clearDeviceConfigCache()
    }

    /**
     * Two separate asynchronous edits: the flag set to true and the timestamp in epoch
     * milliseconds.
     */
    fun setDeviceConfigUpdated() {
        defaultSharedPreferences.edit().putBoolean(DEVICE_CONFIG_UPDATED, true).apply()
        defaultSharedPreferences.edit().putLong(LAST_FETCHED_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val DEVICE_CONFIG_UPDATED = "device_config_updated"
        private const val LAST_FETCHED_TIMESTAMP = "last_fetched_timestamp"
    }
}
