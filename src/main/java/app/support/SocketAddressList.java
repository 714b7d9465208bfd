/*
 * List of InetSocketAddress values whose size comes from a source endpoint and whose elements are
 * built on the first call to get. The constructor stores the given endpoint's fallback, and size
 * and get read from that stored endpoint.
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SocketAddressList extends AbstractList<InetSocketAddress> {
    final SocketEndpoint2 source;
    private List<InetSocketAddress> addresses;

    SocketAddressList(SocketEndpoint2 source) {
        this.source = source.getFallback();
    }

    public InetSocketAddress get(int index) {
        // The backing list is built once, on first access. It holds as many entries as the
        // fallback endpoint's getPort returns, each taken from its getAddress; later calls only
        // index into that list.
        if (this.addresses == null) {
            SocketEndpoint2 remote = this.source.getFallback();
            this.addresses = new ArrayList(this.size());

            for (int i = 0; i < remote.getPort(); ++i) {
                this.addresses.add(remote.getAddress());
            }
        }

        return this.addresses.get(index);
    }

    public Iterator<InetSocketAddress> iterator() {
        // Iteration is delegated to SocketAddressIterator, which is given this list.
        return new SocketAddressIterator(this);
    }

    public int size() {
        return this.source.getPort();
    }
}
