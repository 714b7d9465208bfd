/*
 * Process-wide singleton that holds the network security collaborators once initialize has stored
 * them. Most getters, and shutdown, call ensureInitialized, which throws IllegalStateException
 * until an event publisher and a config provider are set. getNetworkStateMachine instead falls
 * back to a do-nothing state machine. After initialization, the module reacts to config updates by
 * enqueuing work for NetworkSecurityService, and to incomplete captive portal probes by publishing
 * a probe failure. shutdown cancels both periodic tasks and detaches network change listening.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;
import android.content.Intent;

import com.peltara.networksecurity.NetworkSecurityEventPublisher;
import com.peltara.networksecurity.android.AndroidContextHolder;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmConfigProvider;
import com.peltara.networksecurity.network.ConnectivityComponent;
import com.peltara.networksecurity.network.ConnectivityReceiver;
import com.peltara.networksecurity.network.NetworkChangeCallback;
import com.peltara.networksecurity.network.NetworkStateListener;
import com.peltara.networksecurity.network.NetworkStateMachine;
import com.peltara.networksecurity.network.NetworkStateTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Network security module wrapper class.
 * Holds the module's dependencies once it has been initialized.
 */
public final class NetworkSecurityModule implements MitmConfigProvider.UpdateListener {
    public static final Logger logger = LoggerFactory.getLogger(NetworkSecurityModule.class);

    public Context context;
    public NetworkStateMachine stateMachine;
    public PeriodicProbingScheduler probeScheduler;
    public CaptivePortalScheduler captivePortalScheduler;
    public MitmConfigProvider configProvider;
    public NetworkSecurityEventPublisher eventPublisher;
    public NetworkStateListener stateListener;
    public ConnectivityComponent connectivityManager;
    public ProbingRequester launcher;
    public AndroidContextHolder androidContext;
    /**
     * isRunning reads this under the module lock; shutdown sets it to false.
     */
    public volatile boolean running;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final NetworkSecurityModule INSTANCE = new NetworkSecurityModule();

    public static synchronized NetworkSecurityModule getInstance() {
        return INSTANCE;
    }

    public final synchronized void initialize(Context context,
                                              MitmConfigProvider configProvider,
                                              NetworkSecurityEventPublisher eventPublisher,
                                              final ProbingRequester launcher,
                                              AndroidContextHolder androidContext,
                                              PeriodicProbingScheduler probeScheduler,
                                              CaptivePortalScheduler captivePortalScheduler,
                                              NetworkStateChangeHandler stateListener,
                                              ConnectivityComponent connectivityManager,
                                              NetworkStateTracker stateMachine) {
        // Every field is stored before the module registers itself as a listener, so a callback
        // arriving during registration finds the launcher and the publisher already in place. Each
        // call to initialize registers again, adding this module to the provider and to the state
        // machine once more.
        this.context = context;
        this.eventPublisher = eventPublisher;
        this.configProvider = configProvider;
        this.androidContext = androidContext;
        this.probeScheduler = probeScheduler;
        this.captivePortalScheduler = captivePortalScheduler;
        this.launcher = launcher;
        this.stateListener = stateListener;
        this.connectivityManager = connectivityManager;
        this.stateMachine = stateMachine;
        configProvider.addUpdateListener(this);
        this.stateMachine.init(this.stateListener);
        // The state machine calls this hook when a captive portal probe is incomplete, and the
        // hook turns it into a failure event on the publisher.
        this.stateMachine.addCaptivePortalProbeIncompleteListener(this::handleProbeFailure);
    }

    private void handleProbeFailure() {
        this.ensureInitialized();
        eventPublisher.onNetworkProbeFailed();
    }

    public final synchronized void shutdown() {
        ensureInitialized();

        logger.debug("Network Security Shutting down Network Security component");

        // These names must match the ones the tasks were scheduled under;
        // CaptivePortalScheduleListener uses PERIODIC_CAPTIVE_PORTAL_DETECTION.
        probeScheduler.taskScheduler.get().cancel("PERIODIC_PROBING");
        captivePortalScheduler.taskScheduler.get().cancel("PERIODIC_CAPTIVE_PORTAL_DETECTION");
        ConnectivityComponent connectivity = connectivityManager;
        // Disables the ConnectivityReceiver component. The callback may be null, so it is
        // unregistered only when present.
        connectivity.componentUtils.setEnableComponent(ConnectivityReceiver.class, false);
        NetworkChangeCallback callback = connectivity.callback;
        if (callback != null) {
            callback.unregisterCallback();
        }
        running = false;

        launcher.consumePendingTrigger();
    }

    public final void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("network-security module must be initialized first");
        }
    }

    /**
     * If we are not initialized then we have a hard programming error.
     *
     * @return {@link NetworkSecurityEventPublisher} event publisher or throws.
     */
    public final NetworkSecurityEventPublisher getEventPublisher() {
        ensureInitialized();
        return eventPublisher;
    }

    public final Context getContext() {
        ensureInitialized();
        return context;
    }

    public final MitmConfigProvider getConfigProvider() {
        ensureInitialized();
        return configProvider;
    }

    /**
     * Unlike the other getters, this never throws. Before initialization, each call returns a new
     * NoOpNetworkStateMachine, so callers can use the result unconditionally.
     */
    public final NetworkStateMachine getNetworkStateMachine() {
        if(isInitialized() && stateMachine != null)
            return stateMachine;
        return new NoOpNetworkStateMachine();
    }

    public final PeriodicProbingScheduler getProbeScheduler() {
        ensureInitialized();
        return probeScheduler;
    }


    public final synchronized boolean isRunning() {
        return running;
    }

    /**
     * Only the publisher and the provider are checked, so calling initialize with either one null
     * leaves the module uninitialized even though the other fields are set.
     */
    public final boolean isInitialized() {
        return eventPublisher != null && configProvider != null;
    }

    @Override
    public final void onConfigUpdated(MitmConfig mitmConfig) {
        // The updated config is not forwarded; only the device_config_update action is enqueued.
        // ensureInitialized throws if the update arrives before initialization.
        ensureInitialized();
        ProbingRequester launcher = this.launcher;
        Intent intent = launcher.intentFactory.createServiceIntent(NetworkSecurityService.class,
                "com.peltara.networksecurity.device_config_update");
        launcher.enqueuer.enqueueWork(NetworkSecurityService.class, intent);
    }
}
