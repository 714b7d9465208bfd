package app.support;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The lookup behind {@link TimeoutDefaults#DEFAULT_HANDLER}: it delegates to the lookup
 * {@link HostsResolver#create()} builds from the system's resolver configuration, and builds it
 * again once {@link TimeoutDefaults#IDLE_TIMEOUT_NANOS} have passed since the last build, so later
 * changes to the configuration are picked up.
 */
final class DefaultItemLookup implements ItemLookup {

    private volatile ItemLookup current = HostsResolver.create();

    private final AtomicLong lastRefresh = new AtomicLong(System.nanoTime());

    DefaultItemLookup() {
    }

    @Override
    public SocketEndpoint2 lookup(String hostname) {
        long last = lastRefresh.get();
        ItemLookup lookup = current;
        if (System.nanoTime() - last > TimeoutDefaults.IDLE_TIMEOUT_NANOS) {
            // Only the thread that moves lastRefresh on builds the new lookup.
            if (lastRefresh.compareAndSet(last, System.nanoTime())) {
                lookup = current = HostsResolver.create();
            }
        }
        return lookup.lookup(hostname);
    }
}
