/*
 * Holds two read-only maps from host name to address lists, a primary one and a fallback one. The
 * constructor copies each given map into a new HashMap and wraps it unmodifiable. Later changes to
 * the caller's maps don't show here, and the maps the getters return reject writes.
 */
package app.support;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HostAddressMap {
    /**
     * Shared instance whose two maps are both empty.
     */
    static final HostAddressMap EMPTY;

    static {
        EMPTY = new HostAddressMap(Collections.emptyMap(), Collections.emptyMap());
    }

    private final Map<String, List<InetAddress>> addressesByHost;
    private final Map<String, List<InetAddress>> fallbackAddressesByHost;

    HostAddressMap(Map<String, List<InetAddress>> addresses, Map<String, List<InetAddress>> fallbackAddresses) {
        // Only the map is copied; the List values are the caller's own objects.
        this.addressesByHost = Collections.unmodifiableMap(new HashMap<>(addresses));
        this.fallbackAddressesByHost = Collections.unmodifiableMap(new HashMap<>(fallbackAddresses));
    }

    public static TextSource getDefault() {
        return HostsFileResolver.INSTANCE;
    }

    public Map<String, List<InetAddress>> getAddresses() {
        return this.addressesByHost;
    }

    public Map<String, List<InetAddress>> getFallbackAddresses() {
        return this.fallbackAddressesByHost;
    }
}
