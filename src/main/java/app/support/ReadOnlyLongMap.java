/*
 * Pass-through wrapper whose collection views are built lazily and cached. entrySet, keySet and
 * values wrap the delegate's views in Collections.unmodifiable views on first call, and nodes
 * wraps this map in an IterableWrapper once. containsValue and isEmpty also pass through. The
 * views wrap rather than copy, so later changes made directly to the delegate show through them.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * View over another LongKeyedMap. Reads such as get, lookup, containsKey, size and hasKey pass
 * through to the delegate. put, putValue, putAll, clear, remove(Object) and removeKey always throw
 * UnsupportedOperationException.
 */
public final class ReadOnlyLongMap<V> implements LongKeyedMap<V> {

    /**
     * The backing map, which stays mutable for any code that holds it directly.
     */
    final LongKeyedMap<V> delegate;
    private Iterable<ValueHolder5<V>> entryIterable;

    ReadOnlyLongMap(LongKeyedMap<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterable<ValueHolder5<V>> nodes() {
        // Created on first call and reused, so repeated calls return the same object.
        if (entryIterable == null) {
            entryIterable = new IterableWrapper(this);
        }
        return entryIterable;
    }

    @Override
    public V putValue(long key, V value) {
        // Each mutator throws before touching the delegate, with its own message from StringTable.
        throw new UnsupportedOperationException(StringTable.decode(10127));
    }

    @Override
    public V put(Long aLong, V value) {
        throw new UnsupportedOperationException(StringTable.decode(10128));
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(StringTable.decode(10126));
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate.containsValue(value);
    }

    @Override
    public V removeKey(long key) {
        throw new UnsupportedOperationException(StringTable.decode(10130));
    }

    @Override
    public boolean hasKey(long key) {
        return delegate.hasKey(key);
    }

    /**
     * Cached views for entrySet, keySet and values, null until first requested.
     */
    private Set<Entry<Long, V>> entries;
    private Set<Long> keys;
    private Collection<V> values;

    @Override
    public Set<Entry<Long, V>> entrySet() {
        if (entries == null) {
            // The unmodifiable wrapper rejects add, remove and clear, including through its
            // iterator.
            entries = Collections.unmodifiableSet(delegate.entrySet());
        }
        return entries;
    }

    @Override
    public V lookup(long key) {
        return delegate.lookup(key);
    }

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Set<Long> keySet() {
        if (keys == null) {
            keys = Collections.unmodifiableSet(delegate.keySet());
        }
        return keys;
    }

    @Override
    public void putAll(Map<? extends Long, ? extends V> m) {
        throw new UnsupportedOperationException(StringTable.decode(10129));
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException(StringTable.decode(10131));
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Collection<V> values() {
        if (values == null) {
            values = Collections.unmodifiableCollection(delegate.values());
        }
        return values;
    }

}
