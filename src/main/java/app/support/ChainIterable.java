/*
 * Iterable over a LongKeyHashMap; each iterator() call returns a fresh EntryIterator7 over that
 * map.
 */
package app.support;

import java.util.Iterator;

public class ChainIterable implements Iterable {

    final LongKeyHashMap map;

    ChainIterable(LongKeyHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator7(this.map);
    }
}
