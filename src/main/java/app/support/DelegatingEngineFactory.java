/*
 * Wraps another HandlerSource: each engine or context is obtained from the delegate and passed
 * through a hook before being returned, while settings queries go to the delegate unchanged.
 * Subclasses supply a(SSLEngine) to adjust every engine. Context results reach that method through
 * a(ChannelReadOwner).
 */
package app.support;

import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSessionContext;

/**
 * {@link HandlerSource} which makes it easy to decorate the {@link SSLEngine} that is created.
 */
public abstract class DelegatingEngineFactory extends HandlerSource {
    private final HandlerSource delegate;

    protected DelegatingEngineFactory(HandlerSource delegate) {
        this.delegate = Preconditions2.b(delegate, StringTable.decode(6814));
    }

    @Override
    public final SSLEngine a(Allocator allocator) {
        SSLEngine engine = delegate.a(allocator);
        // The hook runs before the return, so callers only receive engines that have already been
        // adjusted.
        a(engine);
        return engine;
    }

    @Override
    public final SSLEngine b(Allocator allocator, String peerHost, int peerPort) {
        SSLEngine engine = delegate.b(allocator, peerHost, peerPort);
        a(engine);
        return engine;
    }

    @Override
    public final ChannelReadOwner a(Allocator allocator, boolean isClient) {
        // Context variants call a(ChannelReadOwner), which by default decorates the engine obtained
        // from engine().
        ChannelReadOwner context = delegate.a(allocator, isClient);
        a(context);
        return context;
    }

    @Override
    public ChannelReadOwner a(Allocator allocator, boolean isClient, Executor executor) {
        ChannelReadOwner context = delegate.a(allocator, isClient, executor);
        a(context);
        return context;
    }

    @Override
    public final ChannelReadOwner b(
            Allocator allocator, String peerHost, int peerPort, boolean isClient) {
        ChannelReadOwner context = delegate.b(allocator, peerHost, peerPort, isClient);
        a(context);
        return context;
    }

    @Override
    public ChannelReadOwner a(
            Allocator allocator, String fqdn, int fdes, boolean isServer, Executor executor) {
        ChannelReadOwner context = delegate.a(allocator, fqdn, fdes, isServer, executor);
        a(context);
        return context;
    }

    @Override
    public final ProtocolNegotiator u() {
        return delegate.u();
    }

    @Override
    public final long o() {
        return delegate.o();
    }

    @Override
    public final boolean m() {
        return delegate.m();
    }

    @Override
    public final List<String> n() {
        return delegate.n();
    }

    @Override
    public final long v() {
        return delegate.v();
    }

    @Override
    public final SSLSessionContext q() {
        return delegate.q();
    }

    /**
     * Overriding this lets a subclass act on the whole context; the default adjusts only the
     * engine that context.engine() yields.
     */
    protected void a(ChannelReadOwner context) {
        a(context.engine());
    }

    protected abstract void a(SSLEngine engine);
}
