/*
 * Persists enrollment type, SDK mode and auth validity in a private SharedPreferences file, shared
 * as one process-wide instance through getInstance. Enums are stored as their toString text and
 * read back with valueOf, and every setter writes with apply.
 */
package com.peltara.sdkcoresecurity.internal

import android.content.Context
import android.content.SharedPreferences
import com.peltara.enrollment.EnrollmentConfig

class SdkCoreSecurityStore(private val preferences: SharedPreferences) {

    fun getEnrollmentType(): EnrollmentConfig.EnrollmentType? {
        // A missing key gives null; a stored string that matches no constant makes valueOf throw
        // IllegalArgumentException.
        return preferences.getString(ENROLLMENT_TYPE_KEY, null)?.run { EnrollmentConfig.EnrollmentType.valueOf(this) }
    }

    fun setEnrollmentType(enrollmentType: EnrollmentConfig.EnrollmentType) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get sees the new value.
        preferences.edit()
            .putString(ENROLLMENT_TYPE_KEY, enrollmentType.toString())
            .apply()
    }

    fun getSdkMode(): SdkMode? {
        return preferences.getString(SDK_MODE_KEY, null)?.run { SdkMode.valueOf(this) }
    }

    fun setSdkMode(sdkMode: SdkMode) {
        preferences.edit()
            .putString(SDK_MODE_KEY, sdkMode.toString())
            .apply()
    }

    fun isAuthValid(): Boolean {
        // Defaults to true, so auth counts as valid until setAuthValid(false) is stored.
        return preferences.getBoolean(IS_AUTH_VALID_KEY, true)
    }

    fun setAuthValid(isAuthValid: Boolean) {
        preferences.edit()
            .putBoolean(IS_AUTH_VALID_KEY, isAuthValid)
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "sdk_core_security_prefs"
        private const val IS_AUTH_VALID_KEY = "auth_valid"
        private const val ENROLLMENT_TYPE_KEY = "enrollment_type"
        private const val SDK_MODE_KEY = "sdk_mode"

        @Volatile
        private var instance: SdkCoreSecurityStore? = null

        fun getInstance(context: Context): SdkCoreSecurityStore {
             // Double-checked locking on the volatile field; only the context from the first call
             // is used to open the preferences, later contexts are ignored.
             return instance ?: synchronized(this) {
                 instance ?: SdkCoreSecurityStore(
                     context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                 ).apply { instance = this }
             }
        }
    }
}
