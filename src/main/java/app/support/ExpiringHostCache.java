package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Generic DNS cache base: per host name a list of entries, dropped together when the shortest
 * TTL given for the host runs out on the event loop passed to put. Subclasses say how a host's
 * entries are sorted, which entry replaces all others and when two entries are the same one.
 */
public abstract class ExpiringHostCache<E> {
    /**
     * Two years in seconds; longer TTLs are capped to it by the callers.
     */
    static final int MAX_TTL = (int) TimeUnit.DAYS.toSeconds(365 * 2);

    private final ConcurrentMap<String, Entries> cache = new ConcurrentHashMap<>();

    void clearAll() {
        for (String hostname : cache.keySet()) {
            removeHost(hostname);
        }
    }

    boolean removeHost(String hostname) {
        Entries entries = cache.remove(hostname);
        if (entries == null) {
            return false;
        }
        entries.clear();
        return true;
    }

    List<? extends E> get(String hostname) {
        Entries entries = cache.get(hostname);
        return entries == null ? null : entries.list;
    }

    void put(String hostname, E value, int ttl, BufferProvider loop) {
        Entries entries = cache.get(hostname);
        if (entries == null) {
            entries = new Entries(hostname);
            Entries old = cache.putIfAbsent(hostname, entries);
            if (old != null) {
                entries = old;
            }
        }
        entries.add(value, ttl, loop);
    }

    int size() {
        return cache.size();
    }

    /**
     * Called with the host's new list before it is stored; leaves the order as it is.
     */
    protected void sortAddresses(String hostname, List<E> entries) {
    }

    /**
     * An entry for which this is true replaces every entry of its host.
     */
    protected boolean isIgnored(E entry) {
        return false;
    }

    protected abstract boolean sameHost(E entry, E otherEntry);

    private final class Entries implements Runnable {
        private final String hostname;
        volatile List<E> list = Collections.emptyList();
        private ScheduledFuture<?> expiration;
        private long expiresAtNanos;

        Entries(String hostname) {
            this.hostname = hostname;
        }

        synchronized void add(E entry, int ttl, BufferProvider loop) {
            List<E> newList;
            if (isIgnored(entry) || list.isEmpty() || isIgnored(list.get(0))) {
                newList = Collections.singletonList(entry);
            } else {
                newList = new ArrayList<>(list.size() + 1);
                boolean replaced = false;
                for (E old : list) {
                    if (!replaced && sameHost(entry, old)) {
                        newList.add(entry);
                        replaced = true;
                    } else {
                        newList.add(old);
                    }
                }
                if (!replaced) {
                    newList.add(entry);
                }
                sortAddresses(hostname, newList);
                newList = Collections.unmodifiableList(newList);
            }
            list = newList;
            long ttlNanos = TimeUnit.SECONDS.toNanos(ttl);
            long now = System.nanoTime();
            if (expiration == null || now + ttlNanos - expiresAtNanos < 0) {
                if (expiration != null) {
                    expiration.cancel(false);
                }
                expiresAtNanos = now + ttlNanos;
                expiration = loop.schedule(this, ttl, TimeUnit.SECONDS);
            }
        }

        synchronized void clear() {
            list = Collections.emptyList();
            if (expiration != null) {
                expiration.cancel(false);
                expiration = null;
            }
        }

        @Override
        public void run() {
            cache.remove(hostname, this);
            clear();
        }
    }
}
