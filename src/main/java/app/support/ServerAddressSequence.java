package app.support;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Name-server addresses tried in list order, wrapping around after the last. A fixed sequence
 * starts every stream at the first address; a rotating one starts each new stream one address
 * further on, so the queries spread over the servers.
 */
public final class ServerAddressSequence extends AbstractSocketAddress {
    private final List<? extends InetSocketAddress> addresses;
    private final AtomicInteger startIndex;

    private ServerAddressSequence(List<? extends InetSocketAddress> addresses, boolean rotating) {
        this.addresses = addresses;
        this.startIndex = rotating ? new AtomicInteger() : null;
    }

    static ServerAddressSequence of(List<? extends InetSocketAddress> addresses) {
        return new ServerAddressSequence(addresses, false);
    }

    static ServerAddressSequence rotating(List<? extends InetSocketAddress> addresses) {
        return new ServerAddressSequence(addresses, true);
    }

    @Override
    public SocketEndpoint2 getTracker() {
        if (startIndex == null) {
            return new RoundRobinAddresses(addresses, 0);
        }
        for (;;) {
            int start = startIndex.get();
            int next = start + 1 >= addresses.size() ? 0 : start + 1;
            if (startIndex.compareAndSet(start, next)) {
                return new RoundRobinAddresses(addresses, start);
            }
        }
    }
}
