package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Read-only view over another {@link ByteKeyedMap}: reads pass through to the delegate, every
 * change throws UnsupportedOperationException. Its entries are wrapped in DelegatingValueStream
 * (through WrappingIterator3), whose writes throw as well.
 */
public final class UnmodifiableByteMap<V> implements ByteKeyedMap<V> {

    final ByteKeyedMap<V> delegate;
    private Iterable<ValueStream<V>> entryIterable;
    private Set<Byte> keys;
    private Set<Map.Entry<Byte, V>> entries;
    private Collection<V> values;

    UnmodifiableByteMap(ByteKeyedMap<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public V getByKey(byte key) {
        return delegate.getByKey(key);
    }

    @Override
    public V putByKey(byte key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V removeByKey(byte key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsByteKey(byte key) {
        return delegate.containsByteKey(key);
    }

    @Override
    public Iterable<ValueStream<V>> entries() {
        if (entryIterable == null) {
            entryIterable = () -> new WrappingIterator3(this, delegate.entries().iterator());
        }
        return entryIterable;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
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
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public V put(Byte key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends Byte, ? extends V> m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Byte> keySet() {
        if (keys == null) {
            keys = Collections.unmodifiableSet(delegate.keySet());
        }
        return keys;
    }

    @Override
    public Set<Map.Entry<Byte, V>> entrySet() {
        if (entries == null) {
            entries = Collections.unmodifiableSet(delegate.entrySet());
        }
        return entries;
    }

    @Override
    public Collection<V> values() {
        if (values == null) {
            values = Collections.unmodifiableCollection(delegate.values());
        }
        return values;
    }
}
