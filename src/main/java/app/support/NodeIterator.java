/*
 * Iterates the values of every entry in one NodeMap bucket chain whose key matches a given key,
 * using the map's strategy for hashing and equivalence. The constructor locates the bucket once,
 * and advanceTo moves nextNode to the next matching link. next returns the new current entry's
 * value and prefetches the following match. remove hands the unlink to the owner map, passing the
 * previously returned entry, and stores whatever the map returns as the new predecessor.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator<Object> {
    private LinkedEntry currentNode;
    private LinkedEntry lastReturned;
    final NodeMap owner;
    private LinkedEntry nextNode;
    private final Object key;
    private final int hash;

    NodeIterator(NodeMap map, Object key) {
        this.owner = map;
        // A null key is rejected up front, before any hashing.
        this.key = Preconditions2.requireNonNull(key, StringTable.decode(28285));
        this.hash = map.strategy.hash(key);
        advanceTo(map.table[NodeMap.bucketIndex(map, this.hash)]);
    }

    private void advanceTo(LinkedEntry entry) {
        LinkedEntry current = entry;
        while (current != null) {
            if (current.hash == this.hash && this.owner.strategy.equivalent(this.key, current.key)) {
                this.nextNode = current;
                return;
            }
            current = current.nextLink;
        }
        this.nextNode = null;
    }

    @Override
    public boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.currentNode != null) {
            this.lastReturned = this.currentNode;
        }
        this.currentNode = this.nextNode;
        advanceTo(this.nextNode.nextLink);
        return this.currentNode.value;
    }

    @Override
    public void remove() {
        if (this.currentNode == null) {
            throw new IllegalStateException();
        }
        this.lastReturned = this.owner.removeEntry(this.currentNode, this.lastReturned);
        // Clearing currentNode means a second remove without an intervening next throws
        // IllegalStateException.
        this.currentNode = null;
    }
}
