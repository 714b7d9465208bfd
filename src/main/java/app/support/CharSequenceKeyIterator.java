/*
 * Walks the flat key-value arrays of a HashIndex for one key, buffering the next matching value
 * ahead of time. The constructor and each next call run advance, which scans primaryEntries and
 * then fallbackEntries, so hasNext only checks whether a value is buffered.
 */
package app.support;

import io.netty.util.AsciiString;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Keys and values sit flat in one array, key at an even index with its value after it. Yields the
 * value of every entry whose key matches, first in primaryEntries, then in fallbackEntries.
 */
public final class CharSequenceKeyIterator implements Iterator<CharSequence> {
    /**
     * Value handed out by the next call to next; null once both arrays are exhausted.
     */
    private AsciiString nextEntry;
    final HashIndex owner;
    private final CharSequence key;
    private final int hash;
    private AsciiString[] buckets;
    private int index;

    CharSequenceKeyIterator(HashIndex owner, CharSequence key) {
        this.owner = owner;
        // Starts directly on fallbackEntries when primaryEntries is empty.
        this.buckets = owner.primaryEntries.length != 0 ? owner.primaryEntries : owner.fallbackEntries;
        // Computed once so advance can reject most keys by hash before comparing characters.
        this.hash = AsciiString.hashCode(key);
        this.key = key;
        advance();
    }

    /**
     * Example with primaryEntries [a, 1, b, 2, a, 3] and key a: the constructor's call stops at
     * index 0, buffers 1 and leaves index 2. The next call skips b at 2, buffers 3 from index 4
     * and leaves index 6. The third finds nothing, then searches fallbackEntries from index 0.
     */
    private void advance() {
        AsciiString[] keys = buckets;

        while (index < keys.length) {
            AsciiString entryKey = keys[index];
            if (entryKey.hashCode() == hash && entryKey.contentEquals(key)) {
                if ((index + 1) < keys.length) {
                    nextEntry = keys[index + 1];
                    index += 2;
                }
                return;
            }
            index += 2;
        }

        if (keys == owner.primaryEntries) {
            index = 0;
            buckets = owner.fallbackEntries;
            advance();
        } else {
            nextEntry = null;
        }
    }

    @Override
    public CharSequence next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        CharSequence next = nextEntry;
        advance();
        return next;
    }

    @Override
    public boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(55504));
    }
}
