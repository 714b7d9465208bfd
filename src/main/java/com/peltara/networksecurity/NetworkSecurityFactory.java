package com.peltara.networksecurity;

import android.content.Context;

import com.peltara.networksecurity.internal.NetworkSecurityModule;

/**
 * Hands out the network security entry point, backed by the single process-wide module, so every
 * instance it creates shares the module's state.
 */
public final class NetworkSecurityFactory {
    public final Context context;

    public NetworkSecurityFactory(Context context) {
        this.context = context;
    }

    public NetworkSecurity create() {
        return new NetworkSecurityImpl(context, NetworkSecurityModule.getInstance());
    }
}
