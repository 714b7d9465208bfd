/*
 * Clears the REST client's persisted data: discovery preferences, cached access tokens and network
 * settings. Each clean() call builds its own store objects from the context and then clears them
 * one after another.
 */
package com.peltara.restclient

import android.content.Context
import com.peltara.androidcommons.util.SharedPrefsSource
import com.peltara.restclient.internal.KeymasterStore
import com.peltara.restclient.proxy.NetworkSettingsDatastore
import com.peltara.restclient.proxy.NetworkSettingsDatastoreFactory

class RestClientCleaner(private val context: Context) {

    fun clean() {
        val discoverySharedPrefs =
            SharedPrefsSource(context, "discovery_shared_prefs")
        val keymasterStore = KeymasterStore(context)
        val proxyDatastore: NetworkSettingsDatastore =
            NetworkSettingsDatastoreFactory().createNetworkSettingsDatastore()

        // Remove discovery data
        discoverySharedPrefs.sharedPrefsEditor.clear().apply()

        // Remove access token data
        synchronized(keymasterStore) {
            // The tokens are loaded, cleared and saved in that order, so the emptied cache is
            // written back to storage instead of only being emptied in memory.
            keymasterStore.loadTokens()
            keymasterStore.tokenCache.clear()
            keymasterStore.saveTokens()
        }

        // Clear cached network settings
        proxyDatastore.clear()
    }

}
