/*
 * Future listener that removes one key from a concurrent map when the operation completes. It runs
 * the same way whether the operation succeeded, failed or was cancelled.
 */
package app.support;

import java.util.concurrent.ConcurrentMap;

public class MapRemovalListener implements ResultFuture<Object> {

    final KeyedRegistry owner;

    final ConcurrentMap cache;

    final String key;

    MapRemovalListener(KeyedRegistry owner, ConcurrentMap map, String key) {
        this.owner = owner;
        this.cache = map;
        this.key = key;
    }

    @Override
    public void operationComplete(PendingFuture pendingFuture) throws Exception {
        // Only the entry for this key is removed; a missing key leaves the map unchanged.
        this.cache.remove(this.key);
    }
}
