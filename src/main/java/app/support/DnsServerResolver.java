/*
 * Answers name-server lookups by asking a ResolverListener: a host's resolved addresses become DNS
 * endpoints on port 53 served in round-robin order, and register, hasConnection and clearAll
 * forward to the same listener.
 */
package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public final class DnsServerResolver implements ConnectionPool2 {
    /**
     * One shared empty array is passed wherever the listener expects extra records.
     */
    private static final TimeRecord[] EMPTY_RECORDS = new TimeRecord[0];
    private final ResolverListener listener;

    DnsServerResolver(ResolverListener listener) {
        this.listener = Preconditions2.checkNotNull(
                listener, StringTable.decode(77919));
    }

    @Override
    public SocketEndpoint2 getConnection(String host) {
        List<? extends AddressResult2> results = listener.resolveAll(host, EMPTY_RECORDS);
        if (results == null || results.isEmpty()) {
            return null;
        }

        // Only the first result's error is checked; an error there drops the whole list.
        if (results.get(0).getError() != null) {
            return null;
        }

        List<InetSocketAddress> addresses = new ArrayList<InetSocketAddress>(results.size());
        for (int i = 0; i < results.size(); i ++) {
            InetAddress address = results.get(i).getAddress();
            addresses.add(new InetSocketAddress(address, 53));
        }

        // Two resolved addresses yield two port-53 endpoints, starting at index 0.
        return new RoundRobinAddresses(addresses, 0);
    }

    @Override
    public void register(String host, InetSocketAddress remote, long ttl, BufferProvider future) {
        // Unresolved addresses carry no IP, so they are not registered.
        if (!remote.isUnresolved()) {
            listener.onResolved(host, EMPTY_RECORDS,
                    remote.getAddress(), ttl, future);
        }
    }

    @Override
    public boolean hasConnection(String host) {
        return listener.isResolvable(host);
    }

    @Override
    public void clearAll() {
        listener.clear();
    }


}
