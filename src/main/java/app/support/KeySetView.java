package app.support;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Представление множества, которое берёт элементы и размер из {@link CacheSource}.
 */

public final class KeySetView extends AbstractSet {
    final CacheSource map;
    KeySetView(CacheSource map) {
        super();
        this.map = map;
    }

    @Override
    public Iterator iterator() { return new CacheEntryIterator(map); }
    /**
     * Each size() call asks map, so the view follows later changes to it.
     */
    @Override
    public int size() { return map.size(); }
}
