package com.peltara.sdknetworksecurity

/**
 * Result of a network probe as handed to the SDK listener: the network, what the probe found
 * on it, and the severity of the attacks seen.
 */
interface SdkNetworkSecurityStatus {
    val networkName: String

    val networkId: String

    val isOnVpn: Boolean

    val isBehindProxy: Boolean

    val isTrustedBySystem: Boolean

    val isWifiEncryptionSecure: Boolean

    val networkAttacks: List<NetworkAttack>

    val severity: Severity

    val wifiEncryptionType: WifiEncryptionType

    enum class Severity {
        NONE,
        HIGH
    }

    enum class NetworkAttack {
        SSL_CERTIFICATE_ATTACK,
        SSL_STRIPPING_ATTACK,
        PROTOCOL_DOWNGRADE_ATTACK
    }

    enum class WifiEncryptionType {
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
