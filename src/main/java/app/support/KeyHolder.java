package app.support;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * View of the values of a {@link CacheSource}; like {@link KeySetView}, it takes its elements and
 * size from the map on each call, so it follows later changes to it.
 */
public final class KeyHolder extends AbstractCollection {
    final CacheSource map;

    KeyHolder(CacheSource map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override
    public int size() {
        return map.size();
    }
}
