package app.support;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Multi-producer, single-consumer queue over linked chunks (AtomicReferenceArray), the base of
 * PaddedArrayQueue (chunks of one size, unbounded) and, through ConcurrentQueueBase, of
 * PaddedCircularQueue (bounded). Indexes step by 2 per element; an odd producer index means one
 * producer is adding a chunk. When a chunk is full its last slot links to the next chunk and
 * ChunkMarkers.JUMP stands in the slot the element would have taken.
 *
 * The subclasses give the chunk sizing under two sets of names (capacity/getNextBufferSize,
 * toIndex/getCurrentBufferCapacity, limitFor/availableInQueue, getCapacityLimit/capacity): each
 * pair falls back on the other, so a subclass gives one name of each pair.
 */
public abstract class PaddedQueueBase<E> extends AbstractQueue<E> implements ExtendedQueue, ChannelQueue<E> {

    private static final AtomicLongFieldUpdater<PaddedQueueBase> PRODUCER_INDEX =
            AtomicLongFieldUpdater.newUpdater(PaddedQueueBase.class, "producerIndex");
    private static final AtomicLongFieldUpdater<PaddedQueueBase> PRODUCER_LIMIT =
            AtomicLongFieldUpdater.newUpdater(PaddedQueueBase.class, "producerLimit");
    private static final AtomicLongFieldUpdater<PaddedQueueBase> CONSUMER_INDEX =
            AtomicLongFieldUpdater.newUpdater(PaddedQueueBase.class, "consumerIndex");

    // outcomes of offerSlowPath
    private static final int CONTINUE_TO_P_INDEX_CAS = 0;
    private static final int RETRY = 1;
    private static final int QUEUE_FULL = 2;
    private static final int QUEUE_RESIZE = 3;

    private volatile long producerIndex;
    private volatile long producerLimit;
    private volatile long consumerIndex;

    protected long producerMask;
    protected AtomicReferenceArray<E> producerBuffer;
    protected long consumerMask;
    protected AtomicReferenceArray<E> consumerBuffer;

    /**
     * The first chunk holds initialCapacity rounded up to a power of two, plus the link slot. For
     * 5, the chunk has 9 slots and the mask is (8-1)<<1 = 14.
     */
    public PaddedQueueBase(int initialCapacity) {
        CheckArgs.checkAtLeast(initialCapacity, 2, "initialCapacity");
        int p2capacity = PowerOfTwoMath.roundUpToPowerOfTwo(initialCapacity);
        long mask = (long) (p2capacity - 1) << 1;
        AtomicReferenceArray<E> buffer = AtomicArrayUtil.createRefArray(p2capacity + 1);
        producerBuffer = buffer;
        producerMask = mask;
        consumerBuffer = buffer;
        consumerMask = mask;
        // Producers may fill the first chunk without reading the consumer index.
        PRODUCER_LIMIT.lazySet(this, mask);
    }

    // chunk sizing, under both names its subclasses use

    /** Length of the chunk to add after the given full one. */
    public int getNextBufferSize(AtomicReferenceArray<E> buffer) {
        return capacity(buffer);
    }

    public int capacity(AtomicReferenceArray<E> buffer) {
        return getNextBufferSize(buffer);
    }

    /** Index span a chunk of the given mask may be filled to before the consumer index is read. */
    public long getCurrentBufferCapacity(long mask) {
        return toIndex(mask);
    }

    public long toIndex(long mask) {
        return getCurrentBufferCapacity(mask);
    }

    /** Index span still free for the producer index, given the consumer index; 0 or less is full. */
    public long availableInQueue(long pIndex, long cIndex) {
        return limitFor(pIndex, cIndex);
    }

    public long limitFor(long pIndex, long cIndex) {
        return availableInQueue(pIndex, cIndex);
    }

    /** -1 for an unbounded queue. */
    @Override
    public int capacity() {
        return getCapacityLimit();
    }

    public int getCapacityLimit() {
        return capacity();
    }

    // indexes

    final long lvProducerIndex() {
        return producerIndex;
    }

