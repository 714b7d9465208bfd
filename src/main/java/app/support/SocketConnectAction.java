/*
 * Wraps SocketChannel.connect as a PrivilegedExceptionAction so connecting can run under
 * AccessController.doPrivileged.
 */
package app.support;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;
import java.security.PrivilegedExceptionAction;

public final class SocketConnectAction implements PrivilegedExceptionAction<Boolean> {
    final SocketChannel channel;
    final SocketAddress remoteAddress;

    SocketConnectAction(SocketChannel channel, SocketAddress remoteAddress) {
        this.channel = channel;
        this.remoteAddress = remoteAddress;
    }

    /**
     * True means the connection was set up at once. A non-blocking channel can return false, and
     * the caller must then complete it with finishConnect.
     */
    @Override
    public Boolean run() throws IOException {
        return channel.connect(remoteAddress);
    }
}
