/*
 * Address-sorting host cache that orders addresses with the comparator held in AddressCache, never
 * ignores an address, and treats two addresses as the same host when their host names match
 * ignoring case.
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;

public class HostAwareSorter extends ExpiringHostCache<InetSocketAddress> {
    final AddressCache options;

    HostAwareSorter(AddressCache options) {
        this.options = options;
    }

    @Override
    public void sortAddresses(String hostname, List<InetSocketAddress> addresses) {
        // With no comparator configured, the list keeps its incoming order.
        if (this.options.comparator != null) {
            Collections.sort(addresses, this.options.comparator);
        }
    }

    @Override
    protected boolean isIgnored(InetSocketAddress ignore2) {
        return false;
    }

    @Override
    protected boolean sameHost(InetSocketAddress a, InetSocketAddress b) {
        // On Java 7 or later getHostString avoids a reverse DNS lookup; older runtimes fall back
        // to getHostName, which may perform one.
        return UnsafeAccess.javaVersion() >= 7 ? a.getHostString().equalsIgnoreCase(b.getHostString()) : a.getHostName().equalsIgnoreCase(b.getHostName());
    }
}