    final void soProducerIndex(long newValue) {
        PRODUCER_INDEX.lazySet(this, newValue);
    }

    final boolean casProducerIndex(long expect, long newValue) {
        return PRODUCER_INDEX.compareAndSet(this, expect, newValue);
    }

    final long lvProducerLimit() {
        return producerLimit;
    }

    final void soProducerLimit(long newValue) {
        PRODUCER_LIMIT.lazySet(this, newValue);
    }

    final boolean casProducerLimit(long expect, long newValue) {
        return PRODUCER_LIMIT.compareAndSet(this, expect, newValue);
    }

    final long lvConsumerIndex() {
        return consumerIndex;
    }

    final void soConsumerIndex(long newValue) {
        CONSUMER_INDEX.lazySet(this, newValue);
    }

    /** Where the next element is taken. */
    @Override
    public final long front() {
        return lvConsumerIndex();
    }

    /** Where the next element is put. */
    @Override
    public final long back() {
        return lvProducerIndex();
    }

    /** Slot of an index in a chunk of the given mask (indexes step by 2, slots by 1). */
    private static int slot(long index, long mask) {
        return AtomicArrayUtil.halfMaskFromLong(index, mask);
    }

    /** The link slot, one past the last element slot of a chunk of the given mask. */
    private static int linkSlot(long mask) {
        return slot(mask + 2, Long.MAX_VALUE);
    }

    @Override
    public int size() {
        return BoundedMath.boundedCount(this, 2);
    }

    @Override
    public boolean isEmpty() {
        return (lvConsumerIndex() - lvProducerIndex()) / 2 == 0;
    }

    @Override
    public String toString() {
        return getClass().getName();
    }

    @Override
    public boolean offer(E e) {
        if (null == e) {
            throw new NullPointerException();
        }
        long mask;
        AtomicReferenceArray<E> buffer;
        long pIndex;
        while (true) {
            long limit = lvProducerLimit();
            pIndex = lvProducerIndex();
            // an odd index means a chunk is being added
            if ((pIndex & 1) == 1) {
                continue;
            }
            mask = producerMask;
            buffer = producerBuffer;
            if (limit <= pIndex) {
                int result = offerSlowPath(mask, pIndex, limit);
                if (result == RETRY) {
                    continue;
                } else if (result == QUEUE_FULL) {
                    return false;
                } else if (result == QUEUE_RESIZE) {
                    resize(mask, buffer, pIndex, e, null);
                    return true;
                }
            }
            if (casProducerIndex(pIndex, pIndex + 2)) {
                break;
            }
        }
        // The index is claimed before the element is stored, so the consumer may see the slot
        // empty for a while.
        AtomicArrayUtil.writeOrdered(buffer, slot(pIndex, mask), e);
        return true;
    }

    @Override
    public boolean relaxedOffer(E e) {
        return offer(e);
    }

    /** Decides, at the producer limit, whether to go on with the index CAS, retry, report full or add a chunk. */
    private int offerSlowPath(long mask, long pIndex, long limit) {
        long cIndex = lvConsumerIndex();
        long bufferCapacity = getCurrentBufferCapacity(mask);
        if (cIndex + bufferCapacity > pIndex) {
            if (!casProducerLimit(limit, cIndex + bufferCapacity)) {
                return RETRY;
            }
            return CONTINUE_TO_P_INDEX_CAS;
        } else if (availableInQueue(pIndex, cIndex) <= 0) {
            return QUEUE_FULL;
        } else if (casProducerIndex(pIndex, pIndex + 1)) {
            return QUEUE_RESIZE;
        }
        return RETRY;
    }

