/*
 * Array-backed set of selection keys that appends them in insertion order and counts entries in
 * keyCount. The array starts at 1024 slots and doubles when full, so the 1025th add grows it to
 * 2048.
 */
package app.support;

import java.nio.channels.SelectionKey;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class SelectionKeySet extends AbstractSet<SelectionKey> {

    int keyCount;
    SelectionKey[] keys;

    SelectionKeySet() {
        keys = new SelectionKey[1024];
    }

    private void growArray() {
        SelectionKey[] original = keys;
        keys = new SelectionKey[original.length << 1];
        System.arraycopy(original, 0, keys, 0, keyCount);
    }

    void clearKeys() {
        clearFrom(0);
    }

    void clearFrom(int i) {
        // Nulls the references from index i up to keyCount, then resets the count to zero.
        Arrays.fill(keys, i, keyCount, null);
        keyCount = 0;
    }

    @Override
    public boolean add(SelectionKey o) {
        // Null keys are refused, which keeps every counted slot non-null for the equals call in
        // contains.
        if (o == null) {
            return false;
        }
        if (keyCount == keys.length) {
            growArray();
        }
        keys[keyCount++] = o;

        return true;
    }

    @Override
    public boolean contains(Object o) {
        final SelectionKey[] keyArray = keys;
        final int count = keyCount;
        for (int i = 0; i < count; ++i) {
            if (keyArray[i].equals(o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator<SelectionKey> iterator() {
        return new SelectionKeyIterator(this);
    }

    @Override
    public boolean remove(Object o) {
        return false;
    }

    @Override
    public int size() {
        return keyCount;
    }
}
