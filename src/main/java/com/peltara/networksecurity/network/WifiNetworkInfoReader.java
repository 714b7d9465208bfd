/*
 * Specialises NetworkInfoReader for Wi-Fi. It answers connection type, BSSID, network id and name
 * from a WifiInfo captured at construction. A null WifiInfo is tolerated: each getter logs a
 * warning and falls back to null, the parent reader's id, or an empty name. The connection type is
 * fixed to Wi-Fi whatever the WifiInfo holds.
 */
package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.peltara.bluffdale.enums.NetworkConnectionType;

public final class WifiNetworkInfoReader extends NetworkInfoReader {
    public final WifiInfo wifiInfo;

    public WifiNetworkInfoReader(WifiInfo wifiInfo, Context context) {
        super(context);
        this.wifiInfo = wifiInfo;
    }

    @Override
    public final NetworkConnectionType getConnectionType() {
        return NetworkConnectionType.NETWORK_CONNECTION_TYPE_WIFI;
    }

    @Override
    public final String getBssid() {
        if (wifiInfo == null) {
            LOG.warn(
                    "Could not determine BSSID for Wifi connection. Connexion might have dropped.");
            return null;
        } else {
            return wifiInfo.getBSSID();
        }
    }

    @Override
    public final int getNetworkId() {
        if (wifiInfo == null) {
            LOG.warn(
                    "Could not determine Network ID for Wifi connection. Connexion might have "
                            + "dropped.");
            return super.getNetworkId();
        } else {
            return wifiInfo.getNetworkId();
        }
    }

    @Override
    public final String getNetworkName() {
        if (wifiInfo == null) {
            LOG.warn(
                    "Could not determine network name for Wifi connection. Connection might have "
                            + "dropped.");
            return "";
        } else {
            String ssid = wifiInfo.getSSID();
            // Android reports a UTF-8 SSID wrapped in double quotes, so these are stripped:
            // "HomeNet" becomes HomeNet. A value lacking either quote, or null, is returned
            // unchanged.
            if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        }
    }
}
