/*
 * Maps integer codes 0 to 7 to Wi-Fi security states, and fromInt turns a code back into its
 * constant.
 */
package com.peltara.androidcommons.util

@Suppress("MagicNumber")
enum class WifiSecurityType(val value: Int) {
    DISCONNECTED_FROM_WIFI(0),
    SECURITY_TYPE_OPEN(1),
    SECURITY_TYPE_WEP(2),
    SECURITY_TYPE_WPA(3),
    SECURITY_TYPE_WPA_EPA(4),
    SECURITY_TYPE_WPA_WPA2(5),
    SECURITY_TYPE_WPA2(6),
    SECURITY_TYPE_UNKNOWN(7);

    companion object {
        fun fromInt(type: Int): WifiSecurityType {
            // first throws NoSuchElementException for a code with no match, such as 8 or -1.
            return values().first { it.value == type }
        }
    }
}
