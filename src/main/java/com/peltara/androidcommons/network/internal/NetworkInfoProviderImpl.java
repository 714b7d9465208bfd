package com.peltara.androidcommons.network.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.peltara.androidcommons.network.NetworkInfoProvider;

/**
 * What the connectivity service reports about the active network. No VPN of the SDK's vendor runs
 * on this device, so no connection is one.
 */
public final class NetworkInfoProviderImpl implements NetworkInfoProvider {
    private final Context context;
    private final PrivateDnsHandling privateDnsHandling;

    public NetworkInfoProviderImpl(Context context, PrivateDnsHandling privateDnsHandling) {
        this.context = context;
        this.privateDnsHandling = privateDnsHandling;
    }

    @Override
    public LinkProperties getActiveNetworkLinkProperties() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        return network == null ? null : connectivity.getLinkProperties(network);
    }

    @Override
    public boolean isConnectedToVendorVpn() {
        return false;
    }
}
