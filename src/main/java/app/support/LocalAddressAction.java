package app.support;

import java.net.InetAddress;
import java.security.PrivilegedAction;

/**
 * Privileged action for the loopback address; SocketUtils.getLocalAddress runs it only where the
 * Java version offers InetAddress.getLoopbackAddress.
 */
public final class LocalAddressAction implements PrivilegedAction<InetAddress> {
    @Override
    public InetAddress run() {
        return InetAddress.getLoopbackAddress();
    }
}
