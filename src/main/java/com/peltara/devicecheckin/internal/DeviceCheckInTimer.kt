/*
 * Records when the last device check-in happened, in the default SharedPreferences, and tells
 * whether more than 20 hours have passed since then. Time comes from SystemWrapper, so it can be
 * replaced in the primary constructor.
 */
package com.peltara.devicecheckin.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.peltara.androidcommons.wrappers.SystemWrapper

import java.util.concurrent.TimeUnit

internal class DeviceCheckInTimer(
    private val sharedPreferences: SharedPreferences,
    private val systemWrapper: SystemWrapper
){
    /**
     * Convenience constructor that uses the app's default preferences and a real SystemWrapper.
     */
    constructor (
        context: Context,
    ) : this(
        PreferenceManager.getDefaultSharedPreferences(context),
        SystemWrapper()
    )

    fun clearCheckInTime() {
        sharedPreferences.edit().remove(LAST_CHECK_IN_KEY).apply()
    }
    fun getLastCheckInTimeStamp() = sharedPreferences.getLong(LAST_CHECK_IN_KEY, 0);

    /**
     * A missing key reads as 0, so the gap equals the current epoch time and the result is true.
     * Because of abs, a stored time 21 hours in the future also returns true, while one 2 hours
     * ahead returns false.
     */
    fun hasTimeElapsedSinceLastCheckIn(): Boolean {
        val lastCheckInTime = sharedPreferences.getLong(LAST_CHECK_IN_KEY, 0) // value is in milliseconds
        return Math.abs(systemWrapper.currentTimeMillis() - lastCheckInTime) > CHECK_IN_INTERVAL_MILLIS
    }

    fun saveCheckInTime() {
        // apply() writes asynchronously, but later reads through the same SharedPreferences see
        // the new value.
        sharedPreferences.edit().putLong(LAST_CHECK_IN_KEY, systemWrapper.currentTimeMillis()).apply()
    }

    companion object {
        private val CHECK_IN_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(20)
        private const val LAST_CHECK_IN_KEY = "DeviceCheckInTimer.last_checkin"
    }
}
