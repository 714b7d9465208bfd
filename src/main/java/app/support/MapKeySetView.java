/*
 * Live set view over a CacheMap: iteration and size read the map on each call, while AbstractSet
 * supplies contains as a linear scan and rejects add.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public final class MapKeySetView<K> extends AbstractSet<K> {
    final CacheMap<?> backingSet;

    MapKeySetView(CacheMap<?> backingSet) {
        this.backingSet = backingSet;
    }

    public Iterator<K> iterator() {
        return new MapEntryIterator(this.backingSet);
    }

    public int size() {
        return this.backingSet.size();
    }
}
