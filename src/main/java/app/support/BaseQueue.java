package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Base of the bounded array queue BoundedArrayQueue: one array of a power-of-two capacity with its
 * mask, the producer index (claimed by CAS, as several producers share it), the producer limit (up
 * to which producers may claim without reading the consumer index) and the consumer index (written
 * by the one consumer). Indexes step by 1 per element.
 */
public abstract class BaseQueue<E> extends MaskedArrayQueue<E> {

    private static final AtomicLongFieldUpdater<BaseQueue> PRODUCER_INDEX =
            AtomicLongFieldUpdater.newUpdater(BaseQueue.class, "producerIndexField");
    private static final AtomicLongFieldUpdater<BaseQueue> PRODUCER_LIMIT =
            AtomicLongFieldUpdater.newUpdater(BaseQueue.class, "producerLimitField");
    private static final AtomicLongFieldUpdater<BaseQueue> CONSUMER_INDEX =
            AtomicLongFieldUpdater.newUpdater(BaseQueue.class, "consumerIndexField");

    private volatile long producerIndexField;
    private volatile long producerLimitField;
    private volatile long consumerIndexField;

    /** The capacity is rounded up to a power of two; producers may fill it all at first. */
    public BaseQueue(int capacity) {
        super(capacity);
        producerLimitField = capacity();
    }

    final long producerIndex() {
        return producerIndexField;
    }

    final boolean casProducerIndex(long expect, long newValue) {
        return PRODUCER_INDEX.compareAndSet(this, expect, newValue);
    }

    final long producerLimit() {
        return producerLimitField;
    }

    final void setProducerLimit(long newValue) {
        PRODUCER_LIMIT.lazySet(this, newValue);
    }

    final long consumerIndex() {
        return consumerIndexField;
    }

    /** Read by the consumer itself, which is the only writer, so no ordering is needed. */
    final long localConsumerIndex() {
        return CONSUMER_INDEX.get(this);
    }

    final void setConsumerIndex(long newValue) {
        CONSUMER_INDEX.lazySet(this, newValue);
    }

    /** Where the next element is taken. */
    @Override
    public final long front() {
        return consumerIndex();
    }

    /** Where the next element is put. */
    @Override
    public final long back() {
        return producerIndex();
    }

    /** Reads the head without removing it, as the relaxed peek does. */
    @Override
    public E take() {
        return peekUnchecked();
    }
}
