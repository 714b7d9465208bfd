/*
 * Keeps one store per key in a concurrent map, creates entries lazily through the subclass's
 * create method and closes them when they are removed. Channel pools close asynchronously and
 * other stores close synchronously, and both paths report a future. close removes every entry and
 * waits for each in turn.
 */
package app.support;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class ResourcePool<K, P extends CloseableStore> implements KeyedStore<K, P>, Iterable<Map.Entry<K, P>>, Closeable {

    private final ConcurrentMap<K, P> entries = UnsafeAccess.newConcurrentMap();


    /**
     * Turns either close style into a future: the ChannelPool's own async close, or a completed
     * future that succeeded or failed with the exception thrown by close.
     */
    private static PendingFuture<Void> closeEntry(CloseableStore hc) {
        if (hc instanceof ChannelPool) {
            return ((ChannelPool) hc).closeAsync();
        } else {
            try {
                hc.close();
                return GlobalExecutor.INSTANCE.newSucceededFuture(null);
            } catch (Exception ex) {
                return GlobalExecutor.INSTANCE.newFailedFuture(ex);
            }
        }
    }


    /**
     * An absent key gives an already succeeded future of FALSE. Otherwise SetCompletionListener
     * completes the returned promise once the entry has finished closing.
     */
    private PendingFuture<Boolean> removeAndClose(K key) {
        P hc = entries.remove(Preconditions2.checkNotNull(key, StringTable.decode(60758)));
        if (hc != null) {
            BatchListener promise = GlobalExecutor.INSTANCE.newPromise();
            closeEntry(hc).addListener(new SetCompletionListener(this, promise));
            return promise;
        }
        return GlobalExecutor.INSTANCE.newSucceededFuture(Boolean.FALSE);
    }


    public final int size() {
        return entries.size();
    }


    /**
     * Does not wait for the close; the result only says whether an entry was present.
     */
    public final boolean remove(K key) {
        P hc = entries.remove(Preconditions2.checkNotNull(key, StringTable.decode(60761)));
        if (hc != null) {
            closeEntry(hc);
            return true;
        }
        return false;
    }


    @Override
    public final P get(K key) {
        P hc = entries.get(Preconditions2.checkNotNull(key, StringTable.decode(60760)));
        if (hc == null) {
            hc = create(key);
            // If another thread inserted first, the newly created store is closed and the existing
            // one returned, so each key keeps one store.
            P existing = entries.putIfAbsent(key, hc);
            if (existing != null) {
                closeEntry(hc);
                hc = existing;
            }
        }
        return hc;
    }


    protected abstract P create(K key);


    public final boolean isEmpty() {
        return entries.isEmpty();
    }


    @Override
    public final boolean contains(K key) {
        return entries.containsKey(Preconditions2.checkNotNull(key, StringTable.decode(60759)));
    }


    @Override
    public final void close() {
        for (K key : entries.keySet()) {
            removeAndClose(key).sync();
        }
    }


    @Override
    public final Iterator<Map.Entry<K, P>> iterator() {
        return new ReadOnlyIterator<>(entries.entrySet().iterator());
    }
}
