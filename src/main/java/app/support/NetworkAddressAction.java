/*
 * Wraps the address lookup for one network interface in a PrivilegedAction. Each run call returns
 * NetworkInterface.getInetAddresses for the interface given at construction.
 */
package app.support;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.PrivilegedAction;
import java.util.Enumeration;

public final class NetworkAddressAction implements PrivilegedAction<Enumeration<InetAddress>> {
    final NetworkInterface networkInterface;

    NetworkAddressAction(NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    @Override
    public Enumeration<InetAddress> run() {
        return networkInterface.getInetAddresses();
    }
}
