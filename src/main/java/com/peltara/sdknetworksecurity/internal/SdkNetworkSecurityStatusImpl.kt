/*
 * Builds a network security status from a list of anomalous properties and the Wi-Fi network info.
 * The init block derives the VPN, proxy and system-trust flags and the attack list once, at
 * construction. Severity, encryption type and encryption security are recomputed on every read.
 * Severity depends only on whether any attack was found, and the two encryption getters depend
 * only on the security type in networkInfo.
 */
package com.peltara.sdknetworksecurity.internal

import com.peltara.androidcommons.util.WifiSecurityType
import com.peltara.bluffdale.enums.AnomalousProperties
import com.peltara.bluffdale.enums.AnomalousProperties.HOST_CERTIFICATE
import com.peltara.bluffdale.enums.AnomalousProperties.LINK_PROFILE
import com.peltara.bluffdale.enums.AnomalousProperties.PROTOCOL_PARAMETERS
import com.peltara.bluffdale.enums.AnomalousProperties.PROXY_PRESENT
import com.peltara.bluffdale.enums.AnomalousProperties.ROOT_OF_TRUST
import com.peltara.bluffdale.enums.AnomalousProperties.VPN_PRESENT
import com.peltara.safewifi.SafeWifiNetworkInfo
import com.peltara.safewifi.SafeWifiThreatInfo
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus.NetworkAttack
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus.NetworkAttack.PROTOCOL_DOWNGRADE_ATTACK
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus.NetworkAttack.SSL_CERTIFICATE_ATTACK
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus.NetworkAttack.SSL_STRIPPING_ATTACK
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus.Severity
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus.WifiEncryptionType
import java.util.ArrayList
import java.util.Collections

/**
 * All flags and the attack list are computed once, at construction, from anomalousProperties.
 * The active (primary) and resolved (secondary) threat infos are null when there is none.
 */
internal class SdkNetworkSecurityStatusImpl(

    override val networkName: String,
    override val networkId: String,
    anomalousProperties: List<AnomalousProperties>,
    val networkInfo: SafeWifiNetworkInfo,
    val primaryThreatInfo: SafeWifiThreatInfo?,
    val secondaryThreatInfo: SafeWifiThreatInfo?) :
    SdkNetworkSecurityStatus {

    override val isOnVpn: Boolean
    override val isBehindProxy: Boolean
    override val isTrustedBySystem: Boolean
    override val networkAttacks: List<NetworkAttack>

    init {
        isOnVpn = anomalousProperties.contains(VPN_PRESENT)
        isBehindProxy = anomalousProperties.contains(PROXY_PRESENT)
        // Trust is inverted: a ROOT_OF_TRUST anomaly makes this false. An empty anomaly list
        // leaves it true and leaves the VPN and proxy flags false.
        isTrustedBySystem = !anomalousProperties.contains(ROOT_OF_TRUST)
        networkAttacks = toNetworkAttacks(anomalousProperties)
    }

    /**
     * Any attack gives HIGH and none gives NONE, with no level in between. For example, a single
     * SSL_STRIPPING_ATTACK already yields HIGH.
     */
    override val severity: Severity
        get() {
            return if (networkAttacks.isEmpty()) {
                Severity.NONE
            } else Severity.HIGH
        }

    override val wifiEncryptionType: WifiEncryptionType
        get() {

            // Each listed security type maps one to one to its counterpart, and any value not
            // listed falls to SECURITY_TYPE_UNKNOWN.
            return when (networkInfo.wifiSecurityType) {
                WifiSecurityType.DISCONNECTED_FROM_WIFI -> WifiEncryptionType.DISCONNECTED_FROM_WIFI
                WifiSecurityType.SECURITY_TYPE_OPEN -> WifiEncryptionType.SECURITY_TYPE_OPEN
                WifiSecurityType.SECURITY_TYPE_WEP -> WifiEncryptionType.SECURITY_TYPE_WEP
                WifiSecurityType.SECURITY_TYPE_WPA -> WifiEncryptionType.SECURITY_TYPE_WPA
                WifiSecurityType.SECURITY_TYPE_WPA_EPA -> WifiEncryptionType.SECURITY_TYPE_WPA_EPA
                WifiSecurityType.SECURITY_TYPE_WPA_WPA2 -> WifiEncryptionType.SECURITY_TYPE_WPA_WPA2
                WifiSecurityType.SECURITY_TYPE_WPA2 -> WifiEncryptionType.SECURITY_TYPE_WPA2
                else -> WifiEncryptionType.SECURITY_TYPE_UNKNOWN
            }
        }

    /**
     * Only OPEN and WEP count as insecure, so DISCONNECTED_FROM_WIFI and unlisted types both
     * report true here.
     */
    override val isWifiEncryptionSecure: Boolean
        get() = networkInfo.wifiSecurityType != WifiSecurityType.SECURITY_TYPE_OPEN && networkInfo.wifiSecurityType != WifiSecurityType.SECURITY_TYPE_WEP

    override fun toString(): String {
        return "SdkNetworkSecurityStatusImpl{" +
            "mNetworkName='" + networkName + '\''.toString() +
            ", mIsOnVpn=" + isOnVpn +
            ", mIsBehindProxy=" + isBehindProxy +
            ", mIsTrustedBySystem=" + isTrustedBySystem +
            ", mNetworkAttacks=" + networkAttacks +
            ", isSafe()=" + networkAttacks.isEmpty() +
            ", getSeverity()=" + severity +
            ", wifiEncryptionType()=" + wifiEncryptionType +
            ", isWifiEncryptionSecure()=" + isWifiEncryptionSecure +
            '}'.toString()
    }

    companion object {

        /**
         * Three anomalies are checked in a fixed order, so the result holds at most three attacks,
         * always in the order certificate, downgrade, stripping, whatever the input order.
         * Anomalies such as VPN_PRESENT or PROXY_PRESENT add nothing. For example, [LINK_PROFILE,
         * HOST_CERTIFICATE, LINK_PROFILE] gives [SSL_CERTIFICATE_ATTACK, SSL_STRIPPING_ATTACK].
         */
        private fun toNetworkAttacks(anomalousProperties: List<AnomalousProperties>): List<NetworkAttack> {
            var networkAttacks: MutableList<NetworkAttack> = ArrayList()

            // Only one instance of each flag can be returned
            if (anomalousProperties.contains(HOST_CERTIFICATE)) {
                networkAttacks.add(SSL_CERTIFICATE_ATTACK)
            }
            if (anomalousProperties.contains(PROTOCOL_PARAMETERS)) {
                networkAttacks.add(PROTOCOL_DOWNGRADE_ATTACK)
            }
            if (anomalousProperties.contains(LINK_PROFILE)) {
                networkAttacks.add(SSL_STRIPPING_ATTACK)
            }
            // The read-only view keeps callers from changing the list that severity and toString
            // depend on.
            networkAttacks = Collections.unmodifiableList(networkAttacks)
            return networkAttacks
        }
    }
}
