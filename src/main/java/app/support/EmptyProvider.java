package app.support;

import java.util.Collections;
import java.util.Map;
import java.util.AbstractMap;
import java.util.Set;

/**
 * The IntKeyedMap with no entries: lookups find nothing and put is refused.
 */
final class EmptyProvider extends AbstractMap<Integer, Object> implements IntKeyedMap<Object> {

    @Override
    public Object get(int key) {
        return null;
    }

    @Override
    public Object put(int key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object put(Integer key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int key) {
        return null;
    }

    @Override
    public boolean containsKey(int key) {
        return false;
    }

    @Override
    public Iterable<MapEntryWrapper<Object>> entries() {
        return Collections.emptySet();
    }

    @Override
    public Set<Map.Entry<Integer, Object>> entrySet() {
        return Collections.emptySet();
    }
}
