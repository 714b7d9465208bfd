package app.support;

import io.netty.util.AsciiString;

import java.util.Iterator;
import java.util.Map;

/**
 * Read-only headers kept flat in two arrays, each name at an even index with its value after it:
 * the pseudo-headers in primaryEntries, the other headers in fallbackEntries. The iterators walk
 * the primary array first.
 */
public final class HashIndex {
    final AsciiString[] primaryEntries;
    final AsciiString[] fallbackEntries;

    HashIndex(AsciiString[] primaryEntries, AsciiString... fallbackEntries) {
        this.primaryEntries = primaryEntries;
        this.fallbackEntries = fallbackEntries;
    }

    public Iterator<Map.Entry<CharSequence, CharSequence>> iterator() {
        return new HeaderEntryIterator(this);
    }

    public Iterator<CharSequence> valueIterator(CharSequence name) {
        return new CharSequenceKeyIterator(this, name);
    }
}
