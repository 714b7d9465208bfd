package com.peltara.sdknetworksecurity.internal;

/**
 * Runs the network security probe of the current network on request.
 */
public interface NetworkProbeController {
    void runProbe();
}
