package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Read-only view of another CharMap, as Futures2.wrap hands it out: reads go to the delegate, so
 * its later changes show here, and every change through the view throws
 * UnsupportedOperationException.
 */
public final class CharMapView<V> implements CharMap<V> {
    final CharMap<V> delegate;

    CharMapView(CharMap<V> delegate) {
        this.delegate = delegate;
    }

    /** Its pairs, read-only: {@link BoundIterable} over the delegate's, each a {@link SourcedValue}. */
    @Override
    public Iterable<CodedValue<V>> pairs() {
        return new BoundIterable(this);
    }

    @Override
    public V setChar(char key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V removeChar(char key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsChar(char key) {
        return delegate.containsChar(key);
    }

    @Override
    public V getChar(char key) {
        return delegate.getChar(key);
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
    public V put(Character key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends Character, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Character> keySet() {
        return Collections.unmodifiableSet(delegate.keySet());
    }

    @Override
    public Collection<V> values() {
        return Collections.unmodifiableCollection(delegate.values());
    }

    @Override
    public Set<Map.Entry<Character, V>> entrySet() {
        return Collections.unmodifiableSet(delegate.entrySet());
    }
}
