/*
 * Walks a set of selection keys and yields the channel attached to each valid key whose attachment
 * is an AbstractNioChannel, skipping invalid keys and any other or null attachment. hasNext looks
 * one element ahead and caches it in nextItem. next returns the cached item, or searches for one,
 * and then prefetches the following item. Once the key iterator runs out, finished is set and both
 * methods stop producing elements. Removal is unsupported.
 */
package app.support;

import java.nio.channels.SelectionKey;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class SelectedKeyIterator implements Iterator<NetworkChannel2> {
    /**
     * Set only by findNextKey when the keys are exhausted, and never cleared afterwards.
     */
    boolean finished;
    final Iterator<SelectionKey> keyIterator;
    NetworkChannel2 nextItem;
    final LoaderHolder selector;
    final Set selectedKeys;

    SelectedKeyIterator(LoaderHolder selector, Set selectedKeys) {
        this.selector = selector;
        this.selectedKeys = selectedKeys;
        this.keyIterator = Preconditions2.checkNotNull(selectedKeys, StringTable.decode(16972)).iterator();
    }

    // Returns the channel attached to the next valid key, or marks the iteration as finished.
    private NetworkChannel2 findNextKey() {
        while (this.keyIterator.hasNext()) {
            SelectionKey key = this.keyIterator.next();
            if (key.isValid()) {
                Object attachment = key.attachment();
                // instanceof is false for a null attachment, so keys without one are skipped too.
                if (attachment instanceof AbstractNioChannel) {
                    return (AbstractNioChannel) attachment;
                }
            }
        }
        // Reached only when no matching key remains.
        this.finished = true;
        return null;
    }

    @Override // java.util.Iterator
    public NetworkChannel2 next() {
        NetworkChannel2 ch;
        if (this.finished) {
            throw new NoSuchElementException();
        }
        NetworkChannel2 nextItem = this.nextItem;
        if (nextItem != null) {
            ch = nextItem;
        } else {
            ch = findNextKey();
            if (ch == null) {
                throw new NoSuchElementException();
            }
        }
        // Prefetching lets finished be set as soon as the last match is returned, so a later
        // hasNext answers false without scanning again.
        this.nextItem = findNextKey();
        return ch;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        if (this.finished) {
            return false;
        }
        // Scans only when nothing is cached, so repeated hasNext calls do not consume elements.
        if (this.nextItem == null) {
            this.nextItem = findNextKey();
            if (this.nextItem != null) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(16973));
    }
}
