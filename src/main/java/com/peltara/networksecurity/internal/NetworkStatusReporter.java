package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.NetworkSecurityEventPublisher;
import com.peltara.networksecurity.network.NetworkStateMachineHolder;
import com.peltara.networksecurity.network.NetworkStateTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the tracker, statistics and event publisher used for network status reporting.
 */
public final class NetworkStatusReporter {
    /**
     * All three are set once at construction. The tracker is the shared one NetworkStateMachineHolder builds.
     */
    public final NetworkStateTracker networkStatusTracker;
    public final ProbingStatistics probingStatistics;
    public final NetworkSecurityEventPublisher eventPublisher;
    public static final Logger LOG = LoggerFactory.getLogger(NetworkStatusReporter.class);

    /**
     * @param networkStatusTracker the network state tracker
     * @param probingStatistics ProbingStatistics instance
     */
    public NetworkStatusReporter(NetworkStateTracker networkStatusTracker,
                                 ProbingStatistics probingStatistics,
                                 NetworkSecurityEventPublisher eventPublisher) {
        this.networkStatusTracker = networkStatusTracker;
        this.probingStatistics = probingStatistics;
        this.eventPublisher = eventPublisher;
    }

    /**
     * Builds the reporter from the components of the given module.
     *
     * @param module a <code>NetworkSecurityModule</code>
     */
    public NetworkStatusReporter(NetworkSecurityModule module){
        // Each reporter built this way gets its own ProbingStatistics. Building one reads the
        // stats preferences and runs their version upgrade again.
        this(new NetworkStateMachineHolder(module.getContext()).getNetworkStateMachine(), new ProbingStatistics(module.getContext()), module.getEventPublisher());
    }
}
