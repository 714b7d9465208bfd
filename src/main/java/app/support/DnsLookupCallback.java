/*
 * Listens for the result of one hostname lookup started by a ResolveContextBase. When the lookup
 * ends, it takes that lookup out of the parent's pending set and hands control back through
 * ResolveContextBase.access$4900. The session source, bootstrap config, listener chain and earlier
 * failure are passed on unchanged, so the resolve chain keeps its state across lookups.
 */
package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

public class DnsLookupCallback implements ResultFuture<List<InetAddress>> {

    final ResolveContextBase parentFuture;
    /**
     * The lookup future this callback is registered on, used as the key for removal from the
     * parent's pending set.
     */
    final PendingFuture resolverFuture;
    final InetSocketAddress address;
    final SocketEndpoint2 retryPolicy;
    /**
     * The attempt number the lookup was started at; the next step receives it either unchanged or
     * increased by one.
     */
    final int attempt;
    final TimestampSource sessionState;
    final BootstrapConfig timeout;
    final BatchListener listenerChain;
    /**
     * An earlier failure, passed through as is on both branches.
     */
    final Throwable failure;

    DnsLookupCallback(ResolveContextBase parent, PendingFuture future, InetSocketAddress address, SocketEndpoint2 endpoint, int attempt, TimestampSource source, BootstrapConfig config, BatchListener promise, Throwable cause) {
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
        // Removal comes first, so the parent no longer counts this lookup as pending when the next
        // step starts.
        this.parentFuture.pending.remove(this.resolverFuture);
        // On success, the found addresses become an InetAddressIterator tried at the same attempt.
        // Otherwise retryPolicy is tried with attempt + 1.
        if (future.isSuccess()) {
            List<InetAddress> now = future.getNow();
            InetAddressIterator endpoint = new InetAddressIterator(this.parentFuture, this.address, now, this.retryPolicy);
            ResolveContextBase.access$4900(this.parentFuture, endpoint, this.attempt, this.sessionState, this.timeout, true, this.listenerChain, this.failure);
            return;
        }
        ResolveContextBase resolver = this.parentFuture;
        ResolveContextBase.access$4900(resolver, this.retryPolicy, this.attempt + 1, this.sessionState, this.timeout, true, this.listenerChain, this.failure);
    }
}
