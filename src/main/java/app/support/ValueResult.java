package app.support;

import java.net.IDN;
import java.util.Locale;

/**
 * Mapping keyed by host names. Keys are compared in normalized form: a name with characters
 * outside ASCII is converted to its ASCII form first, then every name is lower-cased.
 */
public class ValueResult<V> {

    static String normalize(String hostname) {
        if (needsNormalization(hostname)) {
            hostname = IDN.toASCII(hostname, IDN.ALLOW_UNASSIGNED);
        }
        return hostname.toLowerCase(Locale.US);
    }

    private static boolean needsNormalization(String hostname) {
        final int length = hostname.length();
        for (int i = 0; i < length; i++) {
            if (hostname.charAt(i) > 0x7F) {
                return true;
            }
        }
        return false;
    }
}
