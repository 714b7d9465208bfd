/*
 * Live set view over a ByteKeyedHashMap: each iteration starts a new EntryIterator4 and size reads
 * the map, while inherited AbstractSet methods such as contains walk that iterator.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Iterator;

public final class WrappedSet extends AbstractSet {
    final ByteKeyedHashMap source;

    WrappedSet(ByteKeyedHashMap collection2) {
        this.source = collection2;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return new EntryIterator4(this.source);
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection
    public int size() {
        return this.source.size();
    }
}
