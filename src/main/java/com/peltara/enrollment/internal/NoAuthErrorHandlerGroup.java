package com.peltara.enrollment.internal;

import com.peltara.restclient.KeyMasterAuthorizationHandlerGroup;

/**
 * A KeyMaster authorization handler group that never handles auth errors.
 */
public final class NoAuthErrorHandlerGroup implements KeyMasterAuthorizationHandlerGroup {
    @Override
    public boolean shouldHandleAuthError() {
        return false;
    }
}
