package com.peltara.micropushmanagercore;

/** Registers the device's push token with the push service. */
public interface MicropushTokenManager {
    void registerToken();
}
