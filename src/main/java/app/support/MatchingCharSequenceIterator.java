/*
 * Iterates over the values in a LookupTable's flat entries array whose keys equal a target
 * character sequence. The constructor finds the first match. Each next returns the value beside
 * the current key, then searches on from the following pair. An index of -1 means no match
 * remains.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchingCharSequenceIterator implements Iterator<CharSequence> {
    private int index;
    final LookupTable owner;
    private final CharSequence target;
    private final int targetLength;

    MatchingCharSequenceIterator(LookupTable lookupTable, CharSequence charSequence) {
        this.owner = lookupTable;
        this.target = charSequence;
        this.targetLength = CharUtils.lengthOf(charSequence);
        // The search starts at index 0, the field's default value before this assignment.
        this.index = findNextMatch();
    }

    // Entries are stored as key/value pairs, so only even slots are compared.
    private int findNextMatch() {
        for (int i = this.index; i < this.owner.entries.length; i += 2) {
            CharSequence charSequence = this.owner.entries[i];
            // Comparing lengths first skips the content check for keys of a different length.
            if (this.targetLength == CharUtils.lengthOf(charSequence) && CharUtils.contentEquals(this.target, charSequence)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return this.index != -1;
    }

    @Override
    public CharSequence next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        CharSequence charSequence = this.owner.entries[this.index + 1];
        // Steps past the current pair before searching again; otherwise findNextMatch would return
        // the same index forever.
        this.index += 2;
        this.index = findNextMatch();
        return charSequence;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(84789));
    }
}
