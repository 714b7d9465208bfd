package app.support;

import java.net.InetSocketAddress;

/**
 * Cache that stores nothing. put and clear do nothing, getConnection always returns null, and
 * remove always returns false.
 */
public final class NoOpResolver implements ConnectionPool2 {

    public static final NoOpResolver INSTANCE = new NoOpResolver();

    private NoOpResolver() {
    }

    @Override
    public SocketEndpoint2 getConnection(String str) {
        return null;
    }

    @Override
    public void clearAll() {
    }

    @Override
    public void put(String str, InetSocketAddress inetSocketAddress, long j, BufferProvider nameResolverCallback) {
    }

    @Override
    public boolean remove(String str) {
        return false;
    }
}
