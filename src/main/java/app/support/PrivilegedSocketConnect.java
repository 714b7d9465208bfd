/*
 * Wraps a Socket.connect call, with its endpoint and timeout, as a PrivilegedExceptionAction to be
 * run through AccessController. An IOException from connect propagates out of run. On success run
 * returns null.
 */
package app.support;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.PrivilegedExceptionAction;

public final class PrivilegedSocketConnect implements PrivilegedExceptionAction<Void> {
    PrivilegedSocketConnect(Socket socket, SocketAddress socketAddress, int timeout) {
        this.socket = socket;
        this.endpoint = socketAddress;
        this.timeout = timeout;
    }

    @Override
    public Void run() throws IOException {
        this.socket.connect(this.endpoint, this.timeout);
        return null;
    }

    final Socket socket;
    final SocketAddress endpoint;
    final int timeout;


}
