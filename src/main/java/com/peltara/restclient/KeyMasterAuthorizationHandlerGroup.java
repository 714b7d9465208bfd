package com.peltara.restclient;

/**
 * Decides whether a 401 from the backend is handled by re-authenticating the device.
 */
public interface KeyMasterAuthorizationHandlerGroup {
    boolean shouldHandleAuthError();
}
