/*
 * Walks the occupied slots of a CacheSource, whose keys and values arrays run in parallel, and
 * skips slots whose value is null. next returns the iterator itself, so getCode, getValue and
 * setValue act on the slot reached last.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator5 implements Iterator, ValueAccessor {

    final CacheSource table;

    int current;
    private int lastReturned;
    private int nextIndex;

    EntryIterator5(CacheSource table) {
        this.table = table;

        // A value of -1 in all three means iteration has not started yet.
        current = -1;
        lastReturned = -1;
        nextIndex = -1;
    }

    private void advance() {
        // For values [a, null, b] and nextIndex -1, the first call lands on 0, the next on 2, and
        // the next on 3, the array length, which ends iteration.
        for (nextIndex++; nextIndex != table.values.length &&
                table.values[nextIndex] == null; nextIndex++);
    }

    @Override
    public ValueAccessor next() {
        if (!hasNext())
            throw new NoSuchElementException();

        current = lastReturned = nextIndex;
        advance();
        return this;
    }

    @Override
    public void setValue(Object newValue) {
        table.values[current] = CacheSource.toInternal(newValue);
    }

    @Override
    public Object getValue() {
        return CacheSource.toExternal(table.values[current]);
    }

    @Override
    public short getCode() {
        return table.keys[current];
    }

    @Override
    public boolean hasNext() {
        // Finds the first occupied slot lazily, on the first call to hasNext or next.
        if (nextIndex == -1) {
            advance();
        }
        return nextIndex != table.values.length;
    }

    @Override
    public void remove() {
        if (lastReturned == -1)
            throw new IllegalStateException(StringTable.decode(7042));

        // When removeAt returns true, nextIndex is set back to the removed slot, so that slot is
        // returned again by the following next.
        if (table.removeAt(lastReturned))
            nextIndex = lastReturned;

        lastReturned = -1;
    }
}
