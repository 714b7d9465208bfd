package com.peltara.sdknetworksecurity.internal;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.networksecurity.NetworkSecurityComponent;
import com.peltara.safewifi.SafeWifi;
import com.peltara.safewifi.SafeWifiComponent;
import com.peltara.sdkcoresecurity.CoreSecurityComponent;
import com.peltara.sdkcoresecurity.internal.SdkMode;

/**
 * Process-wide starter for the network-security module, reached through INSTANCE: it registers
 * the adapter that hands each probe outcome to the app's listener with the safe-wifi module and
 * starts the module, which probes once its MITM config is here. In the enterprise mode, whose MITM
 * config is the core's device-config one, network security runs on that config with the
 * {@link NetworkSecurityEventHandler} handing outcomes to the same adapter. A {@link ProbeTask} on
 * it asks for a probe of the current network.
 */
public final class SdkNetworkSecurityStarter implements NetworkProbeController {

    public static final SdkNetworkSecurityStarter INSTANCE = new SdkNetworkSecurityStarter();

    public final SafeWifiListenerAdapter safeWifiListener = new SafeWifiListenerAdapter(this);

    /** Registering twice has no effect (the listeners are a set), and start() keeps one start. */
    public synchronized void initialize() {
        if (Components.from(CoreSecurityComponent.class).sdkMode() == SdkMode.ENTERPRISE) {
            NetworkSecurityComponent networkSecurityComponent = Components.from(NetworkSecurityComponent.class);
            networkSecurityComponent.networkSecurity().init(networkSecurityComponent.mitmConfigProvider(),
                    new NetworkSecurityEventHandler(Components.from(AndroidComponent.class).context(), safeWifiListener),
                    Components.from(AcronComponent.class).taskSchedulerAccessor());
            return;
        }
        SafeWifi safeWifi = Components.from(SafeWifiComponent.class).safeWifi();
        safeWifi.registerListener(safeWifiListener);
        safeWifi.start();
    }

    /** The request is dropped while the module is not running (no MITM config yet). */
    @Override
    public void runProbe() {
        Components.from(NetworkSecurityComponent.class).networkSecurity()
                .requestProbing(ProbingTrigger.PROBING_TRIGGER_UNKNOWN);
    }
}
