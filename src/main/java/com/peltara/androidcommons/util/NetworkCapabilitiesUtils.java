package com.peltara.androidcommons.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The capabilities of the active network, as the connectivity service reports them.
 */
public class NetworkCapabilitiesUtils {
    private final Context context;

    public NetworkCapabilitiesUtils(Context context) {
        this.context = context;
    }

    /** Null when there is no connectivity service, no active network or no capabilities for it. */
    public NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }
}
