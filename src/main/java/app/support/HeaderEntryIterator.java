/*
 * Walks header pairs held in two flat arrays on HashIndex, primary first and then fallback, where
 * each even slot is a key and the next slot its value. The iterator returns itself as the entry,
 * so each next() overwrites the previous key and value.
 */
package app.support;

import io.netty.util.AsciiString;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class HeaderEntryIterator
        implements Map.Entry<CharSequence, CharSequence>, Iterator<Map.Entry<CharSequence, CharSequence>>  {

    private AsciiString key;
    private AsciiString value;
    private int index;
    private AsciiString[] entries;
    final HashIndex headers;

    HeaderEntryIterator(HashIndex headers) {
        this.headers = headers;
        // An empty primary array means iteration starts directly on the fallback one.
        entries = headers.primaryEntries.length != 0
                ? headers.primaryEntries
                : headers.fallbackEntries;
    }

    @Override
    public boolean hasNext() {
        return index != entries.length;
    }

    @Override
    public Map.Entry<CharSequence, CharSequence> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        AsciiString[] entries = this.entries;
        key = entries[index];
        value = entries[index + 1];
        index += 2;

        // Example: a primary array of length 4 yields two entries; after the second, index reaches
        // 4 and the walk moves to fallback at index 0. Once entries is already the fallback array,
        // index stays at its length and hasNext turns false.
        if (index == entries.length) {
            // Finished the primary entries; continue with the fallback ones.
            if (entries == headers.primaryEntries) {
                entries = this.entries = headers.fallbackEntries;
                index = 0;
            }
        }
        return this;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.araToDouble(43781));
    }

    @Override
    public CharSequence getKey() {
        return key;
    }

    @Override
    public CharSequence getValue() {
        return value;
    }

    @Override
    public CharSequence setValue(CharSequence value) {
        throw new UnsupportedOperationException(StringTable.araToDouble(43782));
    }

    @Override
    public String toString() {
        // Needs a prior next(); before that, key is null.
        return key.toString() + '=' + value.toString();
    }
}
