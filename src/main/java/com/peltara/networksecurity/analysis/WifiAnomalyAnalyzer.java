package com.peltara.networksecurity.analysis;

import java.util.List;

/** Matches the connected Wi-Fi network's names against the configured malicious prefixes. */
public class WifiAnomalyAnalyzer {

    /**
     * True if value starts with one of the prefixes, ignoring case. A null list means no
     * prefixes are configured.
     */
    public static boolean hasMaliciousPrefix(String value, List<String> prefixes) {
        if (value == null || prefixes == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (prefix != null && value.regionMatches(true, 0, prefix, 0, prefix.length())) {
                return true;
            }
        }
        return false;
    }
}
