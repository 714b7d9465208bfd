/*
 * Keeps one volatile node reference on top of ByteStateBuffer. Writes go through a field updater
 * with lazySet, while frontNode and headNode both read the same field directly.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.queues.atomic.LinkedQueueAtomicNode;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicNodeQueue<E> extends ByteStateBuffer<E> {
    // The field name must match the one NODE_UPDATER looks up by name.
    private volatile LinkedQueueAtomicNode<E> ea;

    final void setConsumerNode(LinkedQueueAtomicNode<E> newValue) {
        // lazySet is an ordered store that other threads may see slightly later than a plain
        // volatile write.
        NODE_UPDATER.lazySet(this, newValue);
    }

    final LinkedQueueAtomicNode<E> frontNode() {
        return ea;
    }

    final LinkedQueueAtomicNode<E> headNode() {
        return ea;
    }

    private static final AtomicReferenceFieldUpdater<AtomicNodeQueue, LinkedQueueAtomicNode> NODE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicNodeQueue.class,
                    LinkedQueueAtomicNode.class, StringTable.decode(33502));
}
