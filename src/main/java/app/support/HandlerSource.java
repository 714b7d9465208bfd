package app.support;

import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSessionContext;

/**
 * What a server name resolves to for {@link CachingLoader} (netty's SslContext as SniHandler uses it):
 * it builds the SSL handler that replaces the SNI handler. The members after
 * {@link #newHandler(Allocator)} carry the one-letter names its delegating form
 * ({@link DelegatingEngineFactory}, netty's DelegatingSslContext) calls them by; each says netty's
 * name.
 */
public abstract class HandlerSource {

    /** The SSL handler of a new engine, its first write encrypted too (netty's startTls false). */
    public ChannelReadOwner newHandler(Allocator alloc) {
        return a(alloc, false);
    }

    /** A new engine (newEngine(alloc)). */
    public abstract SSLEngine a(Allocator alloc);

    /** A new engine for the given peer, a hint for session reuse (newEngine(alloc, peerHost, peerPort)). */
    public abstract SSLEngine b(Allocator alloc, String peerHost, int peerPort);

    /** newHandler(alloc, startTls). */
    public abstract ChannelReadOwner a(Allocator alloc, boolean startTls);

    /** newHandler(alloc, startTls, delegatedTaskExecutor). */
    public abstract ChannelReadOwner a(Allocator alloc, boolean startTls, Executor executor);

    /** newHandler(alloc, peerHost, peerPort, startTls). */
    public abstract ChannelReadOwner b(Allocator alloc, String peerHost, int peerPort, boolean startTls);

    /** newHandler(alloc, peerHost, peerPort, startTls, delegatedTaskExecutor). */
    public abstract ChannelReadOwner a(Allocator alloc, String peerHost, int peerPort, boolean startTls,
                                       Executor executor);

    /** The application protocol negotiator (applicationProtocolNegotiator()). */
    public abstract ProtocolNegotiator u();

    /** The session cache size (sessionCacheSize()). */
    public abstract long o();

    /** Whether this context makes client engines (isClient()). */
    public abstract boolean m();

    /** The enabled cipher suites, in order (cipherSuites()). */
    public abstract List<String> n();

    /** The session timeout in seconds (sessionTimeout()). */
    public abstract long v();

    /** The session context of the engines (sessionContext()). */
    public abstract SSLSessionContext q();
}
