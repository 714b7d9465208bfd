/*
 * Read-only iterator over the first keyCount entries of a SelectionKeySet's keys array. It reads
 * keyCount again on each hasNext call, so a key appended during iteration is still reached.
 */
package app.support;

import java.nio.channels.SelectionKey;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class SelectionKeyIterator implements Iterator<SelectionKey> {

    /**
     * Starts at 0 and moves forward only in next, so each iterator makes one pass.
     */
    private int index;
    final SelectionKeySet keySet;

    SelectionKeyIterator(SelectionKeySet keySet) {
        this.keySet = keySet;
    }

    @Override
    public boolean hasNext() {
        return index < keySet.keyCount;
    }

    @Override
    public SelectionKey next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return keySet.keys[index++];
    }

    @Override
    public void remove() {
        // Keys cannot be removed through this iterator; the call always throws.
        throw new UnsupportedOperationException();
    }
}
