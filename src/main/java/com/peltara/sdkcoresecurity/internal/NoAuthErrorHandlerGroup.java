package com.peltara.sdkcoresecurity.internal;

import com.peltara.restclient.KeyMasterAuthorizationHandlerGroup;

/**
 * KeyMaster authorization handler group that never handles auth errors.
 */
public final class NoAuthErrorHandlerGroup implements KeyMasterAuthorizationHandlerGroup {
    @Override
    public boolean shouldHandleAuthError() {
        // Used for clients built without a master token, where there is no authorization to
        // recover.
        return false;
    }
}
