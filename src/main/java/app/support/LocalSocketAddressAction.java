/*
 * PrivilegedAction that returns the local address of the stored server socket, for running that
 * lookup through AccessController.doPrivileged.
 */
package app.support;

import java.net.ServerSocket;
import java.net.SocketAddress;
import java.security.PrivilegedAction;

public final class LocalSocketAddressAction implements PrivilegedAction<SocketAddress> {

    final ServerSocket socket;

    LocalSocketAddressAction(ServerSocket socket) {
        this.socket = socket;
    }

    @Override
    public SocketAddress run() {
        return socket.getLocalSocketAddress();
    }

}
