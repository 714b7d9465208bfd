/*
 * Gathers the outcome of one probing run and turns it into a NetworkSecurityStatus. run() is
 * called with a ProbeRunner: it stores the converted last response and merges that endpoint's
 * anomaly set under its TLS endpoint type. RogueWifiDetector adds VENDOR anomalies and the access
 * point hostname, and setWifiSecurityType records the Wi-Fi security. All this state is guarded by
 * the one lock object, and buildStatus snapshots it.
 */
package com.peltara.networksecurity.internal;

import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.networksecurity.NetworkSecurityStatus;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.TlsEndpointType;
import com.peltara.networksecurity.network.DefaultProbeOptions;
import com.peltara.networksecurity.probing.ProbeResultConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * ProbeStep responsible to collect Results from a Probe
 */
public final class ProbingResultCollector implements ProbeStep {
    // Object for synchronization
    public final Object lock;

    public final DefaultProbeOptions networkClient;
    public final ProbingTrigger trigger;
    /**
     * Converted results in the order run() added them; guarded by lock.
     */
    public final ArrayList<ProbingResult> results;
    /**
     * Anomaly sets per endpoint type. A type appears once addAnomalies is called for it, even with
     * an empty set.
     */
    public final HashMap<TlsEndpointType, HashSet<AnomalousProperties>> anomalousPropertiesByType;
    public WifiSecurityType wifiSecurityType;
    public String accessPointHostname;

    public ProbingResultCollector(ProbingTrigger trigger, DefaultProbeOptions networkClient) {
        this.trigger = trigger;
        this.networkClient = networkClient;

        this.lock = new Object();
        this.results = new ArrayList();
        this.anomalousPropertiesByType = new HashMap<>();
        // Stays empty unless the field is written, as RogueWifiDetector does under the lock.
        this.accessPointHostname = "";
        this.wifiSecurityType = WifiSecurityType.SECURITY_TYPE_UNKNOWN;
    }

    /**
     * Builds the status under the lock. The results list is copied and wrapped as read-only, so
     * results added later by run() do not show in the returned status.
     */
    public final NetworkSecurityStatus buildStatus(NetworkContext networkContext,
                                             int networkId,
                                             int networkType) {
        synchronized (lock) {
            // Consolidate anomalous properties
            ArrayList<AnomalousProperties> combinedAnomalousProperties = new ArrayList<>();
            // Merges every per-type set into one list without duplicates. TARGETED
            // {HOST_CERTIFICATE} plus VENDOR {HOST_CERTIFICATE, WIFI_SSID} gives two entries, in
            // HashMap iteration order.
            for (Map.Entry<TlsEndpointType, HashSet<AnomalousProperties>> byType :
                    anomalousPropertiesByType.entrySet()) {
                HashSet<AnomalousProperties> anomalous = byType.getValue();
                for (AnomalousProperties anomalousProperty : anomalous) {
                    if (! combinedAnomalousProperties.contains(anomalousProperty)) {
                        combinedAnomalousProperties.add(anomalousProperty);
                    }
                }
            }

            // Determine if the device is on a custom root certificate based targeted probe
            boolean deviceHasCustomRootCertificate =
                    anomalousPropertiesByType.containsKey(TlsEndpointType.TARGETED) &&
                    anomalousPropertiesByType
                            .get(TlsEndpointType.TARGETED)
                            .contains(AnomalousProperties.HOST_CERTIFICATE);

            // Determine if proxy is present: any address or port set counts as a proxy
            if (networkContext != null && networkContext.proxy_config != null) {
                // Address "" with port 0 means no proxy, while address "" with port 8080 adds
                // PROXY_PRESENT. The port is unboxed, so it must not be null.
                ProxyConfiguration proxyConfig = networkContext.proxy_config;
                boolean emptyAddress = "".equals(proxyConfig.address);
                boolean emptyPort = proxyConfig.port.intValue() == 0;
                if (!emptyAddress || !emptyPort) {
                    combinedAnomalousProperties.add(AnomalousProperties.PROXY_PRESENT);
                }
            }

            // The given context is reused, with the collected hostname and connected forced to
            // true.
            NetworkContext networkContextForStatus =
                    new NetworkContext.Builder(networkContext)
                            .access_point_hostname(accessPointHostname)
                            .connected(true)
                            .build();

            // Initialize from Results
            return new NetworkSecurityStatus(trigger,
                    Collections.unmodifiableList(new ArrayList<>(results)),
                    Collections.unmodifiableList(combinedAnomalousProperties),
                    networkContextForStatus,
                    networkId,
                    networkType,
                    deviceHasCustomRootCertificate,
                    wifiSecurityType);
        }
    }

    public final void setWifiSecurityType(WifiSecurityType wifiSecurityType) {
        synchronized (lock) {
            this.wifiSecurityType = wifiSecurityType;
        }
    }

    public final void addAnomalies(TlsEndpointType type, HashSet<AnomalousProperties> anomalies){
        synchronized (lock) {
            // The set is created on first use, so later calls for the same type add to it.
            if (!anomalousPropertiesByType.containsKey(type)) {
                anomalousPropertiesByType.put(type, new HashSet<AnomalousProperties>());
            }

            // Elements are copied into the stored set; the caller's set itself is not kept.
            anomalousPropertiesByType.get(type).addAll(anomalies);
        }
    }

    @Override
    public final boolean run(ProbeRunner probeRunner, MitmConfig config) {
        // Conversion runs outside the lock. The list append and the anomaly merge each take the
        // lock separately.
        ProbingResult result = ProbeResultConverter.toProbingResult(probeRunner.lastResponse);

        synchronized (lock) {
            results.add(result);
        }

        // addAnomalies takes the same lock again on its own.
        addAnomalies(probeRunner.endpoint.getTlsEndpointType(), probeRunner.probedUrls);

        // Always returns true, whatever the response held.
        return true;
    }
}