    @Override
    public E poll() {
        AtomicReferenceArray<E> buffer = consumerBuffer;
        long index = lvConsumerIndex();
        long mask = consumerMask;
        int offset = slot(index, mask);
        Object e = AtomicArrayUtil.readElement(buffer, offset);
        if (e == null) {
            // A producer has claimed the slot but not yet written it: wait for the element.
            if (index != lvProducerIndex()) {
                do {
                    e = AtomicArrayUtil.readElement(buffer, offset);
                } while (e == null);
            } else {
                return null;
            }
        }
        if (e == ChunkMarkers.JUMP) {
            return newBufferPoll(nextBuffer(buffer, mask), index);
        }
        AtomicArrayUtil.writeOrdered(buffer, offset, null);
        soConsumerIndex(index + 2);
        return (E) e;
    }

    @Override
    public E peek() {
        AtomicReferenceArray<E> buffer = consumerBuffer;
        long index = lvConsumerIndex();
        long mask = consumerMask;
        int offset = slot(index, mask);
        Object e = AtomicArrayUtil.readElement(buffer, offset);
        if (e == null && index != lvProducerIndex()) {
            do {
                e = AtomicArrayUtil.readElement(buffer, offset);
            } while (e == null);
        }
        if (e == ChunkMarkers.JUMP) {
            return newBufferPeek(nextBuffer(buffer, mask), index);
        }
        return (E) e;
    }

    /** Like poll, but returns null on a claimed slot not yet written instead of waiting. */
    @Override
    public E relaxedPoll() {
        AtomicReferenceArray<E> buffer = consumerBuffer;
        long index = lvConsumerIndex();
        long mask = consumerMask;
        int offset = slot(index, mask);
        Object e = AtomicArrayUtil.readElement(buffer, offset);
        if (e == null) {
            return null;
        }
        if (e == ChunkMarkers.JUMP) {
            return newBufferPoll(nextBuffer(buffer, mask), index);
        }
        AtomicArrayUtil.writeOrdered(buffer, offset, null);
        soConsumerIndex(index + 2);
        return (E) e;
    }

    /** Like peek, but returns null on a claimed slot not yet written instead of waiting. */
    @Override
    public E relaxedPeek() {
        AtomicReferenceArray<E> buffer = consumerBuffer;
        long index = lvConsumerIndex();
        long mask = consumerMask;
        Object e = AtomicArrayUtil.readElement(buffer, slot(index, mask));
        if (e == ChunkMarkers.JUMP) {
            return newBufferPeek(nextBuffer(buffer, mask), index);
        }
        return (E) e;
    }

    /** Reads the head without removing it, as the relaxed peek does. */
    @Override
    public E take() {
        return relaxedPeek();
    }

    /** Follows the link to the next chunk and marks the left chunk's link slot CLOSED. */
    private AtomicReferenceArray<E> nextBuffer(AtomicReferenceArray<E> buffer, long mask) {
        int offset = linkSlot(mask);
        AtomicReferenceArray<E> nextBuffer = (AtomicReferenceArray<E>) (Object) AtomicArrayUtil.readElement(buffer, offset);
        consumerBuffer = nextBuffer;
        consumerMask = (long) (AtomicArrayUtil.capacity(nextBuffer) - 2) << 1;
        AtomicArrayUtil.writeOrderedRaw(buffer, offset, ChunkMarkers.CLOSED);
        return nextBuffer;
    }

    /** The producer wrote the element to the new chunk before the JUMP, so it must be there. */
    private E newBufferPoll(AtomicReferenceArray<E> nextBuffer, long index) {
        int offset = slot(index, consumerMask);
        E n = AtomicArrayUtil.readElement(nextBuffer, offset);
        if (n == null) {
            throw new IllegalStateException("new buffer must have at least one element");
        }
        AtomicArrayUtil.writeOrdered(nextBuffer, offset, null);
        soConsumerIndex(index + 2);
        return n;
    }

    private E newBufferPeek(AtomicReferenceArray<E> nextBuffer, long index) {
        E n = AtomicArrayUtil.readElement(nextBuffer, slot(index, consumerMask));
        if (n == null) {
            throw new IllegalStateException("new buffer must have at least one element");
        }
        return n;
    }

