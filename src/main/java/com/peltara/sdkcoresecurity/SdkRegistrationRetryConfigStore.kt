package com.peltara.sdkcoresecurity

/**
 * Holds the registration retry config of the running SDK: SdkConfigPreferences.saveConfig sets it
 * with the rest of the core config, and the deactivation cleanup clears it. It lives in memory only.
 */
object SdkRegistrationRetryConfigStore {

    @Volatile
    private var sdkRegistrationRetryConfig: SdkRegistrationRetryConfig? = null

    fun setSdkRegistrationRetryConfig(config: SdkRegistrationRetryConfig?) {
        sdkRegistrationRetryConfig = config
    }

    fun clear() {
        sdkRegistrationRetryConfig = null
    }
}
