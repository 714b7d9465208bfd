/*
 * Read-only iterator over the fallback endpoint of the owning list's source. It returns
 * addresses.getAddress() on each call while the counter index is below addresses.getPort().
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class SocketAddressIterator implements Iterator<InetSocketAddress> {

    final SocketAddressList owner;

    private final SocketEndpoint2 addresses;

    /**
     * Counts the next calls so far; it starts at 0 and only grows.
     */
    private int index;

    SocketAddressIterator(SocketAddressList owner) {
        this.owner = owner;
        // The fallback object is read once here and kept for the whole life of the iterator.
        this.addresses = owner.source.getFallback();
    }


    public InetSocketAddress next() {
        // Bound check: with a limit of 2, the first two calls succeed and the third throws
        // NoSuchElementException.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        index++;
        return addresses.getAddress();
    }


    public boolean hasNext() {
        return index < addresses.getPort();
    }


    public void remove() {
        // Removal is not supported.
        throw new UnsupportedOperationException();
    }
}
