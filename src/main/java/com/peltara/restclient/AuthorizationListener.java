package com.peltara.restclient;

/** Told when the backend revokes the device's authorization. */
public interface AuthorizationListener {

    void onAuthorizationRevoked();
}
