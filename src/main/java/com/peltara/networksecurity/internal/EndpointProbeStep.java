/*
 * First pipeline step. It clears the shared ProbeRunner's last result and anomaly set from any
 * earlier run and points it at this endpoint, which ProbeRunner.probe requires. It never fails.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmEndpoint;

public final class EndpointProbeStep implements ProbeStep {
    // read only
    public final MitmEndpoint endpoint;

    public EndpointProbeStep(MitmEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final boolean run(ProbeRunner context, MitmConfig config) {
        context.lastResponse = null;
        context.probedUrls.clear();
        context.endpoint = endpoint;
        return true;
    }
}
