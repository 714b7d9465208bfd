/*
 * Converts a string into a NetworkType enum constant, with unknown names mapped to a fallback
 * constant.
 */
package com.peltara.threatcore.util;

import com.peltara.bluffdale.enums.NetworkType;

public abstract class NetworkTypeParser {
    /** Parse a {@link NetworkType} from a {@link String} */
    public static NetworkType parseNetworkType(String networkType) {
        // Null input gives null, not NETWORK_TYPE_UNKNOWN, so callers must handle both.
        if (networkType == null) {
            return null;
        }

        try {
            // valueOf needs the exact, case-sensitive constant name; any other string, including
            // the empty string, falls to NETWORK_TYPE_UNKNOWN.
            return NetworkType.valueOf(networkType);
        } catch (IllegalArgumentException e) {
            return NetworkType.NETWORK_TYPE_UNKNOWN;
        }
    }
}
