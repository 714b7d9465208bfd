/*
 * Set view over a LongKeyHashMap that stores no elements itself: iteration uses an EntryIterator
 * on the map, and size is the map's size.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet2 extends AbstractSet {

    final LongKeyHashMap keySet;

    MapKeySet2(LongKeyHashMap mapKeySet) {
        this.keySet = mapKeySet;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(keySet);
    }

    @Override
    public int size() {
        return keySet.size();
    }
}
