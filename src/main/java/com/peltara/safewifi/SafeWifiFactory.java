package com.peltara.safewifi;

import android.content.Context;

import com.peltara.safewifi.internal.SafeWifiImpl;

/**
 * Gives the process's one safe-wifi module, built on first use, so that start and stop reach the
 * same instance.
 */
public final class SafeWifiFactory {

    private static SafeWifi instance;

    public final Context context;

    public SafeWifiFactory(Context context) {
        this.context = context;
    }

    public SafeWifi create() {
        synchronized (SafeWifiFactory.class) {
            if (instance == null) {
                instance = new SafeWifiImpl(context);
            }
            return instance;
        }
    }
}
