/*
 * Declares the two network-state queries that the connectivity-backed source answers from
 * ConnectivityManager.
 */
package com.peltara.networksecurity.network;

import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * Accessor to {@link NetworkInfo}
 */
public interface NetworkInfoSource {
    ArrayList getConnectedNetworks();

    NetworkInfo getActiveNetworkInfo();
}
