/*
 * Supplies the network-interception (MITM) settings: the probing strategy given at construction, a
 * back channel that is always allowed, and the MitmConfig the device config holds at the moment of
 * each read. Listeners added through addUpdateListener hear nothing by themselves; they are called
 * only when notifyConfigUpdate runs, which reads the current config once and passes it to each
 * listener.
 */
package com.peltara.sdkcoresecurity.internal;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.deviceconfig.model.MitmDeviceConfig;
import com.peltara.networksecurity.DefaultProbingStrategy;
import com.peltara.networksecurity.ProbingStrategy;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmConfigProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;

public final class DefaultMitmConfigProvider
        implements MitmConfigProvider {
    public static final Logger LOGGER = LoggerFactory.getLogger(DefaultMitmConfigProvider.class);
    public final BuildInfo buildInfo;
    public final MitmDeviceConfig deviceConfig;
    public final ProbingStrategy probingStrategy;
    /**
     * Being a HashSet, adding the same listener twice registers it once, and the order in which
     * listeners are notified is unspecified.
     */
    public final HashSet<UpdateListener> updateListeners;

    public DefaultMitmConfigProvider(BuildInfo buildInfo, MitmDeviceConfig deviceConfig, DefaultProbingStrategy probingStrategy) {
        this.buildInfo = buildInfo;
        this.deviceConfig = deviceConfig;
        this.probingStrategy = probingStrategy;
        this.updateListeners = new HashSet<>();
    }

    @Override
    public void addUpdateListener(UpdateListener listener) {
        this.updateListeners.add(listener);
    }

    @Override
    public ProbingStrategy getProbingStrategy() {
        return this.probingStrategy;
    }

    @Override
    public boolean isBackChannelAllowed() {
        // Allowed unconditionally; neither the build info nor the device config is consulted.
        return true;
    }

    @Override
    public MitmConfig readMitmConfig() {
        // Nothing is cached here, so each call reflects whatever the device config holds at that
        // moment.
        return this.deviceConfig.getMitmConfig();
    }

    /** Tells the listeners of the config the device config now holds. */
    public void notifyConfigUpdate() {
        // Read once before the loop so every listener receives the same config object, even if the
        // device config changes partway through notification.
        MitmConfig config = readMitmConfig();
        for (UpdateListener listener : updateListeners) {
            listener.onConfigUpdated(config);
        }
    }
}
