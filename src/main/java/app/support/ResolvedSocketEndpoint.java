/*
 * Socket endpoint that hands port and address lookups to a per-thread delegate held in an
 * EndpointPool thread-local, keeping the resolver and host it was built with.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.net.InetSocketAddress;

public final class ResolvedSocketEndpoint implements SocketEndpoint2 {

    final String host;
    final ItemLookup resolver;
    /**
     * Each thread reads its own delegate value from this thread-local.
     */
    private final FastThreadLocal<SocketEndpoint2> delegate = new EndpointPool(this);


    ResolvedSocketEndpoint(ItemLookup resolver) {
        // Uses a host string from the string table when none is given.
        this(resolver, StringTable.decode(43619));
    }

    ResolvedSocketEndpoint(ItemLookup resolver, String host) {
        this.resolver = resolver;
        this.host = host;
    }

    @Override
    public int getPort() {
        return delegate.get().getPort();
    }

    @Override
    public InetSocketAddress getAddress() {
        return delegate.get().getAddress();
    }

    @Override
    public SocketEndpoint2 getFallback() {
        // The fallback is a new endpoint with the same resolver and host, with its own fresh
        // thread-local.
        return new ResolvedSocketEndpoint(resolver, host);
    }
}
