/*
 * Persists the host's SDK config to SharedPreferences so the identifier, operational mode and
 * region are kept across process restarts. It also forwards the retry config to the shared
 * SdkRegistrationRetryConfigStore.
 */
package com.peltara.sdkcoresecurity.internal

import android.content.SharedPreferences
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig
import com.peltara.sdkcoresecurity.SdkRegistrationRetryConfigStore

class SdkConfigPreferences (val sharedPreferences: SharedPreferences){

    companion object{
        @Volatile
        @JvmField
        var instance: SdkConfigPreferences? = null

        private const val EXTERNAL_IDENTIFIER_KEY = "external_identifier_key"
        private const val OPERATIONAL_MODE_KEY = "operational_mode_key"
        private const val SDK_REGION_KEY = "sdk_region_key"
    }

    fun saveConfig(sdkCoreSecurityConfig: SdkCoreSecurityConfig){
        val editor = sharedPreferences.edit()
            .putString(EXTERNAL_IDENTIFIER_KEY, sdkCoreSecurityConfig.externalIdentifier)
            .putString(OPERATIONAL_MODE_KEY, sdkCoreSecurityConfig.operationalMode.toString())
            .putString(SDK_REGION_KEY, sdkCoreSecurityConfig.sdkRegion.toString())
        // apply() writes to disk asynchronously, so the retry config below may be set before the
        // preferences reach disk. Mode and region are stored as their toString() text.
        editor.apply()
        SdkRegistrationRetryConfigStore.setSdkRegistrationRetryConfig(sdkCoreSecurityConfig.sdkRegistrationRetryConfig)
    }
}
