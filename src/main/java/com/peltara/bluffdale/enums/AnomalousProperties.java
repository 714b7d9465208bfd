package com.peltara.bluffdale.enums;

/**
 * The network properties a network-security check found anomalous.
 */
public enum AnomalousProperties {
    HOST_CERTIFICATE,
    IP_ENDPOINT,
    LINK_PROFILE,
    PINNED_CONNECTION,
    PROTOCOL_PARAMETERS,
    PROXY_PRESENT,
    ROOT_OF_TRUST,
    VPN_PRESENT,
    WIFI_AP_HOST,
    WIFI_BSSID,
    WIFI_SSID
}
