/*
 * Builds a NetworkIdentity for a network type by reading the name from the source that fits that
 * type: the carrier operator name for mobile, a WifiNetworkInfoReader over the current WifiInfo
 * for Wi-Fi, and a fixed label for VPN. Each call reads live system state, so two calls for the
 * same type can return unequal identities.
 */
package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.WifiUtils;

/**
 * Creates NetworkIdentity objects based on the current system status
 */
public final class NetworkIdentityFactory {

    public final WifiUtils wifiUtils;

    public final TelephonyManager telephonyManager;

    public final Context context;

    public NetworkIdentityFactory(WifiUtils wifiUtils,
                                  TelephonyManager telephonyManager,
                                  Context context) {
        this.wifiUtils = wifiUtils;
        this.telephonyManager = telephonyManager;
        this.context = context;
    }

    /**
     * Builds the identity of the current network of the given type.
     */
    public NetworkIdentity getNetworkIdentity(int networkType) {
        String networkName;

        switch (networkType) {
            case ConnectivityManager.TYPE_MOBILE:
                networkName = telephonyManager.getNetworkOperatorName();
                break;
            case ConnectivityManager.TYPE_WIFI:
                WifiInfo wifiInfo = wifiUtils.getWifiInfo();
                // A fresh reader is built on each call from the current WifiInfo, so the name
                // reflects the connection at call time.
                WifiNetworkInfoReader wifiReader = new WifiNetworkInfoReader(wifiInfo, context);
                networkName = wifiReader.getNetworkName();
                break;
            case ConnectivityManager.TYPE_VPN:
                // Every VPN gets the same name, so any two VPN identities compare equal.
                networkName = "VPN";
                break;

            default:
                // Types without a case get an empty name but keep their type.
                networkName = "";
        }

        return new NetworkIdentity(networkName, networkType);
    }

}
