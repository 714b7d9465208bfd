package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The shared empty, unmodifiable {@link LongKeyedMap} that {@link CallbackUtils#noOpCallback()}
 * hands out: lookups find nothing, removals remove nothing, puts throw.
 */
final class EmptyLongMap implements LongKeyedMap<Object> {

    EmptyLongMap() {
    }

    @Override
    public Object lookup(long key) {
        return null;
    }

    @Override
    public Object putValue(long key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object removeKey(long key) {
        return null;
    }

    @Override
    public boolean hasKey(long key) {
        return false;
    }

    @Override
    public Iterable<ValueHolder5<Object>> nodes() {
        return Collections.emptySet();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public boolean containsValue(Object value) {
        return false;
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public Object put(Long key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        return null;
    }

    @Override
    public void putAll(Map<? extends Long, ?> m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
    }

    @Override
    public Set<Long> keySet() {
        return Collections.emptySet();
    }

    @Override
    public Collection<Object> values() {
        return Collections.emptyList();
    }

    @Override
    public Set<Entry<Long, Object>> entrySet() {
        return Collections.emptySet();
    }
}
