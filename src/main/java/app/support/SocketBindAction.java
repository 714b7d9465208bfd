/*
 * Wraps Socket.bind as a PrivilegedExceptionAction so binding can run under
 * AccessController.doPrivileged.
 */
package app.support;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.PrivilegedExceptionAction;

public final class SocketBindAction implements PrivilegedExceptionAction<Void> {
    final Socket socket;
    final SocketAddress bindpoint;

    SocketBindAction(Socket socket, SocketAddress bindpoint) {
        this.socket = socket;
        this.bindpoint = bindpoint;
    }

    /**
     * A null bindpoint makes Socket.bind choose an ephemeral port and a valid local address.
     * Returns null because the action type is Void.
     */
    @Override
    public Void run() throws IOException {
        socket.bind(bindpoint);
        return null;
    }
}
