/*
 * Read-only wrapper over a ShortKeyedMap. Every query is forwarded to the delegate, and each of
 * its mutators throws UnsupportedOperationException. The key, value and entry views are wrapped as
 * unmodifiable on first use and then cached. Changes made directly to the delegate still show
 * through the wrapper and its views.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ReadOnlyShortMap<V> implements ShortKeyedMap<V> {

    private Iterable<ValueAccessor<V>> entryIterable;
    private Set<Entry<Short, V>> entrySetView;

    private Set<Short> keySetView;
    private Collection<V> valuesView;

    final ShortKeyedMap<V> delegate;

    ReadOnlyShortMap(ShortKeyedMap<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public V put(Short k, V v) {
        throw new UnsupportedOperationException(StringTable.decode(53014));
    }

    @Override
    public V putValue(short key, V value) {
        throw new UnsupportedOperationException(StringTable.decode(53015));
    }

    @Override
    public Iterable<ValueAccessor<V>> entries() {
        // The iterable wraps this wrapper, not the delegate, so iteration also goes through the
        // read-only layer.
        if (entryIterable == null) {
            entryIterable = new UnmodifiableEntryIterable(this);
        }

        return entryIterable;
    }

    @Override
    public V removeValue(short key) {
        throw new UnsupportedOperationException(StringTable.decode(53018));
    }

    @Override
    public V getValue(short key) {
        // Reads need no wrapping; they go straight to the delegate, so the results match it
        // exactly.
        return delegate.getValue(key);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(StringTable.decode(53013));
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
    public Set<Entry<Short, V>> entrySet() {
        if (entrySetView == null) {
            // The view is built once and reused, so later calls return the same view object.
            entrySetView = Collections.unmodifiableSet(delegate.entrySet());
        }

        return entrySetView;
    }

    @Override
    public boolean hasShortKey(short key) {
        return delegate.hasShortKey(key);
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
    public Set<Short> keySet() {
        if (keySetView == null) {
            // This follows the same cache-on-first-use pattern as entrySet, so each call returns
            // one shared view.
            keySetView = Collections.unmodifiableSet(delegate.keySet());
        }

        return keySetView;
    }

    @Override
    public void putAll(Map<? extends Short, ? extends V> m) {
        throw new UnsupportedOperationException(StringTable.decode(53016));
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException(StringTable.decode(53017));
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Collection<V> values() {
        if (valuesView == null) {
            // The value view is wrapped and cached once, like the key and entry views.
            valuesView = Collections.unmodifiableCollection(delegate.values());
        }
        return valuesView;
    }
}
