/*
 * Iterable over a ByteKeyedHashMap; each iterator() call builds a new EntryIterator2 over the same
 * map.
 */
package app.support;

import java.util.Iterator;

public class PassIterable implements Iterable {
    final ByteKeyedHashMap map;
    PassIterable(ByteKeyedHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator2(this.map);
    }
}
