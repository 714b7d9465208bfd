package com.peltara.networksecurity.deviceconfig;

import java.util.List;

/**
 * Rogue Wi-Fi detection settings: the BSSID, SSID and access-point host name prefixes that mark a
 * malicious network, and whether the detection is on. A null list means none was configured.
 */
public final class RogueWifiConfig {
    public final List<String> maliciousBssidPrefixes;
    public final List<String> maliciousSsidPrefixes;
    public final List<String> maliciousHostnamePrefixes;
    public final boolean enabled;

    public RogueWifiConfig(List<String> maliciousBssidPrefixes, List<String> maliciousSsidPrefixes,
                           List<String> maliciousHostnamePrefixes, boolean enabled) {
        this.maliciousBssidPrefixes = maliciousBssidPrefixes;
        this.maliciousSsidPrefixes = maliciousSsidPrefixes;
        this.maliciousHostnamePrefixes = maliciousHostnamePrefixes;
        this.enabled = enabled;
    }

    public List<String> getMaliciousBssidPrefixes() {
        return maliciousBssidPrefixes;
    }

    public List<String> getMaliciousSsidPrefixes() {
        return maliciousSsidPrefixes;
    }

    public List<String> getMaliciousHostnamePrefixes() {
        return maliciousHostnamePrefixes;
    }
}
