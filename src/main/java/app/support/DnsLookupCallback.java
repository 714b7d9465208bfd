package app.support;

import app.support.bTp;
import app.support.cbt;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/**
 * Handles completion of one DNS lookup and then continues resolution through the parent.
 */
public class DnsLookupCallback implements ResultFuture<List<InetAddress>> {

    final DnsResolverCore parentFuture;
    final PendingFuture resolverFuture;
    final InetSocketAddress address;
    final SocketEndpoint2 retryPolicy;
    final int attempt;
    final TimestampSource sessionState;
    final bTp timeout;
    final cbt listenerChain;
    final Throwable failure;

    DnsLookupCallback(DnsResolverCore parent, PendingFuture future, InetSocketAddress address, SocketEndpoint2 endpoint, int attempt, TimestampSource source, bTp config, cbt promise, Throwable cause) {
        this.parentFuture = parent;
        this.resolverFuture = future;
        this.address = address;
        this.retryPolicy = endpoint;
        this.attempt = attempt;
        this.sessionState = source;
        this.timeout = config;
        this.listenerChain = promise;
        this.failure = cause;
    }

    @Override
    public void operationComplete(PendingFuture<List<InetAddress>> future) {
        // The finished lookup leaves the parent's pending set whatever the outcome.
        this.parentFuture.resolveFutures.remove(this.resolverFuture);
        // If true, the found addresses become a ResolvedEndpoint tried at the same attempt.
        // Otherwise retryPolicy is tried with attempt + 1.
        if (future.isCancellable()) {
            List<InetAddress> now = future.getNow();
            ResolvedEndpoint endpoint = new ResolvedEndpoint(this.parentFuture, this.address, now, this.retryPolicy);
            DnsResolverCore.access$4900(this.parentFuture, endpoint, this.attempt, this.sessionState, this.timeout, true, this.listenerChain, this.failure);
            return;
        }
        DnsResolverCore resolver = this.parentFuture;
        DnsResolverCore.access$4900(resolver, this.retryPolicy, this.attempt + 1, this.sessionState, this.timeout, true, this.listenerChain, this.failure);
    }
}
