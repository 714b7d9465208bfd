package app.support;

import io.netty.util.AsciiString;

import java.util.List;

/**
 * The default cache of CNAME mappings (netty's DefaultDnsCnameCache): one target per host name,
 * kept for the record's TTL clamped into [minTtl, maxTtl].
 */
public final class ResponseCache implements DnsCnameCache {
    private final int minTtl;
    private final int maxTtl;

    private final ExpiringHostCache<String> cache = new ExpiringHostCache<String>() {
        @Override
        protected boolean isIgnored(String entry) {
            // A new target replaces the old one: a name has only one CNAME.
            return true;
        }

        @Override
        protected boolean sameHost(String entry, String otherEntry) {
            return AsciiString.contentEqualsIgnoreCase(entry, otherEntry);
        }
    };

    public ResponseCache() {
        this(0, ExpiringHostCache.MAX_TTL);
    }

    public ResponseCache(int minTtl, int maxTtl) {
        this.minTtl = Math.min(ExpiringHostCache.MAX_TTL, Preconditions2.checkPositiveOrZero(minTtl, "minTtl"));
        this.maxTtl = Math.min(ExpiringHostCache.MAX_TTL, Preconditions2.checkPositive(maxTtl, "maxTtl"));
        if (minTtl > maxTtl) {
            throw new IllegalArgumentException(
                    "minTtl: " + minTtl + ", maxTtl: " + maxTtl + " (expected: 0 <= minTtl <= maxTtl)");
        }
    }

    @Override
    public String lookup(String hostname) {
        List<? extends String> cached = cache.get(Preconditions2.checkNotNull(hostname, "hostname"));
        if (cached == null || cached.isEmpty()) {
            return null;
        }
        return cached.get(0);
    }

    @Override
    public void onUpdate(String hostname, String cname, long originalTtl, BufferProvider loop) {
        Preconditions2.checkNotNull(hostname, "hostname");
        Preconditions2.checkNotNull(cname, "cname");
        Preconditions2.checkNotNull(loop, "loop");
        cache.put(hostname, cname, Math.max(minTtl, (int) Math.min(maxTtl, originalTtl)), loop);
    }

    @Override
    public boolean contains(String hostname) {
        return cache.removeHost(Preconditions2.checkNotNull(hostname, "hostname"));
    }

    @Override
    public void reset() {
        cache.clearAll();
    }
}
