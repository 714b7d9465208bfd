/*
 * Walks the first source.size entries of an ObjectArray's items in order. size is read again on
 * each call, so the iterator sees a size that changes during iteration. Removal is not supported.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator<ItemResolver> {

    ElementIterator(ObjectArray e) {
        this.source=e;
    }


    private int position;
    final ObjectArray source ;


    @Override
    public ItemResolver next() {
        if (position >= source.size) {
            throw new NoSuchElementException();
        } else {
            // position advances only after a successful read, so a failed next leaves the cursor
            // unchanged.
            return source.items[position++];
        }
    }

    @Override
    public boolean hasNext() {
        return position < source.size;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(13840));
    }
}
