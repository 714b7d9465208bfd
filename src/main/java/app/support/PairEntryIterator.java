/*
 * Iterates a LookupTable's entries two slots at a time and acts as both the iterator and the entry
 * it returns. next fills key and value from the current pair and returns this. The view is
 * read-only: setValue and remove throw UnsupportedOperationException.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class PairEntryIterator implements Map.Entry<CharSequence, CharSequence>, Iterator<Map.Entry<CharSequence, CharSequence>> {
    final LookupTable pairs;
    private CharSequence key;
    private CharSequence value;
    private int index;
    PairEntryIterator(LookupTable lookupTable){
        this.pairs = lookupTable;
    }

    @Override
    public CharSequence getKey() {
        return this.key;
    }

    @Override
    public CharSequence setValue(CharSequence charSequence) {
        throw new UnsupportedOperationException(StringTable.decode(26785));
    }

    @Override
    public CharSequence getValue() {
        return this.value;
    }

    // Entries are stored flat as key, value, key, value, ...
    @Override
    public Map.Entry<CharSequence, CharSequence> next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.key = this.pairs.entries[this.index];
        this.value = this.pairs.entries[this.index + 1];
        // The same object is returned each time, so an entry kept from an earlier next shows the
        // latest pair; with four slots, hasNext turns false once index reaches 4.
        this.index += 2;
        return this;
    }

    @Override
    public boolean hasNext() {
        return this.index != this.pairs.entries.length;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(26784));
    }

    @Override
    public String toString() {
        return this.key.toString() + "=" + this.value.toString();
    }
}