    /**
     * Adds a chunk while holding the odd producer index: the element goes to the new chunk, then
     * the link, the limit and the (even) index are published, and JUMP last, so a consumer that
     * sees JUMP finds both the link and the element.
     */
    private void resize(long oldMask, AtomicReferenceArray<E> oldBuffer, long pIndex, E e, ValueProvider3<E> s) {
        int newBufferLength = getNextBufferSize(oldBuffer);
        AtomicReferenceArray<E> newBuffer;
        try {
            newBuffer = AtomicArrayUtil.createRefArray(newBufferLength);
        } catch (OutOfMemoryError oom) {
            // Restores the even index so other producers stop waiting, then rethrows.
            soProducerIndex(pIndex);
            throw oom;
        }
        producerBuffer = newBuffer;
        long newMask = (long) (newBufferLength - 2) << 1;
        producerMask = newMask;

        int offsetInOld = slot(pIndex, oldMask);
        int offsetInNew = slot(pIndex, newMask);
        AtomicArrayUtil.writeOrdered(newBuffer, offsetInNew, e == null ? s.getValue() : e);
        AtomicArrayUtil.writeOrderedRaw(oldBuffer, linkSlot(oldMask), newBuffer);

        long cIndex = lvConsumerIndex();
        long available = availableInQueue(pIndex, cIndex);
        // A chunk is added only when the queue is not full.
        CheckArgs.checkPositive(available, "availableInQueue");
        soProducerLimit(pIndex + Math.min(newMask, available));
        soProducerIndex(pIndex + 2);
        AtomicArrayUtil.writeOrderedRaw(oldBuffer, offsetInOld, ChunkMarkers.JUMP);
    }

    /** Fills in batches until the supplier gives nothing or the capacity is passed. */
    public int drain(ValueProvider3<E> s) {
        return Drains.drainAll(this, s);
    }

    @Override
    public int fill(ValueProvider3<E> s, int limit) {
        if (null == s) {
            throw new IllegalArgumentException("supplier is null");
        }
        if (limit < 0) {
            throw new IllegalArgumentException("limit is negative:" + limit);
        }
        if (limit == 0) {
            return 0;
        }
        long mask;
        AtomicReferenceArray<E> buffer;
        long pIndex;
        while (true) {
            long producerLimit = lvProducerLimit();
            pIndex = lvProducerIndex();
            if ((pIndex & 1) == 1) {
                continue;
            }
            mask = producerMask;
            buffer = producerBuffer;
            long batchIndex = Math.min(producerLimit, pIndex + 2L * limit);
            if (pIndex >= producerLimit) {
                int result = offerSlowPath(mask, pIndex, producerLimit);
                if (result == CONTINUE_TO_P_INDEX_CAS || result == RETRY) {
                    continue;
                } else if (result == QUEUE_FULL) {
                    return 0;
                } else if (result == QUEUE_RESIZE) {
                    // A new chunk takes a single supplied element.
                    resize(mask, buffer, pIndex, null, s);
                    return 1;
                }
            }
            if (casProducerIndex(pIndex, batchIndex)) {
                int claimedSlots = (int) ((batchIndex - pIndex) / 2);
                for (int i = 0; i < claimedSlots; i++) {
                    AtomicArrayUtil.writeOrdered(buffer, slot(pIndex + 2L * i, mask), s.getValue());
                }
                return claimedSlots;
            }
        }
    }

    @Override
    public void fill(ValueProvider3<E> s, WaitStrategy wait, Readiness exit) {
        Drains.drainUntilIdle(this, s, wait, exit);
    }

    /** Takes at most one capacity's worth of elements. */
    @Override
    public int drainTo(Consumer2<E> c) {
        return drain(c, capacity());
    }

    @Override
    public int drain(Consumer2<E> c, int limit) {
        return Drains.drainToLimit(this, c, limit);
    }

    @Override
    public void drain(Consumer2<E> c, WaitStrategy wait, Readiness exit) {
        Drains.drainEachUntilIdle(this, c, wait, exit);
    }

    @Override
    public Iterator<E> iterator() {
        return new ChunkedQueueIterator<>(consumerBuffer, lvConsumerIndex(), lvProducerIndex());
    }
}
