package com.peltara.networksecurity;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.deviceconfig.MitmConfigProvider;
import com.peltara.networksecurity.network.NetworkStateListener;

/** Network security: probes the connected networks for interception and reports what it finds. */
public interface NetworkSecurity {

    void init(MitmConfigProvider mitmConfigProvider, NetworkSecurityEventPublisher eventPublisher,
              TaskSchedulerAccessor taskSchedulerAccessor);

    void addNetworkStateListener(NetworkStateListener listener);

    void removeNetworkStateListener(NetworkStateListener listener);

    void requestProbing(ProbingTrigger trigger);

    void requestRouteClearOnVpnDisconnect();

    void shutdown();
}
