package com.peltara.networksecurity;

import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;

import java.util.List;

/**
 * The outcome of one round of probing a network: what started it, the probe results, the
 * anomalies found, the network it ran on, the captive portal count and time, whether a targeted
 * endpoint showed a custom root certificate, and the Wi-Fi security type.
 */
public final class NetworkSecurityStatus {
    public final ProbingTrigger probingTrigger;
    public final List<ProbingResult> probingResults;
    public final List<AnomalousProperties> anomalousProperties;
    public final NetworkContext networkContext;
    public final int captivePortalCount;
    public final int captivePortalTime;
    public final boolean targetedMitm;
    public final WifiSecurityType wifiSecurityType;

    public NetworkSecurityStatus(ProbingTrigger probingTrigger,
                                 List<ProbingResult> probingResults,
                                 List<AnomalousProperties> anomalousProperties,
                                 NetworkContext networkContext,
                                 int captivePortalCount,
                                 int captivePortalTime,
                                 boolean targetedMitm,
                                 WifiSecurityType wifiSecurityType) {
        this.probingTrigger = probingTrigger;
        this.probingResults = probingResults;
        this.anomalousProperties = anomalousProperties;
        this.networkContext = networkContext;
        this.captivePortalCount = captivePortalCount;
        this.captivePortalTime = captivePortalTime;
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
                ", captivePortalCount=" + captivePortalCount +
                ", captivePortalTime=" + captivePortalTime +
                ", targetedMitm=" + targetedMitm +
                ", wifiSecurityType=" + wifiSecurityType +
                "}";
    }
}
