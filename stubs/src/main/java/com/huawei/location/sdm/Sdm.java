package com.huawei.location.sdm;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the HMS SDM (satellite dead-reckoning module) engine. The host has no such chip:
 * no request is supported and no location comes from it; callbacks are only kept.
 */
public class Sdm {
    private final Set<SdmLocationCallback> callbacks = new CopyOnWriteArraySet<>();

    public boolean support(long interval, float displacement) {
        return false;
    }

    public void request(SdmLocationCallback callback) {
        callbacks.add(callback);
    }

    public void remove(SdmLocationCallback callback) {
        callbacks.remove(callback);
    }
}
