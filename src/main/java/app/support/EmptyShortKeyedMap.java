package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The always-empty ShortKeyedMap that Futures.emptyFuture shares: lookups find nothing, removals
 * remove nothing, and every put throws UnsupportedOperationException.
 */
public final class EmptyShortKeyedMap implements ShortKeyedMap<Object> {

    @Override
    public Object getValue(short key) {
        return null;
    }

    @Override
    public Object putValue(short key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object removeValue(short key) {
        return null;
    }

    @Override
    public boolean hasShortKey(short key) {
        return false;
    }

    @Override
    public Iterable<ValueAccessor<Object>> entries() {
        return Collections.emptyList();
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
    public Object put(Short key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        return null;
    }

    @Override
    public void putAll(Map<? extends Short, ?> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
    }

    @Override
    public Set<Short> keySet() {
        return Collections.emptySet();
    }

    @Override
    public Collection<Object> values() {
        return Collections.emptyList();
    }

    @Override
    public Set<Map.Entry<Short, Object>> entrySet() {
        return Collections.emptySet();
    }
}
