/*
 * A PrivilegedAction whose run builds an InetSocketAddress from the stored host and port.
 */
package app.support;

import java.net.InetSocketAddress;
import java.security.PrivilegedAction;

public final class ResolveAddressAction implements PrivilegedAction<InetSocketAddress> {
    final String host;
    final int port;

    ResolveAddressAction(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override // java.security.PrivilegedAction
    public InetSocketAddress run() {
        // The String-and-port constructor tries to resolve the host and throws
        // IllegalArgumentException for ports outside 0 to 65535.
        return new InetSocketAddress(this.host, this.port);
    }
}
