package com.peltara.networksecurity.internal;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.network.ConnectivityComponent;
import com.peltara.networksecurity.network.ConnectivityReceiver;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.captiveportal.CaptivePortalCheckFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs network security's work off the caller's thread, one request at a time, as the intent's
 * action names it: a device config update (which starts or stops the module as the config
 * enables it), a probing run, captive portal detection, publishing a disconnect, or a route
 * clear.
 */
public final class NetworkSecurityService extends JobIntentService {
    public static final Logger LOG = LoggerFactory.getLogger(NetworkSecurityService.class);

    @Override
    protected void onHandleWork(Intent intent) {
        NetworkSecurityModule module = NetworkSecurityModule.getInstance();
        String action = intent.getAction();
        LOG.debug("Network Security handling {}", action);
        if ("com.peltara.networksecurity.device_config_update".equals(action)) {
            updateDeviceConfig(module);
        } else if ("com.peltara.networksecurity.probing".equals(action)) {
            module.ensureInitialized();
            new ProbingTaskRunner(this, module, module.probeScheduler.taskScheduler,
                    new ProbingStatistics(this)).runProbing();
        } else if ("com.peltara.networksecurity.captive_portal_detection".equals(action)) {
            new CaptivePortalStatusChecker(module, new CaptivePortalCheckFactory()).detectCaptivePortal();
        } else if ("com.peltara.networksecurity.publish_disconnect".equals(action)) {
            NetworkIdentity identity = intent.getParcelableExtra("NETWORK_IDENTITY");
            module.getEventPublisher().onNetworkDisconnected(identity);
        } else if ("com.peltara.networksecurity.clear_route".equals(action)) {
            new RouteClearer().clearRoutes(module);
        } else {
            LOG.warn("Network Security unknown request {}", action);
        }
    }

    /**
     * The module runs while the config enables it: starting listens for network changes (the
     * network callback, or the connectivity receiver where there is none) and schedules periodic
     * probing; a new config while running schedules probing with its intervals; a config that
     * disables it shuts the module down.
     */
    public static void updateDeviceConfig(NetworkSecurityModule module) {
        module.ensureInitialized();
        MitmConfig config = module.getConfigProvider().readMitmConfig();
        boolean enabled = config.isEnabled();
        boolean wasRunning;
        synchronized (module) {
            wasRunning = module.running;
            if (enabled) {
                module.running = true;
            }
        }
        if (enabled) {
            if (!wasRunning) {
                LOG.debug("Network Security starting");
                ConnectivityComponent connectivity = module.connectivityManager;
                if (connectivity.callback != null) {
                    connectivity.callback.registerCallback();
                } else {
                    connectivity.componentUtils.setEnableComponent(ConnectivityReceiver.class, true);
                }
            }
            module.getProbeScheduler().schedulePeriodicProbing();
        } else if (wasRunning) {
            module.shutdown();
        }
    }
}
