/*
 * Unbounded linked queue: producers append at the producer node and consumers read onward from the
 * consumer node, starting from one shared empty node. offer makes a new node the producer node,
 * then links the previous producer node to it with an ordered write. drainUpTo builds a whole
 * chain first and publishes it in the same two steps. Whole-queue draining is handed to Drains.
 */
package app.support;

public class LinkedQueue<E> extends LinkedQueueBase<E> {
    public LinkedQueue() {
        AtomicLink<E> manufacturedNode = newEmptyNode();
        setInitialProducerNode(manufacturedNode);
        setInitialConsumerNode(manufacturedNode);
        // The shared start node's next link is cleared with an ordered write, so the queue starts
        // out empty.
        manufacturedNode.setNextOrdered(null);
    }

    @Override
    public int drainAll(ValueProvider3<E> provider) {
        return Drains.drain(this, provider);
    }

    @Override
    public void forEachNode(ValueProvider3<E> provider, WaitStrategy waiter, Readiness exit) {
        Drains.drainUntilIdle(this, provider, waiter, exit);
    }

    @Override
    public int drainUpTo(ValueProvider3<E> listener, int i) {
        if (listener == null) {
            throw new IllegalArgumentException(StringTable.decode(5037));
        }
        if (i < 0) {
            throw new IllegalArgumentException(StringTable.decode(5036) + i);
        } else if (i == 0) {
            // A count of zero returns at once without asking the provider for any value.
            return 0;
        } else {
            // Builds the chain with plain setNext because no other thread can see it yet. For i =
            // 3: alpha links to n2, n2 links to n3, and beta ends at n3.
            AtomicLink<E> alpha = newNode(listener.getValue());
            int i2 = 1;
            AtomicLink<E> beta = alpha;
            while (i2 < i) {
                AtomicLink<E> nextBeta = newNode(listener.getValue());
                beta.setNext(nextBeta);
                i2++;
                beta = nextBeta;
            }
            // The producer node is swapped to the chain's end first, and only then is the old tail
            // linked to alpha, so a consumer sees the chain all at once.
            AtomicLink<E> tail = producerNode();
            setProducerNode(beta);
            tail.setNextOrdered(alpha);
            return i;
        }
    }

    @Override
    public boolean offer(E nextElement) {
        if (nextElement == null) {
            // Throwing null raises a NullPointerException, so null elements are rejected before
            // any node is created.
            throw null;
        }
        AtomicLink<E> nextNode = newNode(nextElement);
        AtomicLink<E> oldProducerNode = producerNode();
        setProducerNode(nextNode);
        oldProducerNode.setNextOrdered(nextNode);
        return true;
    }
}
