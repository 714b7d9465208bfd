package com.peltara.bluffdale.enums;

/**
 * The class of an anomaly a TLS detection event reports, one for each anomalous property network
 * security can find.
 */
public enum ThreatClass {
    ANOMALOUS_HOST_CERTIFICATE,
    ANOMALOUS_LINK_PROFILE,
    ANOMALOUS_PROTOCOL_PARAMETERS,
    ANOMALOUS_ROOT_OF_TRUST,
    ANOMALOUS_PINNED_CERT,
    ANOMALOUS_PROXY_PRESENT,
    ANOMALOUS_IP_ENDPOINT,
    ANOMALOUS_VPN_PRESENT,
    ANOMALOUS_WIFI_BSSID,
    ANOMALOUS_WIFI_SSID,
    ANOMALOUS_WIFI_AP_HOST
}
