/*
 * Persists the discovery URL and stage name in shared preferences under the keys "discovery_name"
 * and "stage_name". When a key is absent, the US entry of the proxy map is used instead. Setters
 * write through a fresh editor and apply it. setDiscoveryServiceConfigByCode resolves a proxy code
 * through the map and stores both values. clear() empties the preferences, so later reads return
 * the US defaults again.
 */
package com.peltara.restclient.internal.proxy;

import android.content.SharedPreferences;

import com.peltara.androidcommons.util.SharedPrefsSource;
import com.peltara.restclient.proxy.DiscoveryProxyMap;
import com.peltara.restclient.proxy.NetworkSettingsDatastore;

/**
 * The shared prefs implementation of a {@link NetworkSettingsDatastore}.
 */
public final class SharedPrefsNetworkSettingsDatastore implements NetworkSettingsDatastore {
    public final SharedPrefsSource prefsSource;
    public final DiscoveryProxyMap proxyMap;

    /**
     * Construct an instance of the {@link SharedPrefsNetworkSettingsDatastore}.
     *
     * @param prefsSource the {@link SharedPrefsSource} used to access the
     *                    shared prefs.
     * @param proxyMap    the {@link DiscoveryProxyMapImpl} used to access predefined
     *                    discovery services.
     */
    public SharedPrefsNetworkSettingsDatastore(SharedPrefsSource prefsSource,
                                               DiscoveryProxyMapImpl proxyMap) {
        this.prefsSource = prefsSource;
        // The constructor only accepts DiscoveryProxyMapImpl, so the casts to that type in the
        // methods below always succeed for this field.
        this.proxyMap = proxyMap;
    }

    @Override
    public final void clear() {
        // Removes every entry in these preferences, not just the two keys used here; apply()
        // updates memory at once and writes to disk in the background.
        prefsSource.getSharedPrefsEditor().clear().apply();
    }

    @Override
    public final String getDiscoveryUrl() {
        SharedPreferences sharedPrefs = prefsSource.getSharedPrefs();
        // The US fallback lookup runs on every call, even when a value is stored, because it is
        // evaluated as an argument before getString checks the key.
        return sharedPrefs.getString("discovery_name",
                ((DiscoveryProxyMapImpl) proxyMap).lookUpProxy(DiscoveryProxyMap.ProxyCode.US).first);
    }

    @Override
    public final void setDiscoveryUrl(String discoveryUrl) {
        SharedPreferences.Editor prefsEditor = prefsSource.getSharedPrefsEditor();
        prefsEditor.putString("discovery_name", discoveryUrl);
        prefsEditor.apply();
    }

    @Override
    public final String getStageName() {
        SharedPreferences sharedPrefs = prefsSource.getSharedPrefs();
        return sharedPrefs.getString("stage_name",
                ((DiscoveryProxyMapImpl) proxyMap).lookUpProxy(DiscoveryProxyMap.ProxyCode.US).second);
    }

    @Override
    public final void setStageName(String stageName) {
        SharedPreferences.Editor prefsEditor = prefsSource.getSharedPrefsEditor();
        prefsEditor.putString("stage_name", stageName);
        prefsEditor.apply();
    }

    @Override
    public final void setDiscoveryServiceConfigByCode(DiscoveryProxyMap.ProxyCode code) {
        // Looks the code up twice and stores the URL, then the stage name, through two separate
        // edits; a code with no case in the map stores its placeholder strings.
        setDiscoveryUrl(((DiscoveryProxyMapImpl) proxyMap).lookUpProxy(code).first);
        setStageName(((DiscoveryProxyMapImpl) proxyMap).lookUpProxy(code).second);
    }
}
