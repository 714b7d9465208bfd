/*
 * Caches key material per alias in a concurrent map on top of BaseKeyManager. A miss builds an
 * entry through the superclass and stores it unless the cap is reached, in which case the entry is
 * returned uncached. release4 releases and removes every cached entry.
 */
package app.support;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.net.ssl.X509KeyManager;

public final class CachingKeyManager extends BaseKeyManager {
    private final int maxSize;
    private final ConcurrentMap<String, RefCountedEntry> cache =
            new ConcurrentHashMap<String, RefCountedEntry>();
    private volatile boolean cacheFull;

    CachingKeyManager(X509KeyManager keyManager, String defaultAlias,
                             int maxSize) {
        super(keyManager, defaultAlias);
        this.maxSize = maxSize;
    }

    @Override
    public RefCountedEntry newKeyMaterial2(Allocator
                                                  allocator, String alias) throws Exception {
        RefCountedEntry entry = this.cache.get(alias);
        if (entry == null) {
            entry = super.newKeyMaterial2(allocator, alias);
            if (entry == null) {
                return null;
            }
            if (this.cacheFull) {
                return entry;
            }
            // The check is > rather than >=, so with one thread and maxSize 2 a third entry is
            // stored at size 2 and the flag is set on the next miss, at size 3.
            if (this.cache.size() > this.maxSize) {
                this.cacheFull = true;
                return entry;
            }
            RefCountedEntry oldEntry =
                    this.cache.putIfAbsent(alias, entry);

            if (oldEntry != null) {
                entry.release();
                entry = oldEntry;
            }
        }
        // Cached entries go out with an extra retain so the map keeps its own reference; uncached
        // entries returned above carry only the one from the superclass.
        return entry.retain();
    }

    @Override
    public void release4() {
        // Loops until the map is empty to catch entries other threads add while the iteration
        // runs.
        do {
            for (Iterator<RefCountedEntry> it = this.cache.values().iterator(); it.hasNext(); ) {
                RefCountedEntry entry = it.next();
                entry.release();
                it.remove();
            }
        } while (!this.cache.isEmpty());

    }
}
