/*
 * Iterator over a ValueCollection's map that yields only each entry's value, delegating hasNext
 * and remove to an ElementSourceIterator.
 */
package app.support;

import java.util.Iterator;

public class MappedIterator implements Iterator {

    final ValueCollection source;
    final ElementSourceIterator iterator;

    MappedIterator(ValueCollection source) {
        this.source = source;
        // Each MappedIterator builds its own inner iterator over the map, so traversals do not
        // share a position.
        this.iterator = new ElementSourceIterator(source.map);
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next().getValue();
    }

    public void remove() {
        iterator.remove();
    }
}
