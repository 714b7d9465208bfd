package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the occupied slots of a CacheMap and is itself the entry of the slot last returned
 * (current); remove deletes that entry.
 */
final class CacheCursor<V> implements Iterator<MapEntryWrapper<V>>, MapEntryWrapper<V> {

    private final CacheMap<V> map;

    private int prevIndex = -1;

    private int nextIndex = -1;

    int current = -1;

    CacheCursor(CacheMap<V> map) {
        this.map = map;
    }

    private void scanNext() {
        while (++nextIndex != map.values.length && map.values[nextIndex] == null) {
        }
    }

    @Override
    public boolean hasNext() {
        if (nextIndex == -1) {
            scanNext();
        }
        return nextIndex != map.values.length;
    }

    @Override
    public MapEntryWrapper<V> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        prevIndex = nextIndex;
        scanNext();
        current = prevIndex;
        return this;
    }

    @Override
    public void remove() {
        if (prevIndex == -1) {
            throw new IllegalStateException();
        }
        if (map.removeAt(prevIndex)) {
            // An entry moved back into the emptied slot; it has not been returned yet.
            nextIndex = prevIndex;
        }
        prevIndex = -1;
    }

    @Override
    public int getKey() {
        return map.keys[current];
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getValue() {
        return (V) CacheMap.fromStorage(map.values[current]);
    }

    @Override
    public void setValue(V value) {
        map.values[current] = CacheMap.toStorage(value);
    }
}
