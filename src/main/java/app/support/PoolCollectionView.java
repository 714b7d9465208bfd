/*
 * Live collection view over the map's values. Iteration uses TxValueIterator on this view, and
 * size reads the map's count field directly.
 */
package app.support;

import java.util.AbstractCollection;
import java.util.Iterator;

public class PoolCollectionView extends AbstractCollection {

    final ByteKeyedHashMap queue;


    PoolCollectionView(ByteKeyedHashMap queue) {
        this.queue = queue;
    }

    @Override
    public Iterator iterator() {
        return new TxValueIterator(this);
    }

    @Override
    public int size() {
        return queue.count;
    }
}
