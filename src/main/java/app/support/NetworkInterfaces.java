/*
 * Static, non-instantiable access to the network-interface collection held in NetworkInterfaces2,
 * returned as the same reference rather than a copy.
 */
package app.support;

import java.net.NetworkInterface;
import java.util.Collection;

final class NetworkInterfaces {

    private NetworkInterfaces() {
    }

    static Collection<NetworkInterface> interfaces() {
        return NetworkInterfaces2.networkInterfaces;
    }

    static void setInterfaces(Collection<NetworkInterface> interfaces) {
        // Do nothing
    }
}
