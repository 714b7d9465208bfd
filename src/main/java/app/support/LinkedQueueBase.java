package app.support;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Base of the linked queue LinkedQueue: a chain of AtomicLink nodes from the consumer node (an
 * emptied node, whose next holds the head element) to the producer node (the last one linked). A
 * consumed node links to itself, which tells size() that the consumer has moved past it. One
 * thread consumes; LinkedQueue says how producers link.
 */
public abstract class LinkedQueueBase<E> extends AbstractQueue<E> implements ChannelQueue<E> {

    private static final AtomicReferenceFieldUpdater<LinkedQueueBase, AtomicLink> PRODUCER_NODE =
            AtomicReferenceFieldUpdater.newUpdater(LinkedQueueBase.class, AtomicLink.class, "producerNode");
    private static final AtomicReferenceFieldUpdater<LinkedQueueBase, AtomicLink> CONSUMER_NODE =
            AtomicReferenceFieldUpdater.newUpdater(LinkedQueueBase.class, AtomicLink.class, "consumerNode");

    private volatile AtomicLink<E> producerNode;
    private volatile AtomicLink<E> consumerNode;

    protected final AtomicLink<E> newEmptyNode() {
        return new AtomicLink<>();
    }

    protected final AtomicLink<E> newNode(E e) {
        return new AtomicLink<>(e);
    }

    final void setInitialProducerNode(AtomicLink<E> node) {
        PRODUCER_NODE.set(this, node);
    }

    final void setInitialConsumerNode(AtomicLink<E> node) {
        CONSUMER_NODE.set(this, node);
    }

    final AtomicLink<E> producerNode() {
        return producerNode;
    }

    /** Ordered store: the node is seen by other threads no earlier than what was written before. */
    final void setProducerNode(AtomicLink<E> node) {
        PRODUCER_NODE.lazySet(this, node);
    }

    final AtomicLink<E> consumerNode() {
        return consumerNode;
    }

    final void setConsumerNode(AtomicLink<E> node) {
        CONSUMER_NODE.lazySet(this, node);
    }

    /** -1: no fixed bound. */
    @Override
    public int capacity() {
        return -1;
    }

    /**
     * Counts the linked nodes after the consumer node. It stops at a node that links to itself
     * (consumed meanwhile) and at the producer node read at the start.
     */
    @Override
    public final int size() {
        AtomicLink<E> chaserNode = consumerNode();
        AtomicLink<E> producer = producerNode();
        int size = 0;
        while (chaserNode != producer && chaserNode != null && size < Integer.MAX_VALUE) {
            AtomicLink<E> next = chaserNode.getNext();
            if (next == chaserNode) {
                return size;
            }
            chaserNode = next;
            size++;
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        return consumerNode() == producerNode();
    }

    /** Takes the value of next, which becomes the consumer node; the old one links to itself. */
    private E consume(AtomicLink<E> currConsumerNode, AtomicLink<E> nextNode) {
        E e = nextNode.takeValue();
        currConsumerNode.setNextOrdered(currConsumerNode);
        setConsumerNode(nextNode);
        return e;
    }

    /** Waits for a producer that has moved the producer node but not yet linked it. */
    private AtomicLink<E> awaitNext(AtomicLink<E> currNode) {
        AtomicLink<E> next;
        while ((next = currNode.getNext()) == null)
            ;
        return next;
    }

    @Override
    public E poll() {
        AtomicLink<E> currConsumerNode = consumerNode();
        AtomicLink<E> nextNode = currConsumerNode.getNext();
        if (nextNode != null) {
            return consume(currConsumerNode, nextNode);
        } else if (currConsumerNode != producerNode()) {
            return consume(currConsumerNode, awaitNext(currConsumerNode));
        }
        return null;
    }

    @Override
    public E peek() {
        AtomicLink<E> currConsumerNode = consumerNode();
        AtomicLink<E> nextNode = currConsumerNode.getNext();
        if (nextNode != null) {
            return nextNode.getValue();
        } else if (currConsumerNode != producerNode()) {
            return awaitNext(currConsumerNode).getValue();
        }
        return null;
    }

    /** Like poll, but returns null instead of waiting for a node not yet linked. */
    @Override
    public E relaxedPoll() {
        AtomicLink<E> currConsumerNode = consumerNode();
        AtomicLink<E> nextNode = currConsumerNode.getNext();
        return nextNode != null ? consume(currConsumerNode, nextNode) : null;
    }

    /** Like peek, but returns null instead of waiting for a node not yet linked. */
    @Override
    public E relaxedPeek() {
        AtomicLink<E> nextNode = consumerNode().getNext();
        return nextNode != null ? nextNode.getValue() : null;
    }

    /** Reads the head without removing it, as the relaxed peek does. */
    @Override
    public E take() {
        return relaxedPeek();
    }

    @Override
    public int drainTo(Consumer2<E> c) {
        return Drains.drainTo(this, c);
    }

    @Override
    public int drainTo(Consumer2<E> c, int limit) {
        return Drains.drainToLimit(this, c, limit);
    }

    @Override
    public void drainTo(Consumer2<E> c, WaitStrategy wait, Readiness exit) {
        Drains.drainEachUntilIdle(this, c, wait, exit);
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
