/*
 * Iterates the values stored under one key in a LookupTable whose entries array holds names at
 * even positions, each followed by its value. The constructor finds the first match, and each next
 * call returns that value, then searches on from two slots later. hasNext turns false once no
 * match remains, and removal always throws.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LookupIterator implements Iterator<String> {
    /**
     * Index in {@link LookupTable#entries} of the key-value pair that will be returned in the next call to
     * {@link #next()}. {@code -1} means no more elements exist.
     */
    private int index;

    final LookupTable table;
    private final CharSequence key;
    private final int keyHash;

    LookupIterator(LookupTable table, CharSequence key) {
        this.table = table;
        this.key = key;
        keyHash = CharUtils.hash(key);

        index = findNextIndex();
    }

    private int findNextIndex() {
        for (int i = this.index; i < table.entries.length; i += 2) {
            CharSequence otherName = table.entries[i];
            // The hash test is a cheap filter before the full content comparison.
            if (keyHash == CharUtils.hash(otherName) && CharUtils.contentEquals(key, otherName)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String value = table.entries[index + 1].toString();
        index += 2;
        index = findNextIndex();
        return value;
    }

    @Override
    public boolean hasNext() {
        return index != -1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(16974));
    }
}
