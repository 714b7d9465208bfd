package app.support;

import io.netty.util.internal.StringUtil;
import java.net.IDN;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * Mapping keyed by host names. Keys are compared in normalized form: a name with characters
 * outside ASCII is converted to its ASCII form first, then every name is lower-cased. A key
 * "*.example.com" matches "example.com" and every name under it; a host name no key matches maps
 * to the default value.
 */
public class ValueResult<V> implements Converter2<String, V> {

    final V defaultValue;
    private final Map<String, V> map;
    private final Map<String, V> unmodifiableMap;

    /**
     * The keys of map must be normalized already; the map is used as given, not copied.
     */
    ValueResult(Map<String, V> map, V defaultValue) {
        this.defaultValue = Preconditions2.checkNotNull(defaultValue, "defaultValue");
        this.map = map;
        this.unmodifiableMap = Collections.unmodifiableMap(map);
    }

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

    static boolean matches(String template, String hostName) {
        if (template.startsWith("*.")) {
            return template.regionMatches(2, hostName, 0, hostName.length())
                    || StringUtil.commonSuffixOfLength(hostName, template, template.length() - 1);
        }
        return template.equals(hostName);
    }

    /**
     * Returns the value of the first key that matches hostname, or the default value.
     */
    @Override
    public V convert(String hostname) {
        if (hostname != null) {
            hostname = normalize(hostname);
            for (Map.Entry<String, V> entry : map.entrySet()) {
                if (matches(entry.getKey(), hostname)) {
                    return entry.getValue();
                }
            }
        }
        return defaultValue;
    }

    /**
     * Returns a read-only view of the entries.
     */
    public Map<String, V> asMap() {
        return unmodifiableMap;
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + "(default: " + defaultValue + ", map: " + map + ')';
    }
}
