/*
 * Declares a pool of socket endpoints: looked up by host, registered with a nanosecond lifetime,
 * checked by key, and cleared.
 */
package app.support;

import java.net.InetSocketAddress;

public interface ConnectionPool2 {

    SocketEndpoint2 getConnection(String host);
    void register(String key, InetSocketAddress address, long ttlNanos, BufferProvider cache);
    boolean hasConnection(String key);
    void clearAll();
}
