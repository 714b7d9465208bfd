package com.peltara.sdknetworksecurity;

import java.util.List;

/**
 * Result of a network probe as handed to the SDK listener: the network, what the probe found
 * on it, and the severity of the attacks seen.
 */
public interface SdkNetworkSecurityStatus {
    String getNetworkName();

    String getNetworkId();

    boolean isOnVpn();

    boolean isBehindProxy();

    boolean isTrustedBySystem();

    boolean isWifiEncryptionSecure();

    List<NetworkAttack> getNetworkAttacks();

    Severity getSeverity();

    WifiEncryptionType getWifiEncryptionType();

    enum Severity {
        NONE,
        HIGH
    }

    enum NetworkAttack {
        SSL_CERTIFICATE_ATTACK,
        SSL_STRIPPING_ATTACK,
        PROTOCOL_DOWNGRADE_ATTACK
    }

    enum WifiEncryptionType {
        DISCONNECTED_FROM_WIFI,
        SECURITY_TYPE_OPEN,
        SECURITY_TYPE_WEP,
        SECURITY_TYPE_WPA,
        SECURITY_TYPE_WPA2,
        SECURITY_TYPE_WPA_WPA2,
        SECURITY_TYPE_WPA_EPA,
        SECURITY_TYPE_UNKNOWN
    }
}
