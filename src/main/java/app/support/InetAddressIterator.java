/*
 * Endpoint that hands out socket addresses from a resolved address list, using the owner's
 * resolver for conversion. When the list is used up it defers to the delegate endpoint. If the
 * delegate gives back the original unresolved address, the list is restarted. getFallback wraps
 * the delegate's fallback with the same list and a new iterator.
 */
package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.List;

public final class InetAddressIterator implements SocketEndpoint2 {
    final ResolveContextBase<?> owner;
    private final InetSocketAddress address;
    private final List<InetAddress> addresses;
    private final SocketEndpoint2 delegate;
    private Iterator<InetAddress> iterator;

    InetAddressIterator(ResolveContextBase<?> owner, InetSocketAddress address, List<InetAddress> addresses, SocketEndpoint2 delegate) {
        this.owner = owner;
        this.address = address;
        this.addresses = addresses;
        this.delegate = delegate;
        this.iterator = addresses.iterator();
    }

    /**
     * The iterator advances on each call, so the shared iterator state decides which address comes
     * next.
     */
    private InetSocketAddress nextAddress() {
        return owner.resolver.toSocketAddress(this.iterator.next());
    }

    @Override
    public int getPort() {
        return this.delegate.getPort() + this.addresses.size() - 1;
    }

    @Override
    public InetSocketAddress getAddress() {
        // Resolved addresses are used first, one per call, in list order.
        if (this.iterator.hasNext()) {
            return this.nextAddress();
        } else {
            InetSocketAddress next = this.delegate.getAddress();
            // The delegate has cycled back to the original address, so the list is restarted. The
            // list must be non-empty here, since next() on an empty iterator throws
            // NoSuchElementException.
            if (next.equals(this.address)) {
                this.iterator = this.addresses.iterator();
                next = this.nextAddress();
            }

            return next;
        }
    }

    @Override
    public SocketEndpoint2 getFallback() {
        // The new instance starts again from the head of the list.
        return new InetAddressIterator(owner, this.address, this.addresses, this.delegate.getFallback());
    }
}
