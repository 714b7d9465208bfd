package app.support;

import io.netty.util.internal.shaded.org.jctools.queues.atomic.LinkedQueueAtomicNode;

import java.util.Iterator;

/**
 * Linked queue built on {@link LinkedQueueAtomicNode}s.
 *
 * @param <E> the element type
 */
public abstract class AtomicLinkedQueue<E> extends ByteSlotRecord<E> implements ChannelQueue<E> {

    /**
     * -1 signals no fixed bound.
     */
    @Override
    public int capacity() {
        return -1;
    }

    @Override
    public int drain(Consumer2<E> c) {
        return Drains.drainTo(this, c);
    }

    protected final LinkedQueueAtomicNode<E> newNode(E e) {
        return new LinkedQueueAtomicNode<E>(e);
    }

    @Override
    public void drainTo(Consumer2<E> c, WaitStrategy w, Readiness exit) {
        Drains.drainEachUntilIdle(this, c, w, exit);
    }

    /**
     * A null consumer or negative limit throws; a limit of 0 returns without touching the queue.
     */
    @Override
    public int drain(Consumer2<E> c, final int limit) {
        if (c == null) {
            throw new IllegalArgumentException(StringTable.decode(81313));
        }
        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(81312) + limit);
        }
        if (limit == 0) {
            return 0;
        }

        LinkedQueueAtomicNode<E> chaserNode = headNode();
        for (int i = 0; i < limit; i++) {
            // It never spins: it stops at the first unlinked node and returns the count so far,
            // even if more elements are in flight.
            LinkedQueueAtomicNode<E> currNode = chaserNode.lvNext();
            if (currNode == null) {
                return i;
            }
            // we have to consume node to prevent re-visiting it
            E nextElement = consumeNode(chaserNode, currNode);
            c.accept(nextElement);
            chaserNode = currNode;
        }
        return limit;
    }

    /**
     * Unlike peek, returns null when the next node is not yet linked.
     */
    @Override
    public E relaxedPeek() {
        LinkedQueueAtomicNode<E> chaserNode = headNode();
        LinkedQueueAtomicNode<E> nextNode = chaserNode.lvNext();

        if (nextNode != null) {
            return nextNode.lpValue();
        }

        return null;
    }

    /**
     * Consume the node pair by setting the next ref of the {@code chaserNode} to itself and producerNode to be the new
     * chaserNode.
     *
     * @param chaserNode
     * @param producerNode
     * @return The element stored in the nodes
     * @see LinkedQueueAtomicNode#getAndNullValue()
     */
    protected E consumeNode(LinkedQueueAtomicNode<E> chaserNode, LinkedQueueAtomicNode<E> producerNode) {
        // The value is nulled before the chaser is self-linked. The self-link is how size()
        // recognises a consumed node.
        E e = producerNode.getAndNullValue();
        chaserNode.soNext(chaserNode);
        setConsumerNode(producerNode);
        return e;
    }

    @Override
    public boolean relaxedOffer(E e) {
        return offer(e);
    }

    /**
     * @return the next LinkedQueueNode in the chain, waiting if next is null.
     */
    LinkedQueueAtomicNode<E> nextNode(final LinkedQueueAtomicNode<E> currentNode) {
        LinkedQueueAtomicNode<E> node;
        do {
            node = currentNode.lvNext();
        } while (node == null);

        return node;
    }

    /**
     * Unlike poll, returns null instead of spinning on an unlinked next node.
     */
    @Override
    public E relaxedPoll() {
        LinkedQueueAtomicNode<E> chaserNode = headNode();
        LinkedQueueAtomicNode<E> nextNode = chaserNode.lvNext();

        if (nextNode != null) {
            return consumeNode(chaserNode, nextNode);
        }

        return null;
    }

    protected final LinkedQueueAtomicNode<E> newSentinel() {
        return new LinkedQueueAtomicNode<E>();
    }

    @Override
    public E take() {
        return relaxedPeek();
    }

    @Override
    public boolean isEmpty() {
        // Compares front with tail without spinning, so an element being linked already counts.
        LinkedQueueAtomicNode<E> frontNode = frontNode();
        return frontNode == tailNode();
    }

    @Override
    public final Iterator<E> iterator() {
        // Iteration is always unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    public E peek() {
        LinkedQueueAtomicNode<E> chaserNode = headNode();
        LinkedQueueAtomicNode<E> nextNode = chaserNode.lvNext();

        if (nextNode != null) {
            return nextNode.lpValue();
        }

        // Head differs from tail, so an element was added but its link is not yet visible.
        if (chaserNode != tailNode()) {
            // spin, we are no longer wait free
            return nextNode(chaserNode).lpValue();
        }

        return null;
    }

    @Override
    public E poll() {
        LinkedQueueAtomicNode<E> chaserNode = headNode();
        LinkedQueueAtomicNode<E> nextNode = chaserNode.lvNext();

        if (nextNode != null) {
            return consumeNode(chaserNode, nextNode);
        }

        if (chaserNode != tailNode()) {
            // spin, we are no longer wait free
            return consumeNode(chaserNode, nextNode(chaserNode));
        }

        return null;
    }

    /**
     * This is an O(n) operation as we run through all the nodes and count them.
     */
    @Override
    public final int size() {
        LinkedQueueAtomicNode<E> chaserNode = frontNode();
        LinkedQueueAtomicNode<E> producerNode = tailNode();
        int size = 0;
        // chase the nodes up to the producer node
        while (chaserNode != producerNode && chaserNode != null && size < Integer.MAX_VALUE) {
            LinkedQueueAtomicNode<E> next = chaserNode.lvNext();
            // check if this node has been consumed, if so return what we have
            if (next == chaserNode) {
                return size;
            }
            chaserNode = next;
            size++;
        }
        return size;
    }

    @Override
    public String toString() {
        return this.getClass().getName();
    }
}
