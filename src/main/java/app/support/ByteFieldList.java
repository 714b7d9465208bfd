package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * The index fields of the sequenced queue BoundedQueue3: a producer index and a consumer index,
 * both claimed by CAS since several producers and several consumers share them. The relaxed
 * operations also stand under the names BoundedQueue3 gives them (tryOffer, tryPollNow, tryPeek);
 * each pair falls back on the other, so a subclass gives one name of each pair.
 */
public abstract class ByteFieldList<E> extends ArrayQueueBase<E> {

    private static final AtomicLongFieldUpdater<ByteFieldList> PRODUCER_INDEX =
            AtomicLongFieldUpdater.newUpdater(ByteFieldList.class, "producerIndex");
    private static final AtomicLongFieldUpdater<ByteFieldList> CONSUMER_INDEX =
            AtomicLongFieldUpdater.newUpdater(ByteFieldList.class, "consumerIndex");

    private volatile long producerIndex;
    private volatile long consumerIndex;

    public ByteFieldList(int capacity) {
        super(capacity);
    }

    final long producerIndex() {
        return producerIndex;
    }

    final boolean compareAndSetProducer(long expect, long newValue) {
        return PRODUCER_INDEX.compareAndSet(this, expect, newValue);
    }

    final long consumerIndex() {
        return consumerIndex;
    }

    final boolean compareAndSetConsumer(long expect, long newValue) {
        return CONSUMER_INDEX.compareAndSet(this, expect, newValue);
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

    public boolean tryOffer(E e) {
        return relaxedOffer(e);
    }

    @Override
    public boolean relaxedOffer(E e) {
        return tryOffer(e);
    }

    public E tryPollNow() {
        return relaxedPoll();
    }

    @Override
    public E relaxedPoll() {
        return tryPollNow();
    }

    public E tryPeek() {
        return relaxedPeek();
    }

    @Override
    public E relaxedPeek() {
        return tryPeek();
    }

    /** Reads the head without removing it, as the relaxed peek does. */
    @Override
    public E take() {
        return relaxedPeek();
    }
}
