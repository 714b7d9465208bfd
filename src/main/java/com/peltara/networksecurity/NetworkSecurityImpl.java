/*
 * Acts as the public entry point for network security. It builds the collaborators, passes them
 * into the shared NetworkSecurityModule, and then forwards requests to it. init does the wiring
 * under the module's lock, calls ensureInitialized, and then enqueues a device config update to
 * NetworkSecurityService. The probing, route-clear and shutdown calls first read the module's
 * running flag under the same lock and return quietly when it is false. The listener methods skip
 * that check and go straight to the module's state machine.
 */
package com.peltara.networksecurity;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentServiceEnqueuer;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.androidcommons.intent.IntentFactory;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.ComponentUtils;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.android.AndroidContextHolder;
import com.peltara.networksecurity.deviceconfig.MitmConfigProvider;
import com.peltara.networksecurity.internal.CaptivePortalScheduler;
import com.peltara.networksecurity.internal.NetworkSecurityModule;
import com.peltara.networksecurity.internal.NetworkSecurityService;
import com.peltara.networksecurity.internal.NetworkStateChangeHandler;
import com.peltara.networksecurity.internal.PeriodicProbingScheduler;
import com.peltara.networksecurity.internal.ProbingRequester;
import com.peltara.networksecurity.internal.ProbingStatistics;
import com.peltara.networksecurity.internal.ProbingTaskRunner;
import com.peltara.networksecurity.network.ConnectivityComponent;
import com.peltara.networksecurity.network.NetworkStateListener;
import com.peltara.networksecurity.network.NetworkStateMachine;
import com.peltara.networksecurity.network.NetworkStateMachineHolder;
import com.peltara.networksecurity.network.NetworkStateTracker;
import com.peltara.networksecurity.network.VersionGatedReaderFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main Network Security Class
 */
public final class NetworkSecurityImpl implements NetworkSecurity {
    public static final Logger logger = LoggerFactory.getLogger(NetworkSecurityImpl.class);
    public final Context context;
    /**
     * Shared state for every call. Its monitor is the lock used both for wiring and for reading
     * running.
     */
    public final NetworkSecurityModule component;

    public NetworkSecurityImpl(Context context, NetworkSecurityModule component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public final void addNetworkStateListener(NetworkStateListener listener) {
        // Does not check running or call ensureInitialized, so it only reaches whatever state
        // machine the module holds at that moment.
        component.getNetworkStateMachine().addNetworkStateListener(listener);
    }

    @Override
    public final void init(MitmConfigProvider mitmConfigProvider, NetworkSecurityEventPublisher eventPublisher, TaskSchedulerAccessor taskSchedulerAccessor) {
        // All collaborators are built and handed to initialize inside one lock on the module, so a
        // concurrent running check never sees a half-wired module.
        synchronized (component) {
            ProbingRequester probingRequester = new ProbingRequester(new IntentFactory(context),
                    new JobIntentServiceEnqueuer(context), component);
            AndroidContextHolder androidContextHolder = new AndroidContextHolder(context, new AndroidVersionUtils());
            PeriodicProbingScheduler periodicProbingScheduler = new PeriodicProbingScheduler(mitmConfigProvider, taskSchedulerAccessor,
                    new NetworkChecker(context), component);
            CaptivePortalScheduler captivePortalScheduler = new CaptivePortalScheduler(taskSchedulerAccessor);
            NetworkStateChangeHandler networkStateChangeHandler = new NetworkStateChangeHandler(
                    new ProbingTaskRunner(context, component, taskSchedulerAccessor, new ProbingStatistics(context)));
            ConnectivityComponent connectivityComponent = new ConnectivityComponent(new ComponentUtils(context),
                    new VersionGatedReaderFactory(context));
            // The network state machine is shared and created only once
            NetworkStateTracker networkStateMachine = new NetworkStateMachineHolder(context).getNetworkStateMachine();
            component.initialize(context, mitmConfigProvider, eventPublisher, probingRequester, androidContextHolder,
                    periodicProbingScheduler, captivePortalScheduler, networkStateChangeHandler, connectivityComponent,
                    networkStateMachine);
        }

        // Runs outside the lock and before launcher is read below, which depends on initialization
        // having finished.
        component.ensureInitialized();

        ProbingRequester probingRequester = component.launcher;
        // The service intent carries the device_config_update action, and the enqueuer schedules
        // it as background work for NetworkSecurityService.
        Intent intent = probingRequester.intentFactory.createServiceIntent(NetworkSecurityService.class,
                "com.peltara.networksecurity.device_config_update");
        probingRequester.enqueuer.enqueueWork(NetworkSecurityService.class, intent);
    }

    @Override
    public final void removeNetworkStateListener(NetworkStateListener listener) {
        component.getNetworkStateMachine().removeNetworkStateListener(listener);
    }

    @Override
    public final void requestProbing(ProbingTrigger trigger) {
        boolean running;
        // Only the read of running is guarded. The work after it runs outside the lock, so another
        // thread can change the flag in between.
        synchronized (component) {
            running = component.running;
        }
        if (!running) {
            return;
        }

        // Must come before the launcher (the probing requester) is read from the component.
        component.ensureInitialized();

        component
                .launcher
                .requestProbing(trigger);
    }

    @Override
    public final void requestRouteClearOnVpnDisconnect() {
        boolean running;
        synchronized (component) {
            running = component.running;
        }
        if (!running) {
            return;
        }

        // Follows the same order as requestProbing, ensuring initialization before the launcher is
        // read.
        component.ensureInitialized();

        ProbingRequester probingRequester = component.launcher;
        // Uses the clear_route action on the same service and the same enqueue path that init
        // uses.
        Intent intent = probingRequester.intentFactory.createServiceIntent(NetworkSecurityService.class,
                "com.peltara.networksecurity.clear_route");
        probingRequester.enqueuer.enqueueWork(NetworkSecurityService.class, intent);
    }

    @Override
    public final void shutdown() {
        boolean running;
        synchronized (component) {
            running = component.running;
        }
        if (!running) {
            return;
        }

        // Reached only when running was true at the check, so a call on a module that is not
        // running does nothing.
        component.shutdown();
    }
}
