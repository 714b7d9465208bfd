package app.support;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Lists the host's network interfaces once; an interface table that cannot be read gives an empty
 * list.
 */
final class NetworkInterfaceSource {

    private NetworkInterfaceSource() {
    }

    static Collection<NetworkInterface> list() {
        List<NetworkInterface> interfaces = new ArrayList<NetworkInterface>();
        try {
            Enumeration<NetworkInterface> found = NetworkInterface.getNetworkInterfaces();
            if (found != null) {
                while (found.hasMoreElements()) {
                    interfaces.add(found.nextElement());
                }
            }
        } catch (SocketException ignored) {
            // No interface table: callers see no interfaces.
        }
        return Collections.unmodifiableList(interfaces);
    }
}
