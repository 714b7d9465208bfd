package com.peltara.networksecurity.analysis;

import com.peltara.networksecurity.deviceconfig.MitmEndpoint;
import com.peltara.networksecurity.probing.ConnectionResult2;

/**
 * Inputs shared by every check in one run. The whitelisted flag is computed once from the whole
 * certificate chain.
 */
public final class CheckContext {
    public final ConnectionResult2 probeResult;
    public final MitmEndpoint endpoint;
    public final boolean whitelisted;

    public CheckContext(ConnectionResult2 probeResult, MitmEndpoint endpoint, boolean whitelisted) {
        this.probeResult = probeResult;
        this.endpoint = endpoint;
        this.whitelisted = whitelisted;
    }
}
