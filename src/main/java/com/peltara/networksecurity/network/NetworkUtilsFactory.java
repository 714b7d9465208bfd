package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.peltara.androidcommons.util.AndroidVersionUtils;

/**
 * Builds the connectivity accessors the network state tracker works with.
 */
public final class NetworkUtilsFactory {
    public final Context context;
    public final AndroidVersionUtils versionUtils;

    public NetworkUtilsFactory(Context context) {
        this.context = context;
        this.versionUtils = new AndroidVersionUtils();
    }

    public NetworkInfoSource createNetworkInfoSource() {
        return new ConnectivityNetworkSource(connectivityManager(), versionUtils);
    }

    /**
     * Back-channelling needs network requests, which exist from Lollipop on; before that the
     * controller does nothing.
     */
    public NetworkController createNetworkController() {
        if (versionUtils.isPreLollipop()) {
            return new NoOpNetworkController();
        }
        return new MobileNetworkBackChannel(connectivityManager());
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
