package app.support;

import io.netty.util.concurrent.FastThreadLocal;

/**
 * Per-thread endpoint of a {@link ResolvedSocketEndpoint}: each thread asks the owner's resolver
 * for the owner's host once, on its first read.
 */
public final class EndpointPool extends FastThreadLocal<SocketEndpoint2> {
    final ResolvedSocketEndpoint owner;

    EndpointPool(ResolvedSocketEndpoint owner) {
        this.owner = owner;
    }

    @Override
    protected SocketEndpoint2 initialValue() throws Exception {
        return owner.resolver.lookup(owner.host);
    }
}
