package com.peltara.networksecurity.deviceconfig;

import java.util.Collections;
import java.util.List;

/**
 * Man-in-the-middle detection settings: whether detection is on, the HTTP, HTTPS and targeted
 * HTTPS endpoints to probe, the rogue Wi-Fi settings, the actions to take on a detection and the
 * SPKI hashes of allowed certificates. Null lists read as empty.
 */
public final class MitmConfig {
    public final boolean enabled;
    public final List<HttpEndpoint> httpEndpoints;
    public final List<HttpsEndpoint> httpsEndpoints;
    public final List<TargetedHttpsEndpoint> targetedHttpsEndpoints;
    public final RogueWifiConfig rogueWifiConfiguration;
    public final List<Integer> detectionActions;
    public final List<String> whitelistCertificateSpkiHashes;

    public MitmConfig(boolean enabled,
                      List<HttpEndpoint> httpEndpoints,
                      List<HttpsEndpoint> httpsEndpoints,
                      List<TargetedHttpsEndpoint> targetedHttpsEndpoints,
                      RogueWifiConfig rogueWifiConfiguration,
                      List<Integer> detectionActions,
                      List<String> whitelistCertificateSpkiHashes) {
        this.enabled = enabled;
        this.httpEndpoints = nonNull(httpEndpoints);
        this.httpsEndpoints = nonNull(httpsEndpoints);
        this.targetedHttpsEndpoints = nonNull(targetedHttpsEndpoints);
        this.rogueWifiConfiguration = rogueWifiConfiguration;
        this.detectionActions = nonNull(detectionActions);
        this.whitelistCertificateSpkiHashes = nonNull(whitelistCertificateSpkiHashes);
    }

    public static <T> List<T> nonNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(list);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<HttpEndpoint> getHttpEndpoints() {
        return httpEndpoints;
    }

    public List<HttpsEndpoint> getHttpsEndpoints() {
        return httpsEndpoints;
    }

    public List<TargetedHttpsEndpoint> getTargetedHttpsEndpoints() {
        return targetedHttpsEndpoints;
    }

    public List<Integer> getDetectionActions() {
        return detectionActions;
    }

    public List<String> getWhitelistCertificateSpkiHashes() {
        return whitelistCertificateSpkiHashes;
    }

    @Override
    public String toString() {
        return "MitmConfig{" +
                "mEnabled=" + enabled +
                ", mHttpEndpoints=" + httpEndpoints +
                ", mHttpsEndpoints=" + httpsEndpoints +
                ", mTargetedHttpsEndpoints=" + targetedHttpsEndpoints +
                ", mDetectionActions=" + detectionActions +
                ", mWhitelistCertificateSpkiHashes=" + whitelistCertificateSpkiHashes +
                "}";
    }
}
