package app.support;

import java.util.AbstractQueue;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Fields of the linked-array queue ArrayQueueBase2: the producer's and the consumer's current
 * array with its mask, and the producer index, producer limit and consumer index. The indexes step
 * by 2 per element (ArrayQueueBase2 keeps the odd producer index for a resize in progress). The
 * producer index and limit are changed by CAS, since several producers share them; the consumer
 * index is written by the one consumer only.
 */
public abstract class LinkedArrayQueueFields<E> extends AbstractQueue<E> implements ExtendedQueue {

    private static final AtomicLongFieldUpdater<LinkedArrayQueueFields> PRODUCER_INDEX =
            AtomicLongFieldUpdater.newUpdater(LinkedArrayQueueFields.class, "producerIndex");
    private static final AtomicLongFieldUpdater<LinkedArrayQueueFields> PRODUCER_LIMIT =
            AtomicLongFieldUpdater.newUpdater(LinkedArrayQueueFields.class, "producerLimit");
    private static final AtomicLongFieldUpdater<LinkedArrayQueueFields> CONSUMER_INDEX =
            AtomicLongFieldUpdater.newUpdater(LinkedArrayQueueFields.class, "consumerIndex");

    private volatile long producerIndex;
    private volatile long producerLimit;
    private volatile long consumerIndex;

    /** The array producers write to and its mask; both change on a resize. */
    protected long producerMask;
    protected E[] producerBuffer;

    /** The array the consumer reads from and its mask; both change when the consumer jumps. */
    protected long consumerMask;
    protected E[] consumerBuffer;

    final long loadProducerIndex() {
        return producerIndex;
    }

    final void storeProducerIndex(long newValue) {
        PRODUCER_INDEX.lazySet(this, newValue);
    }

    final boolean casProducerIndex(long expect, long newValue) {
        return PRODUCER_INDEX.compareAndSet(this, expect, newValue);
    }

    final long loadProducerLimit() {
        return producerLimit;
    }

    final void storeProducerLimit(long newValue) {
        PRODUCER_LIMIT.lazySet(this, newValue);
    }

    final boolean casProducerLimit(long expect, long newValue) {
        return PRODUCER_LIMIT.compareAndSet(this, expect, newValue);
    }

    final long loadConsumerIndex() {
        return consumerIndex;
    }

    /** Read by the consumer itself, which is the only writer, so no ordering is needed. */
    final long plainConsumerIndex() {
        return CONSUMER_INDEX.get(this);
    }

    final void storeConsumerIndex(long newValue) {
        CONSUMER_INDEX.lazySet(this, newValue);
    }

    /** Where the next element is taken. */
    @Override
    public final long front() {
        return loadConsumerIndex();
    }

    /** Where the next element is put. */
    @Override
    public final long back() {
        return loadProducerIndex();
    }
}
