package app.support;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

/**
 * The default cache of resolved addresses and failures (netty's DefaultDnsCache). Addresses are
 * kept for the record's TTL clamped into [minTtl, maxTtl], failures for negativeTtl; nothing is
 * cached for a query that carried additional records.
 */
public class CachingResolver implements ResolverListener {
    private final ExpiringHostCache<KeyedItem> resolveCache = new KeyedItemMatcher(this);

    private final int minTtl;
    private final int maxTtl;
    private final int negativeTtl;

    public CachingResolver(int minTtl, int maxTtl, int negativeTtl) {
        this.minTtl = Math.min(ExpiringHostCache.MAX_TTL, Preconditions2.checkPositiveOrZero(minTtl, "minTtl"));
        this.maxTtl = Math.min(ExpiringHostCache.MAX_TTL, Preconditions2.checkPositiveOrZero(maxTtl, "maxTtl"));
        if (minTtl > maxTtl) {
            throw new IllegalArgumentException(
                    "minTtl: " + minTtl + ", maxTtl: " + maxTtl + " (expected: 0 <= minTtl <= maxTtl)");
        }
        this.negativeTtl = Preconditions2.checkPositiveOrZero(negativeTtl, "negativeTtl");
    }

    private static boolean emptyAdditionals(TimeRecord[] additionals) {
        return additionals == null || additionals.length == 0;
    }

    private static String appendDot(String hostname) {
        return hostname.endsWith(".") ? hostname : hostname + '.';
    }

    @Override
    public void clear() {
        resolveCache.clearAll();
    }

    @Override
    public boolean isResolvable(String hostname) {
        Preconditions2.checkNotNull(hostname, "hostname");
        return resolveCache.removeHost(appendDot(hostname));
    }

    @Override
    public List<? extends AddressResult2> resolveAll(String hostname, TimeRecord[] additionals) {
        Preconditions2.checkNotNull(hostname, "hostname");
        if (!emptyAdditionals(additionals)) {
            return Collections.<AddressResult2>emptyList();
        }
        List<? extends AddressResult2> entries = resolveCache.get(appendDot(hostname));
        return entries == null || entries.isEmpty() ? entries : new BridgedItemList(entries);
    }

    @Override
    public AddressResult2 onResolved(String hostname, TimeRecord[] additionals, InetAddress address, long originalTtl, BufferProvider loop) {
        Preconditions2.checkNotNull(hostname, "hostname");
        Preconditions2.checkNotNull(address, "address");
        Preconditions2.checkNotNull(loop, "loop");
        KeyedItem entry = new KeyedItem(hostname, address, null);
        if (maxTtl == 0 || !emptyAdditionals(additionals)) {
            return entry;
        }
        resolveCache.put(appendDot(hostname), entry, Math.max(minTtl, (int) Math.min(maxTtl, originalTtl)), loop);
        return entry;
    }

    @Override
    public AddressResult2 onError(String hostname, TimeRecord[] additionals, Throwable cause, BufferProvider loop) {
        Preconditions2.checkNotNull(hostname, "hostname");
        Preconditions2.checkNotNull(cause, "cause");
        Preconditions2.checkNotNull(loop, "loop");
        KeyedItem entry = new KeyedItem(hostname, null, cause);
        if (negativeTtl == 0 || !emptyAdditionals(additionals)) {
            return entry;
        }
        resolveCache.put(appendDot(hostname), entry, negativeTtl, loop);
        return entry;
    }

    @Override
    public String toString() {
        return "CachingResolver(minTtl=" + minTtl + ", maxTtl=" + maxTtl + ", negativeTtl=" + negativeTtl
                + ", cached resolved hostname=" + resolveCache.size() + ')';
    }
}
