/*
 * Supplies the network security core with the MiTM probe configuration held in
 * SafeWifiMitmConfigStore, along with a fixed DefaultProbingStrategy. The config is fetched from
 * the store on each readMitmConfig call. Back-channel use is always refused, and update listeners
 * are accepted but never stored or called.
 */
package com.peltara.safewifi.internal.config;

import android.content.Context;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.BuildInfo;
import com.peltara.commonplatform.Components;
import com.peltara.networksecurity.DefaultProbingStrategy;
import com.peltara.networksecurity.ProbingStrategy;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmConfigProvider;

/**
 * Provides MitmConfigProvider to probe HTTP endpoints to check for MiTM
 */
public class SafeWifiMitmConfigProvider implements MitmConfigProvider {


    public final BuildInfo buildInfo;
    public final ProbingStrategy probingStrategy;

    public final SafeWifiMitmConfigStore store;
    /**
     * Constructs a Mitm config provider
     *
     * @param context the application context
     */
    public SafeWifiMitmConfigProvider(Context context) {
        // Uses the process-wide store instance, so all providers built from a context share its
        // cached config.
        this(Components.from(AndroidCommonsComponent.class).buildInfo(),
                new DefaultProbingStrategy(),
                SafeWifiMitmConfigStore.getInstance(context));
    }

    public SafeWifiMitmConfigProvider(BuildInfo buildInfo,
                                            DefaultProbingStrategy probingStrategy,
                                            SafeWifiMitmConfigStore store) {
        this.buildInfo = buildInfo;
        this.probingStrategy = probingStrategy;
        this.store = store;
    }

    @Override
    public MitmConfig readMitmConfig() {
        // Null when nothing was saved, or when the saved data could not be decrypted or parsed;
        // getMitmConfig is package-private and is reachable here because both classes share a
        // package.
        SafeWifiMitmConfigResponse configResponse = store.loadConfig();
        return (configResponse != null) ? configResponse.getMitmConfig() : null;
    }

    @Override
    public ProbingStrategy getProbingStrategy() {
        return probingStrategy;
    }

    @Override
    public boolean isBackChannelAllowed() {
        return false;
    }

    @Override
    public void addUpdateListener(UpdateListener listener) {
        // No-op
    }
}
