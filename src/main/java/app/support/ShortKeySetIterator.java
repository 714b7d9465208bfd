/*
 * Walks the entries of the set's backing map and yields each key as a Short. remove removes the
 * current entry through that entry iterator.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;

public class ShortKeySetIterator implements Iterator<Short> {

    final ShortKeySet keySet;
    private final Iterator entries;

    ShortKeySetIterator(ShortKeySet shortKeySet) {
        this.keySet = shortKeySet;
        this.entries = shortKeySet.map.entries.iterator();
    }

    @Override
    public Short next() {
        return (Short) ((Map.Entry) entries.next()).getKey();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
