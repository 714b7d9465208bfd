package app.support;

import io.netty.util.internal.shaded.org.jctools.queues.atomic.LinkedQueueAtomicNode;

import java.util.AbstractQueue;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The producer side of the linked queue (JCTools' BaseLinkedAtomicQueueProducerNodeRef, as netty
 * shades it): the node the next element is linked after. The consumer node lives in
 * {@link AtomicNodeQueue}, past the padding of {@link ByteStateBuffer}.
 */
public abstract class QueueStateBase<E> extends AbstractQueue<E> {
    private static final AtomicReferenceFieldUpdater<QueueStateBase, LinkedQueueAtomicNode> PRODUCER_NODE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(QueueStateBase.class, LinkedQueueAtomicNode.class, "producerNode");

    private volatile LinkedQueueAtomicNode<E> producerNode;

    /** Ordered (lazy) store of the producer node. */
    final void setProducerNode(LinkedQueueAtomicNode<E> newValue) {
        PRODUCER_NODE_UPDATER.lazySet(this, newValue);
    }

    /** Volatile read of the producer node. */
    final LinkedQueueAtomicNode<E> tailNode() {
        return producerNode;
    }

    /** Puts newValue in as the producer node and returns the node it replaced. */
    @SuppressWarnings("unchecked")
    final LinkedQueueAtomicNode<E> swapProducerNode(LinkedQueueAtomicNode<E> newValue) {
        return PRODUCER_NODE_UPDATER.getAndSet(this, newValue);
    }
}
