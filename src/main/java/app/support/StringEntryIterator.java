package app.support;

import java.util.Iterator;
import java.util.Map;

/**
 * Presents an iterator of CharSequence entries as String entries by wrapping each one in a new
 * StringMapEntry on next; hasNext and remove go straight to the wrapped iterator.
 */
public final class StringEntryIterator implements Iterator<Map.Entry<String, String>> {
    private final Iterator<Map.Entry<CharSequence, CharSequence>> iter;

    StringEntryIterator(Iterator<Map.Entry<CharSequence, CharSequence>> iter) {
        this.iter = iter;
    }

    @Override
    public boolean hasNext() {
        return this.iter.hasNext();
    }

    @Override
    public Map.Entry<String, String> next() {
        return new StringMapEntry(this.iter.next());
    }

    @Override
    public void remove() {
        this.iter.remove();
    }
}
