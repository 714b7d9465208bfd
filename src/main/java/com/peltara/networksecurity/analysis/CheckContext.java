/*
 * Immutable bundle of the last probe response, its endpoint and the whitelist flag, built once per
 * run and handed to every check's shouldSkip and analyze.
 */
package com.peltara.networksecurity.analysis;

import com.peltara.networksecurity.deviceconfig.MitmEndpoint;
import com.peltara.networksecurity.probing.ProbeConnectionResult;

public final class CheckContext {
    public final ProbeConnectionResult probeResult;
    public final MitmEndpoint endpoint;
    public final boolean whitelisted;

    public CheckContext(ProbeConnectionResult probeResult, MitmEndpoint endpoint, boolean whitelisted) {
        this.probeResult = probeResult;
        this.endpoint = endpoint;
        this.whitelisted = whitelisted;
    }
}
