/*
 * Carries a locally detected network threat into the ThreatData model. The constructor sends
 * timing, guid and action type to the base with a local detection scope, no severity and the
 * ignore flag off, and keeps the other network details in public final fields. The network id is
 * the exception: it lives only in the inherited extraData map under EXTRA_INT_NETWORK_ID and is
 * read back by getNetworkId. The getters return fields as given, with null meaning absent, and
 * nothing here maps placeholder values such as a -1 port the way NetworkThreat's getters do.
 */
package com.peltara.threatcore.model;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.Response;
import com.peltara.change.events.threat.Classification;

import java.util.Date;
import java.util.List;

/**
 * Adapter for IThreatData
 *
 */
public class NetworkThreatData extends ThreatData {
    /**
     * The primary type comes from NetworkThreat's wifi/mobile/vpn enum, while networkSubType below
     * uses the separately imported bluffdale NetworkType.
     */
    public final NetworkThreat.NetworkType networkType;
    public final String name;
    public final List<Classification> classifications;
    public final Long assessmentId;
    public final Response clientResponse;
    public final Long policyVersion;
    public final NetworkType networkSubType;
    public final Boolean vpnPresent;
    public final Boolean isConnected;
    public final Boolean isProxyConfigured;
    public final String proxyAddress;
    public final Integer proxyPort;
    public final String proxyProtocol;
    public final List<String> dnsIpAddresses;
    public final String vpnLocalAddress;
    public final String accessPointHostName;
    public final List<AnomalousProperties> anomalousProperties;

    /**
     * The constructor boxes the network id into extraData under this key, which is also the
     * literal that NetworkMonitorThreatData writes.
     */
    public static final String EXTRA_INT_NETWORK_ID = "network_id";

    /**
     * Initialize a NetworkThreatData
     */
    public NetworkThreatData(String id,
            NetworkThreat.NetworkType networkType, String name, int networkId, Date detectedAt, Date resolvedAt, String localThreatGuid,
            List<Classification> classifications, int actionType, Long assessmentId, Response clientResponse,
            Long policyVersion, NetworkType networkSubType, Boolean vpnPresent, Boolean isConnected,
            Boolean isProxyConfigured, String proxyAddress, Integer proxyPort, String proxyProtocol, List<String> dnsIpAddresses,
            String vpnLocalAddress, String accessPointHostName, List<AnomalousProperties> anomalousProperties) {
        // resolvedAt becomes the base handledAt, so isResolved is true exactly when it is
        // non-null. The local guid goes in as the base threatGuid, and the base's own local guid
        // is left as an empty string.
        super(id, detectedAt, false, resolvedAt, localThreatGuid, null, actionType, DetectionScope.LOCAL.getValue(), null);
        this.name = name;
        this.networkType = networkType;
        this.extraData.put(EXTRA_INT_NETWORK_ID, networkId);
        this.classifications = classifications;
        this.assessmentId = assessmentId;
        this.clientResponse = clientResponse;
        this.policyVersion = policyVersion;
        this.networkSubType = networkSubType;
        this.vpnPresent = vpnPresent;
        this.isConnected = isConnected;
        this.isProxyConfigured = isProxyConfigured;
        this.proxyAddress = proxyAddress;
        this.proxyPort = proxyPort;
        this.proxyProtocol = proxyProtocol;
        this.dnsIpAddresses = dnsIpAddresses;
        this.vpnLocalAddress = vpnLocalAddress;
        this.accessPointHostName = accessPointHostName;
        this.anomalousProperties = anomalousProperties;
    }

    @Override
    public DBThreatCategory getThreatCategory() {
        return DBThreatCategory.NETWORK;
    }

    public NetworkThreat.NetworkType getNetworkType() {
        return networkType;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the boxed id back from the shared map, so it returns null if the entry is removed
     * through the mutable map from getExtraData.
     */
    public Integer getNetworkId() {
        return (Integer) extraData.get(EXTRA_INT_NETWORK_ID);
    }

    public List<Classification> getClassifications() {
        return this.classifications;
    }

    /**
     * Returned as passed in, so null means none was supplied, and no -1 placeholder is translated
     * here.
     */
    public Long getAssessmentId() {
        return this.assessmentId;
    }

    public Response getClientResponse() {
        return this.clientResponse;
    }

    public Long getPolicyVersion() {
        return this.policyVersion;
    }

    public NetworkType getNetworkSubType() {
        return this.networkSubType;
    }

    public Boolean getVpnPresent() {
        return this.vpnPresent;
    }

    public Boolean getIsConnected() {
        return this.isConnected;
    }

    public Boolean getIsProxyConfigured() {
        return this.isProxyConfigured;
    }

    public String getProxyAddress() {
        return this.proxyAddress;
    }

    public Integer getProxyPort() {
        return this.proxyPort;
    }

    public String getProxyProtocol() {
        return this.proxyProtocol;
    }

    public List<String> getDnsIpAddresses() {
        return this.dnsIpAddresses;
    }

    public String getVpnLocalAddress() {
        return this.vpnLocalAddress;
    }

    public String getAccessPointHostName() {
        return this.accessPointHostName;
    }

    public List<AnomalousProperties> getAnomalousProperties() {
        return anomalousProperties;
    }
}
