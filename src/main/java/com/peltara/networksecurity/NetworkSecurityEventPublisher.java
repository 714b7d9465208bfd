package com.peltara.networksecurity;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.network.NetworkIdentity;

/** Told what network security finds: probes starting and failing, new states, disconnects. */
public interface NetworkSecurityEventPublisher {

    void onProbingStarted(NetworkIdentity networkIdentity, ProbingTrigger probingTrigger);

    void onNetworkDisconnected(NetworkIdentity networkIdentity);

    void onNewNetworkState(NetworkSecurityStatus status);

    void onNetworkProbeFailed();
}
