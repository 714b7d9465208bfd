/*
 * Wraps a ConnectionPool2. register, hasConnection and clearAll go straight to the delegate, while
 * getConnection returns null without consulting it. The delegate is not null-checked, so a null
 * delegate fails only when a forwarding method is called.
 */
package app.support;

import java.net.InetSocketAddress;

public final class DelegatingResolver implements ConnectionPool2 {

    private final ConnectionPool2 delegate;

    DelegatingResolver(ConnectionPool2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public SocketEndpoint2 getConnection(String id) {
        return null;
    }

    @Override
    public void register(String id, InetSocketAddress address, long ttl, BufferProvider promise) {
        delegate.register(id, address, ttl, promise);
    }

    @Override
    public boolean hasConnection(String id) {
        return delegate.hasConnection(id);
    }

    @Override
    public void clearAll() {
        delegate.clearAll();
    }
}
