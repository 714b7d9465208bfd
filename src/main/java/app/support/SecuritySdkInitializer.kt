/*
 * Starts the security SDK once, on an IO background task. The device id is the external
 * identifier, with a fixed fallback when the id is empty. Registration retries up to 10 times, and
 * the region is US. The SDK is initialised with a decoded key and a scan listener only when it
 * reports that security is available. The flag is set only after that succeeds, and exceptions go
 * to Crashlytics.
 */
package app.support

import android.text.TextUtils
import app.support.aHf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.peltara.sdkcoresecurity.SdkCoreSecurity
import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig
import com.peltara.sdkcoresecurity.SdkRegistrationRetryConfig
import com.peltara.sdksecurity.SdkSecurity
import com.peltara.sdksecurity.SdkSecurityConfig

class SecuritySdkInitializer internal constructor() {
    private var initialized = false
    fun initialize() {
        // The flag is set only inside the background task after success. Runs that are unavailable
        // or that fail leave it false, so a later call tries again.
        if (initialized) return
        BackgroundTaskLauncher.launchOnIo {
            try {
                val deviceId = SessionManager.getInstance()
                    .deviceId
                val sdkRegistrationRetryConfig =
                    SdkRegistrationRetryConfig.builder().doesPerformRetries(true)
                        .maximumRetryCount(10)
                        .build()
                val sdkCoreSecurityConfig = SdkCoreSecurityConfig.builder()
                    .externalIdentifier(if (TextUtils.isEmpty(deviceId)) aHf.a(16579) else deviceId)
                    .sdkRegistrationRetryConfig(sdkRegistrationRetryConfig)
                    .sdkRegion(SdkCoreSecurity.SdkRegion.US)
                    .build()
                val sdkSecurityConfig = SdkSecurityConfig.builder()
                    .sdkCoreSecurityConfig(sdkCoreSecurityConfig)
                    .build()
                val isSecurityAvailable = SdkSecurity.isSecurityAvailable(
                    MainApplication.getInstance()
                )
                // When security is unavailable, nothing is initialised and no error is recorded.
                if (isSecurityAvailable) {
                    val listener = SecurityScanListener()
                    SdkSecurity.initializeWithConfig(
                        MainApplication.getInstance(),
                        TextDecoder2.decode(aHf.a(16580)),
                        listener,
                        sdkSecurityConfig
                    )
                    setInitialized(true)
                }
            } catch (t: Exception) {
                // Exceptions are recorded, not rethrown, so a failure here never reaches the
                // caller of initialize.
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    companion object {
        /**
         * The lazy delegate builds the instance on first access, and by default it synchronizes
         * that first creation.
         */
        val instance: SecuritySdkInitializer by lazy { createInstance() }

        private fun createInstance(): SecuritySdkInitializer {
            return SecurityInstanceProvider.instance
                .provide()
        }
    }
}

/**
 * Hands out the security SDK initializer that SecuritySdkInitializer.instance holds (one per process).
 */
class SecurityInstanceProvider private constructor() {
    /**
     * Each call builds a new initializer. Only the lazy instance field keeps one.
     */
    fun provide(): SecuritySdkInitializer = SecuritySdkInitializer()

    companion object {
        val instance: SecurityInstanceProvider = SecurityInstanceProvider()
    }
}
