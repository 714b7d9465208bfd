package app.support;

import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSessionContext;

/**
 * {@link EngineFactory} which makes it easy to decorate the {@link SSLEngine} that is created.
 */
public abstract class DelegatingEngineFactory extends EngineFactory {
    private final EngineFactory delegate;

    protected DelegatingEngineFactory(EngineFactory delegate) {
        this.delegate = Preconditions2.b(delegate, StringTable.decode(6814));
    }

    @Override
    public final SSLEngine a(Allocator allocator) {
        // Every engine created passes through a(engine) before it is returned, so the subclass
        // sees each engine first.
        SSLEngine engine = delegate.a(allocator);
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
    public final BufferUtils a(Allocator allocator, boolean isClient) {
        // Context variants call a(BufferUtils), which by default decorates the engine obtained
        // from c().
        BufferUtils context = delegate.a(allocator, isClient);
        a(context);
        return context;
    }

    /**
     * Unlike the final overloads, this one can be overridden, as can the five-argument variant.
     */
    @Override
    public BufferUtils a(Allocator allocator, boolean isClient, Executor executor) {
        BufferUtils context = delegate.a(allocator, isClient, executor);
        a(context);
        return context;
    }

    @Override
    public final BufferUtils b(
            Allocator allocator, String peerHost, int peerPort, boolean isClient) {
        BufferUtils context = delegate.b(allocator, peerHost, peerPort, isClient);
        a(context);
        return context;
    }

    @Override
    public BufferUtils a(
            Allocator allocator, String fqdn, int fdes, boolean isServer, Executor executor) {
        // fqdn, fdes and isServer are forwarded in the same positions.
        BufferUtils context = delegate.a(allocator, fqdn, fdes, isServer, executor);
        a(context);
        return context;
    }

    /**
     * The remaining getters only forward to the delegate and add no decoration.
     */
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

    protected void a(BufferUtils context) {
        // Default behaviour: decorate the engine the context exposes. An override here replaces
        // that for every context variant.
        a(context.c());
    }

    protected abstract void a(SSLEngine engine);
}
