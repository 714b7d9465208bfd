/*
 * Dispatches each network state change to a responder chosen by the new state, then passes it the
 * network identity and reason. Responders are built from the shared ProbingTaskRunner: its
 * context, module, task scheduler and statistics. States that use module fields call
 * ensureInitialized first.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.NetworkSecurityFactory;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NetworkStateChangeHandler implements NetworkStateListener {

    public static final Logger LOG = LoggerFactory.getLogger(NetworkStateChangeHandler.class);

    public final ProbingTaskRunner state;

    public NetworkStateChangeHandler(ProbingTaskRunner state) {
        this.state = state;
    }

    @Override
    public final void onNetworkStateChanged(int stateSeqNo,
                                      NetworkState networkState,
                                      NetworkIdentity networkIdentity,
                                      NetworkStateChangeReason reason) {
        LOG.debug("Handling State Change to {} for {}, Reason: {}", networkState, networkIdentity, reason);

        NetworkStateResponder responder;
        // A new responder is built on every call; none is kept between state changes.
        switch (networkState) {
            case ACTIVE:
                // ACTIVE uses only the runner's context, so it does not initialize the module.
                responder = new NetworkChangeProber(new NetworkSecurityFactory(state.context));
                break;

            case DISCONNECTED:
                // The module's launcher and captivePortalScheduler fields are read after
                // this call, so it must run first.
                state.module.ensureInitialized();
                // Unlike CAPTIVE_PORTAL, this state gets a new CaptivePortalScheduler over the
                // runner's task scheduler rather than the module's own.
                responder = new DisconnectListener(state.module.launcher, new CaptivePortalScheduler(state.taskScheduler));
                break;

            case CAPTIVE_PORTAL:
                state.module.ensureInitialized();
                responder = new CaptivePortalScheduleListener(state.module.captivePortalScheduler);
                break;

            case EVALUATING:
                state.module.ensureInitialized();
                responder = new CaptivePortalTrigger(state.module.launcher, state.statistics);
                break;

            default:
                // A state without a case throws before any responder exists, so nothing handles
                // it.
                throw new IllegalArgumentException("Responder not implemented for " + networkState);
        }
        responder.handle(networkIdentity, reason);
    }
}
