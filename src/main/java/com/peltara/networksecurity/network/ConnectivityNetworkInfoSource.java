/*
 * Adapts ConnectivityManager to NetworkInfoSource. One method filters every network the manager
 * knows down to the connected ones. The other passes the active network's info straight through.
 * Nothing is cached, so each call reflects the manager's state at that moment.
 */
package com.peltara.networksecurity.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.ArrayList;

public final class ConnectivityNetworkInfoSource implements NetworkInfoSource {

    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkInfoSource(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final ArrayList getConnectedNetworks() {
        ArrayList<NetworkInfo> networks = new ArrayList<>();
        // A null array yields an empty list. Networks whose info is null or not connected are
        // skipped.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        if (allNetworks != null) {
            for (Network network : allNetworks) {
                NetworkInfo info = connectivityManager.getNetworkInfo(network);
                if (info != null && info.isConnected()) {
                    networks.add(info);
                }
            }
        }

        return networks;
    }

    @Override
    public final NetworkInfo getActiveNetworkInfo() {
        return connectivityManager.getActiveNetworkInfo();
    }
}
