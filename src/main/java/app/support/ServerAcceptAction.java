/*
 * Wraps ServerSocketChannel.accept as a PrivilegedExceptionAction so it can run under
 * AccessController.doPrivileged.
 */
package app.support;

import java.io.IOException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.security.PrivilegedExceptionAction;

public final class ServerAcceptAction implements PrivilegedExceptionAction<SocketChannel> {
    final ServerSocketChannel serverChannel;

    ServerAcceptAction(ServerSocketChannel serverChannel) {
        this.serverChannel = serverChannel;
    }

    /**
     * In non-blocking mode accept returns null when no connection is pending. An IOException
     * reaches the doPrivileged caller wrapped in PrivilegedActionException.
     */
    @Override
    public SocketChannel run() throws IOException {
        return serverChannel.accept();
    }
}
