/*
 * Binds a socket channel to an address as a privileged action, so a caller can run the bind under
 * AccessController.doPrivileged, which wraps a thrown IOException in PrivilegedActionException.
 */
package app.support;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;
import java.security.PrivilegedExceptionAction;

public final class SocketBindAction2 implements PrivilegedExceptionAction<Void> {

    final SocketChannel channel;

    final SocketAddress address;

    SocketBindAction2(SocketChannel channel, SocketAddress address) {
        this.channel = channel;
        this.address = address;
    }

    @Override
    public Void run() throws IOException {
        channel.bind(address);
        // The action's type is Void, so null is the only value it can return.
        return null;
    }
}
