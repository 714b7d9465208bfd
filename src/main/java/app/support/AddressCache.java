/*
 * Caches socket addresses per host with a time-to-live clamped between a minimum and a maximum,
 * stored in an ExpiringHostCache built with this instance. register adds an address, getConnection
 * wraps the host's list in a RoundRobinAddresses, hasConnection returns the result of removing the
 * host, and clearAll empties the cache.
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.Comparator;
import java.util.List;

public class AddressCache implements ConnectionPool2 {
    private final ExpiringHostCache<InetSocketAddress> cache = new HostAwareSorter(this);
    final Comparator<InetSocketAddress> comparator;
    private final int maxTtl;
    private final int minTtl;

    public AddressCache() {
        // Defaults are a minimum TTL of 0, a maximum of ExpiringHostCache.MAX_TTL and no comparator.
        this(0, ExpiringHostCache.MAX_TTL, null);
    }

    public AddressCache(int minTtl, int maxTtl, Comparator<InetSocketAddress> comparator) {
        // Both bounds are capped at ExpiringHostCache.MAX_TTL after checking that minTtl is not
        // negative and maxTtl is positive; the order check below uses the uncapped arguments.
        this.minTtl = Math.min(ExpiringHostCache.MAX_TTL, Preconditions2.checkPositiveOrZero(minTtl, StringTable.decode(351)));
        this.maxTtl = Math.min(ExpiringHostCache.MAX_TTL, Preconditions2.checkPositive(maxTtl, StringTable.decode(352)));
        if (minTtl <= maxTtl) {
            this.comparator = comparator;
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(353) + minTtl + StringTable.decode(354) + maxTtl + StringTable.decode(355));
    }

    int getMinTtl() {
        return this.minTtl;
    }

    int getMaxTtl() {
        return this.maxTtl;
    }

    @Override
    public SocketEndpoint2 getConnection(String host) {
        Preconditions2.checkNotNull((Object) host, StringTable.decode(360));
        List<? extends InetSocketAddress> addresses = cache.get(host);
        // A null or empty list gives null; otherwise rotation starts at index 0.
        return (addresses == null || addresses.isEmpty()) ? null : new RoundRobinAddresses(addresses, 0);
    }

    @Override
    public void register(String host, InetSocketAddress inetSocketAddress, long allowedStartNanos, BufferProvider notifier) {
        Preconditions2.checkNotNull((Object) host, StringTable.decode(356));
        Preconditions2.checkNotNull(inetSocketAddress, StringTable.decode(357));
        Preconditions2.checkNotNull(notifier, StringTable.decode(358));
        // On Java 7 and later an address with a null host string is dropped without being stored.
        if (UnsafeAccess.javaVersion() >= 7 && inetSocketAddress.getHostString() == null) {
            return;
        }
        // The TTL is min(maxTtl, allowedStartNanos) done in long, so large values survive the int
        // cast, then raised to at least minTtl: with bounds 5 and 10, a value of 30 gives 10 and a
        // value of 2 gives 5.
        cache.put(host, inetSocketAddress, Math.max(minTtl, (int) Math.min((long) maxTtl, allowedStartNanos)), notifier);
    }

    @Override
    public boolean hasConnection(String host) {
        return cache.removeHost((String) Preconditions2.checkNotNull((Object) host, StringTable.decode(359)));
    }

    @Override
    public void clearAll() {
        cache.clearAll();
    }

    @Override
    public String toString() {
        return StringTable.decode(361) + minTtl + StringTable.decode(362) + maxTtl + StringTable.decode(363) + cache.size() + ")";
    }
}
