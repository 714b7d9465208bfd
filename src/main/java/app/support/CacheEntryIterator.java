/*
 * Adapts an EntryIterator5 over a CacheSource to java.util.Iterator of map entries. hasNext and
 * remove go straight to the cursor. next checks hasNext first, so an exhausted iterator throws
 * NoSuchElementException instead of moving the cursor on.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Each next call wraps the cursor's current position in a new ShortMapEntry.
 */
public final class CacheEntryIterator implements Iterator {
    final CacheSource source;
    private final EntryIterator5 cursor;

    CacheEntryIterator(CacheSource source) {
        this.source = source;
        cursor = new EntryIterator5(source);
    }

    @Override
    public Map.Entry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        cursor.next();
        return new ShortMapEntry(source, cursor.current);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public void remove() {
        cursor.remove();
    }
}
