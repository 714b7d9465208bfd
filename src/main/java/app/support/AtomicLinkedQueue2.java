/*
 * A linked queue whose producers first swap the producer node and then link the old node forward.
 * A consumer therefore sees new nodes only after that ordered link is stored.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.queues.atomic.LinkedQueueAtomicNode;

public class AtomicLinkedQueue2<E> extends AtomicLinkedQueue<E> {
    /**
     * Producer and consumer start on one shared sentinel whose next is null, which is how an empty
     * queue looks.
     */
    public AtomicLinkedQueue2() {
        LinkedQueueAtomicNode<E> sentinel = this.newSentinel();
        this.setProducerNode(sentinel);
        this.setConsumerNode(sentinel);
        sentinel.soNext((LinkedQueueAtomicNode)null);
    }

    @Override
    public int drain(ValueProvider3<E> h) {
        return Drains.drain(this, h);
    }

    @Override
    public void fill(ValueProvider3<E> h, WaitStrategy w, Readiness e) {
        Drains.drainUntilIdle(this, h, w, e);
    }

    @Override
    public int fill(ValueProvider3<E> h, int limit) {
        if (h == null) {
            throw new IllegalArgumentException(StringTable.decode(32943));
        }

        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(32942) + limit);
        }

        // Returns before asking the supplier for any value.
        if (limit == 0) {
            return 0;
        }

        // The batch is chained privately with plain stores first. For example, limit 3 builds
        // n1->n2->n3, swaps the producer to n3, then links the old producer to n1, publishing all
        // three nodes in one ordered store.
        LinkedQueueAtomicNode<E> head = this.newNode(h.getValue());
        LinkedQueueAtomicNode tail = head;
        int count = 1;

        while(count < limit) {
            LinkedQueueAtomicNode next = this.newNode(h.getValue());
            tail.spNext(next);
            tail = next;
            ++count;
        }

        LinkedQueueAtomicNode<E> previousProducer = this.swapProducerNode(tail);
        previousProducer.soNext(head);
        return limit;
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            // Throwing null raises a NullPointerException, so null elements are rejected.
            throw null;
        } else {
            LinkedQueueAtomicNode node = this.newNode(e);
            LinkedQueueAtomicNode previousProducer = this.swapProducerNode(node);
            previousProducer.soNext(node);
            return true;
        }
    }
}
