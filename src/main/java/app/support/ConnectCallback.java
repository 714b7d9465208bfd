package app.support;

import java.net.InetSocketAddress;

/**
 * Receives the outcome of a connection attempt.
 */
public interface ConnectCallback extends SocketEndpoint2 {

    /**
     * Both outcomes report the address tried and a time in milliseconds.
     */
    void onConnectSuccess(InetSocketAddress address, long connectionTimeMs);

    void onConnectFailure(InetSocketAddress address, Throwable cause, long connectionTimeMs);
}
