package app.support;

import java.net.InetSocketAddress;

/**
 * Cache that stores nothing. register and clearAll do nothing, getConnection always returns null,
 * and hasConnection always returns false.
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
    public void register(String str, InetSocketAddress inetSocketAddress, long j, BufferProvider nameResolverCallback) {
    }

    @Override
    public boolean hasConnection(String str) {
        return false;
    }
}
