/*
 * Clears stored policy state for the given context. Each call builds a fresh PolicyPreferences and
 * PolicyDownloader, then clears the updated app version and the downloader's preferences.
 */
package com.peltara.policymanager

import android.content.Context
import com.peltara.policymanager.internal.PolicyDownloader
import com.peltara.policymanager.internal.PolicyPreferences

class PolicyManagerCleaner(private val context: Context) {
    fun clean() {
        val policyPreferences = PolicyPreferences(context)
        val policyDownloader = PolicyDownloader(context)

        policyPreferences.clearUpdatedAppVersion()
        policyDownloader.clearPreferences()
    }
}
