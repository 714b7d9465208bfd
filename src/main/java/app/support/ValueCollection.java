/*
 * Live collection view over a CharHashMap: size reads map.size on every call, and iteration is
 * delegated to MappedIterator.
 */
package app.support;

import java.util.AbstractCollection;
import java.util.Iterator;

public class ValueCollection extends AbstractCollection {
    final CharHashMap map;
    ValueCollection(CharHashMap map) {
        this.map = map;
    }
    @Override public Iterator iterator() {
        return new MappedIterator(this);
    }
    @Override public int size() {
        return map.size;
    }
}
