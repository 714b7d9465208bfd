/*
 * Holds the collection returned by NetworkInterfaceSource.list, fetched once when the class is
 * initialized and then read as a package-visible constant.
 */
package app.support;

import java.net.NetworkInterface;
import java.util.Collection;

public final class NetworkInterfaces2 {
    private NetworkInterfaces2() {
    }

    static final Collection<NetworkInterface> networkInterfaces;

    static {
        networkInterfaces = NetworkInterfaceSource.list();
    }
}
