package com.peltara.networksecurity.internal;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.analysis.WifiAnomalyAnalyzer;
import com.peltara.networksecurity.deviceconfig.RogueWifiConfig;
import com.peltara.networksecurity.deviceconfig.TlsEndpointType;
import com.peltara.networksecurity.probing.WifiProbe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.util.HashSet;

/**
 * Probe Step handle roque Wi-Fi
 */
public final class RogueWifiDetector {
    public static final Logger LOG = LoggerFactory.getLogger(RogueWifiDetector.class);
    public final ProbingResultCollector results;
    public final RogueWifiConfig wifiConfig;
    public final WifiProbe wifiInfoProbe;
    public final WifiAnomalyAnalyzer analyzer;


    public RogueWifiDetector(ProbingResultCollector results,
                             RogueWifiConfig wifiConfig,
                             WifiProbe wifiInfoProbe,
                             WifiAnomalyAnalyzer analyzer) {
        this.results = results;
        this.wifiConfig = wifiConfig;
        this.wifiInfoProbe = wifiInfoProbe;
        this.analyzer = analyzer;
    }

    /**
     * Checks the BSSID, the SSID and the access point hostname against the configured malicious
     * prefixes. It records any hits under the VENDOR type and stores the hostname in the
     * collector.
     */
    public final void analyzeWifi() {
        // Gather context such as configured WiFi prefixes and
        // BSSID, SSID and hostname of current connected WiFi network
        String bssid;
        String ssid = null;
        String accessPointHostname;

        HashSet<AnomalousProperties> anomalous;

        // Get hostname of access point.
        try {
            // Any failure while resolving the hostname, including from getHostName, leaves the
            // hostname empty instead of stopping the analysis.
            InetAddress dhcpAddress = wifiInfoProbe.wifiUtils.getDhcpAddress();
            if (dhcpAddress != null) {
                accessPointHostname = dhcpAddress.getHostName();
            } else {
                accessPointHostname = null;
            }
        } catch (Exception e) {
            WifiProbe.LOG.error("Unable to get hostname", e);
            accessPointHostname = null;
        }

        // get Wi-Fi BSSID and SSID
        WifiInfo wifiInfo = wifiInfoProbe.wifiUtils.getWifiInfo();
        // Without WifiInfo, both the BSSID and the SSID end up empty.
        if (wifiInfo != null) {
            bssid = wifiInfo.getBSSID();
            ssid = wifiInfo.getSSID();
        } else {
            bssid = null;
        }

        // Null values become "" so the prefix checks and the SSID quote handling never see null.
        if (ssid == null) {
            ssid = "";
        }
        if (bssid == null) {
            bssid = "";
        }
        if (accessPointHostname == null) {
            accessPointHostname = "";
        }

        // Analyze the connected network with configs to determine if anything anomalous
        anomalous = new HashSet<>();
        // Each check adds its own flag, so several can be set together. Empty values are still
        // checked.
        if (WifiAnomalyAnalyzer.hasMaliciousPrefix(bssid, wifiConfig.getMaliciousBssidPrefixes())) {
            anomalous.add(AnomalousProperties.WIFI_BSSID);
        }
        // The SSID is compared without its surrounding quotes
        if (WifiAnomalyAnalyzer.hasMaliciousPrefix(ssid.startsWith("\"") && ssid.endsWith("\"")
                ? ssid.substring(1, ssid.length() - 1) : ssid, wifiConfig.getMaliciousSsidPrefixes())) {
            anomalous.add(AnomalousProperties.WIFI_SSID);
        }
        if (WifiAnomalyAnalyzer.hasMaliciousPrefix(accessPointHostname, wifiConfig.getMaliciousHostnamePrefixes())) {
            anomalous.add(AnomalousProperties.WIFI_AP_HOST);
        }

        // Update results
        results.addAnomalies(TlsEndpointType.VENDOR, anomalous);
        // Written under the collector's lock because buildStatus reads the hostname under that
        // lock. It is "" when the lookup failed or returned nothing.
        synchronized (results.lock) {
            results.accessPointHostname = accessPointHostname;
        }
        LOG.debug("Analyzed wifi");
    }

    public static final class ContextHolder2 {
        /**
         * The context is ignored, and the class holds no state.
         */
        public ContextHolder2(Context context) {
        }
    }
}
