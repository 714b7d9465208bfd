package com.peltara.networksecurity;

import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;

import java.util.List;

/**
 * The outcome of one round of probing a network: what started it, the probe results, the
 * anomalies found, the network it ran on, the Wi-Fi network id (-1 off Wi-Fi) and the mobile
 * network type (TelephonyManager's NETWORK_TYPE_ code), whether a targeted endpoint showed a custom
 * root certificate, and the Wi-Fi security type.
 */
public final class NetworkSecurityStatus {
    public final ProbingTrigger probingTrigger;
    public final List<ProbingResult> probingResults;
    public final List<AnomalousProperties> anomalousProperties;
    public final NetworkContext networkContext;
    public final int networkId;
    public final int networkType;
    public final boolean targetedMitm;
    public final WifiSecurityType wifiSecurityType;

    public NetworkSecurityStatus(ProbingTrigger probingTrigger,
                                 List<ProbingResult> probingResults,
                                 List<AnomalousProperties> anomalousProperties,
                                 NetworkContext networkContext,
                                 int networkId,
                                 int networkType,
                                 boolean targetedMitm,
                                 WifiSecurityType wifiSecurityType) {
        this.probingTrigger = probingTrigger;
        this.probingResults = probingResults;
        this.anomalousProperties = anomalousProperties;
        this.networkContext = networkContext;
        this.networkId = networkId;
        this.networkType = networkType;
        this.targetedMitm = targetedMitm;
        this.wifiSecurityType = wifiSecurityType;
    }

    public ProbingTrigger getProbingTrigger() {
        return probingTrigger;
    }

    public List<ProbingResult> getProbingResults() {
        return probingResults;
    }

    public List<AnomalousProperties> getAnomalousProperties() {
        return anomalousProperties;
    }

    public NetworkContext getNetworkContext() {
        return networkContext;
    }

    public WifiSecurityType getWifiSecurityType() {
        return wifiSecurityType;
    }

    /** The Wi-Fi network id, -1 when the status is not for a Wi-Fi network. */
    public int getNetworkId() {
        return networkId;
    }

    /** The mobile network type; the enum follows TelephonyManager's numbering, an unknown code is UNKNOWN. */
    public NetworkType getNetworkType() {
        NetworkType[] types = NetworkType.values();
        return networkType >= 0 && networkType < types.length ? types[networkType] : NetworkType.NETWORK_TYPE_UNKNOWN;
    }

    public String getProxyAddress() {
        return networkContext != null && networkContext.proxy_config != null ? networkContext.proxy_config.address : null;
    }

    public Integer getProxyPort() {
        return networkContext != null && networkContext.proxy_config != null ? networkContext.proxy_config.port : null;
    }

    /** The network context carries no proxy protocol, so none is known. */
    public String getProxyProtocol() {
        return null;
    }

    public List<String> getDnsIpAddresses() {
        return networkContext != null ? networkContext.dns_ip_address : null;
    }

    public String getVpnLocalAddress() {
        return networkContext != null && networkContext.vpn_configuration != null
                ? networkContext.vpn_configuration.local_address : null;
    }

    public String getAccessPointHostName() {
        return networkContext != null ? networkContext.access_point_hostname : null;
    }

    public Boolean isConnected() {
        return networkContext != null ? networkContext.connected : null;
    }

    public Boolean isProxyConfigured() {
        return anomalousProperties.contains(AnomalousProperties.PROXY_PRESENT);
    }

    public Boolean isVpnPresent() {
        return anomalousProperties.contains(AnomalousProperties.VPN_PRESENT);
    }

    /** True where a targeted endpoint's chain showed a custom root certificate. */
    public boolean isTargetedMitm() {
        return targetedMitm;
    }

    @Override
    public String toString() {
        return "NetworkSecurityStatus{" +
                "probingTrigger=" + probingTrigger +
                ", probingResults=" + probingResults +
                ", anomalousProperties=" + anomalousProperties +
                ", networkContext=" + networkContext +
                ", networkId=" + networkId +
                ", networkType=" + networkType +
                ", targetedMitm=" + targetedMitm +
                ", wifiSecurityType=" + wifiSecurityType +
                "}";
    }
}
