package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

// netty's CharObjectHashMap.PrimitiveIterator, written from its callers
final class ElementSourceIterator implements Iterator {
    private final CharHashMap map;
    private int prevIndex = -1;
    private int nextIndex = -1;

    ElementSourceIterator(CharHashMap map) {
        this.map = map;
    }

    private void scanNext() {
        while (++nextIndex != map.values.length && map.values[nextIndex] == null) {
        }
    }

    @Override
    public boolean hasNext() {
        if (nextIndex == -1) {
            scanNext();
        }
        return nextIndex != map.values.length;
    }

    @Override
    public CharEntry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        prevIndex = nextIndex;
        scanNext();
        return new CharEntry(map, prevIndex);
    }

    @Override
    public void remove() {
        if (prevIndex == -1) {
            throw new IllegalStateException();
        }
        if (map.removeAt(prevIndex)) {
            nextIndex = prevIndex;
        }
        prevIndex = -1;
    }
}
