/*
 * Reports the current Wi-Fi connection's info, security type and DHCP server address, choosing
 * platform APIs by Android version. On S and above, the security type comes from
 * WifiInfo.getCurrentSecurityType. Below S, lookupSecurityType matches the connected SSID and
 * BSSID against WifiManager scan results. getDhcpAddress uses active-network LinkProperties from
 * NetworkInfoProvider on R and above, and WifiManager's DhcpInfo below. networkChecker gates
 * getWifiInfo and getWifiSecurityType, so neither reads connection details unless it reports a
 * Wi-Fi connection.
 */
package com.peltara.androidcommons.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.network.NetworkInfoProvider;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WifiUtils {

    public static final Logger logger = LoggerFactory.getLogger(WifiUtils.class);

    /**
     * May be null if the service lookup returns null. Each instance method checks it before use.
     */
    public final WifiManager wifiManager;
    public final NetworkChecker networkChecker;
    public final AndroidVersionUtils versionUtils;
    public final NetworkInfoProvider networkInfoProvider;

    public WifiUtils(Context context) {
        this(context, new NetworkChecker(context));
    }

    public WifiUtils(Context context, NetworkChecker networkChecker) {
        // WIFI_SERVICE is looked up on the application context. The NetworkInfoProvider comes from
        // AndroidCommonsComponent through Components, so that component must be obtainable when
        // this constructor runs.
        this(
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                networkChecker,
                new AndroidVersionUtils(),
                Components
                        .from(AndroidCommonsComponent.class)
                        .networkInfoProvider()
        );
    }

    public WifiUtils(WifiManager wifiManager,
                     NetworkChecker networkChecker,
                     AndroidVersionUtils androidVersionUtils,
                     NetworkInfoProvider networkInfoProvider) {
        this.wifiManager = wifiManager;
        this.networkChecker = networkChecker;
        this.versionUtils = androidVersionUtils;
        this.networkInfoProvider = networkInfoProvider;
    }

    public static WifiSecurityType lookupSecurityType(String ssidStr, String bssidStr, List<ScanResult> scanResults) {
        // Null or empty scan results give SECURITY_TYPE_UNKNOWN. The warning mentions location
        // because Android can return no scan results while location is off.
        if (scanResults == null || scanResults.isEmpty()) {
            logger.warn("Wifi scan results are empty. Ensure location is switched ON " +
                    "on the device.");
            return WifiSecurityType.SECURITY_TYPE_UNKNOWN;
        }

        for (ScanResult scanResult : scanResults) {
            // Both SSID and BSSID must match, and StringUtils.equals treats two nulls as equal. A
            // match whose capabilities hit no branch below is skipped, and the loop goes on to
            // later entries.
            if (StringUtils.equals(scanResult.SSID, ssidStr) && StringUtils.equals(scanResult.BSSID, bssidStr)) {
                String encryption = scanResult.capabilities;
                logger.debug(ScanResult.class.getName() + " is " + scanResult);
                // Exactly "[ESS]" means no encryption marker. The combined test must come before
                // the single ones. Otherwise a value such as "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]"
                // would be reported as WPA2 alone.
                if (encryption.equals("[ESS]")) {
                    return WifiSecurityType.SECURITY_TYPE_OPEN;
                } else if (encryption.contains("WPA-PSK") &&
                        encryption.contains("WPA2-PSK")) {
                    return WifiSecurityType.SECURITY_TYPE_WPA_WPA2;
                } else if (encryption.contains("WPA2-PSK")) {
                    return WifiSecurityType.SECURITY_TYPE_WPA2;
                } else if (encryption.contains("WPA-PSK")) {
                    return WifiSecurityType.SECURITY_TYPE_WPA;
                } else if (encryption.contains("WEP")) {
                    return WifiSecurityType.SECURITY_TYPE_WEP;
                }
            }
        }
        return WifiSecurityType.SECURITY_TYPE_UNKNOWN;
    }

    public InetAddress getDhcpAddress() throws UnknownHostException {
        // On R and above, the address comes from the active network's LinkProperties. A null there
        // gives null.
        if (versionUtils.isRAndAbove()) {
            LinkProperties linkProperties = networkInfoProvider.getActiveNetworkLinkProperties();
            return linkProperties != null ? linkProperties.getDhcpServerAddress() : null;
        }
        else {
            if (wifiManager != null) {
                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                if (dhcpInfo != null) {
                    // This path returns dhcpInfo.serverAddress. The int holds the low byte first:
                    // 0x0101A8C0 gives 192.168.1.1.
                    int address = dhcpInfo.serverAddress;
                    // Placing the low byte first puts the first octet first, which getByAddress
                    // expects in network order. With exactly four bytes, getByAddress does not
                    // throw UnknownHostException.
                    byte[] addressBytes = new byte[]{
                            (byte) (address & 0xFF),
                            (byte) ((address >> 8) & 0xFF),
                            (byte) ((address >> 16) & 0xFF),
                            (byte) ((address >> 24) & 0xFF)};
                    return InetAddress.getByAddress(addressBytes);
                }
            }
            // A missing WifiManager or DhcpInfo gives null rather than an exception.
            return null;
        }
    }

    public WifiInfo getWifiInfo() {
        // Null when networkChecker reports no Wi-Fi connection or there is no WifiManager. Callers
        // must handle both cases.
        if (!networkChecker.isConnectedToWifi() || wifiManager == null) {
            return null;
        }
        return wifiManager.getConnectionInfo();
    }

    public WifiSecurityType getWifiSecurityType() {
        if (!networkChecker.isConnectedToWifi()) {
            return WifiSecurityType.DISCONNECTED_FROM_WIFI;
        }

        WifiSecurityType wifiSecurityType = WifiSecurityType.SECURITY_TYPE_UNKNOWN;
        WifiInfo wifiInfo = getWifiInfo();
        // Reached when wifiManager is null or getConnectionInfo returns null. The caller then gets
        // SECURITY_TYPE_UNKNOWN rather than DISCONNECTED_FROM_WIFI.
        if (wifiInfo == null) {
            logger.error("Unable to obtain WifiInfo.");
            return wifiSecurityType;
        }

        String ssid = wifiInfo.getSSID();
        // getSSID wraps a UTF-8 name in double quotes. For example, "\"Home\"" becomes Home, so it
        // can equal ScanResult.SSID in the scan lookup below.
        if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")){
            ssid = ssid.substring(1, ssid.length() - 1);
        }

        if (versionUtils.isSAndAbove()) {
            int securityType = wifiInfo.getCurrentSecurityType();
            logger.debug("Wifi Security Type {}", securityType);
            // Only open, WEP and PSK are mapped, with PSK reported as SECURITY_TYPE_WPA_WPA2. Any
            // other value, SAE or EAP among them, leaves SECURITY_TYPE_UNKNOWN.
            if (securityType == WifiInfo.SECURITY_TYPE_OPEN) {
                wifiSecurityType = WifiSecurityType.SECURITY_TYPE_OPEN;
            } else if (securityType == WifiInfo.SECURITY_TYPE_WEP) {
                wifiSecurityType = WifiSecurityType.SECURITY_TYPE_WEP;
            } else if (securityType == WifiInfo.SECURITY_TYPE_PSK) {
                wifiSecurityType = WifiSecurityType.SECURITY_TYPE_WPA_WPA2;
            }
        }
        else {
            String bssid = wifiInfo.getBSSID();
            // getScanResults can throw SecurityException without location or Wi-Fi state
            // permission. That case returns SECURITY_TYPE_UNKNOWN, the same result a null
            // wifiManager leaves.
            try {
                if (wifiManager != null) {
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    wifiSecurityType = lookupSecurityType(ssid, bssid, scanResults);
                }
            } catch (SecurityException ex) {
                logger.warn("ScanResults ACCESS_FINE_LOCATION/ACCESS_WIFI_STATE permission not granted", ex);
                return WifiSecurityType.SECURITY_TYPE_UNKNOWN;
            }
        }
        return wifiSecurityType;
    }

}
