/*
 * Bounded queue for many producers and many consumers, built on a ring of element slots plus a
 * parallel array of sequence numbers inherited from ByteFieldList. A producer claims an index by
 * CAS on the producer counter only when the slot's sequence equals that index, stores the element,
 * then sets the sequence to index + 1. A consumer claims by CAS on the consumer counter when the
 * sequence equals index + 1, clears the slot and sets the sequence to index + mask + 1 for the
 * next lap. The single-element methods, the batched fill and drain, and their per-element
 * fallbacks all follow this one handshake.
 */
package app.support;

import static app.support.AtomicArrayUtil.getElement;
import static app.support.AtomicArrayUtil.maskIndex;
import static app.support.AtomicArrayUtil.maskToInt;
import static app.support.AtomicArrayUtil.readElement;
import static app.support.AtomicArrayUtil.readLongAt;
import static app.support.AtomicArrayUtil.writeLong;
import static app.support.AtomicArrayUtil.writeOrdered;
import static app.support.AtomicArrayUtil.writeRawOrdered;

import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class BoundedQueue3<E> extends ByteFieldList<E> {

    /**
     * Upper bound on the batch size for fill and drain; Integer.getInteger reads it from a system
     * property and falls back to 4096 when the property is absent or not an integer.
     */
    public static final int BATCH_LIMIT = Integer.getInteger(StringTable.decode(64241), 4096);

    /**
     * Elements claimed per CAS in fill and drain: a quarter of capacity(), at most BATCH_LIMIT and
     * at least 2, so a capacity() of 16 gives 4 and a capacity() of 4 gives max(2, 1) = 2.
     */
    private final int batchSize;

    public BoundedQueue3(int capacity) {
        super(CheckArgs.checkAtLeast(capacity, 2, StringTable.decode(64242)));
        this.batchSize = Math.max(2, Math.min(capacity() / 4, BATCH_LIMIT));
    }

    /**
     * Per-element fallback for fill: claims and publishes up to limit indices one at a time, calls
     * the supplier only after a claim succeeds, and returns how many it stored before it meets a
     * slot still held from the previous lap.
     */
    private int drainSupplier(final ValueProvider3<E> supplier, final int limit) {
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;
        final AtomicReferenceArray<E> buffer = this.buffer;

        for (int i = 0; i < limit; i++) {
            long pIndex;
            int seqOffset;
            do {
                pIndex = producerIndex();
                seqOffset = maskToInt(pIndex, mask);
                final long seq = readLongAt(sequences, seqOffset);
                // A sequence below the index means the slot still holds an element from one lap
                // earlier, so the queue is full at this index.
                if (seq < pIndex) {
                    return i;
                }
                // Equal means the slot is free for this index; a larger value means another
                // producer already took the index, so the loop reads the counter again.
                if (seq <= pIndex) {
                    if (compareAndSetProducer(pIndex, pIndex + 1L)) {
                        break;
                    }
                }
            } while (true);
            writeRawOrdered(buffer, maskIndex(pIndex, mask), supplier.getValue());
            // The sequence is written only after the element, so a consumer waiting for index + 1
            // finds the element already stored.
            writeLong(sequences, seqOffset, pIndex + 1L);
        }
        return limit;
    }

    /**
     * Per-element fallback for drain: claims up to limit filled slots, releases each for the next
     * lap before handing its element to the consumer, and returns the count taken before an
     * unpublished slot stops it.
     */
    private int drainConsumer(final Consumer2<E> consumer, final int limit) {
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;
        final AtomicReferenceArray<E> buffer = this.buffer;

        for (int i = 0; i < limit; i++) {
            long cIndex;
            int seqOffset;
            do {
                cIndex = consumerIndex();
                seqOffset = maskToInt(cIndex, mask);
                final long seq = readLongAt(sequences, seqOffset);
                final long expectedSeq = cIndex + 1L;
                // A sequence below index + 1 means no producer has published this slot yet, so
                // nothing more can be taken.
                if (seq < expectedSeq) {
                    return i;
                }
                if (seq <= expectedSeq) {
                    if (compareAndSetConsumer(cIndex, cIndex + 1L)) {
                        break;
                    }
                }
            } while (true);
            final int bufferOffset = maskIndex(cIndex, mask);
            final E value = getElement(buffer, bufferOffset);
            writeOrdered(buffer, bufferOffset, null);
            // Worked example with mask 3: index 5 is released with sequence 5 + 3 + 1 = 9, which
            // the producer check accepts only once the producer counter reaches 9.
            writeLong(sequences, seqOffset, cIndex + mask + 1L);
            consumer.accept(value);
        }
        return limit;
    }

    /**
     * True when the sequence at the slot for index is below expected; fill passes producerIndex to
     * detect a slot still occupied, drain passes consumerIndex + 1 to detect a slot not yet
     * published.
     */
    private boolean isSlotBehind(
            final long index,
            final int mask,
            final AtomicLongArray sequences,
            final long expected) {
        final int seqOffset = maskToInt(index, mask);
        return readLongAt(sequences, seqOffset) < expected;
    }

    @Override
    public int drainAll(ValueProvider3<E> provider) {
        return Drains.drainAll(this, provider);
    }

    @Override
    public int drainTo(Consumer2<E> consumer) {
        return Drains.drainTo(this, consumer);
    }

    @Override
    public void drainUntilIdle(ValueProvider3<E> provider, WaitStrategy strategy, Readiness condition) {
        Drains.drainUntilIdle(this, provider, strategy, condition);
    }

    @Override
    public void drainEachUntilIdle(final Consumer2<E> consumer, final WaitStrategy strategy, final Readiness exit) {
        Drains.drainEachUntilIdle(this, consumer, strategy, exit);
    }

    /**
     * Null supplier and negative limit are rejected and a zero limit returns 0 at once. Each round
     * tries to claim a whole batch with one CAS and otherwise finishes through drainSupplier; the
     * result is the number of elements stored.
     */
    @Override
    public int fill(final ValueProvider3<E> supplier, final int limit) {
        if (supplier == null) {
            throw new IllegalArgumentException(StringTable.decode(64246));
        }
        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(64245) + limit);
        }
        if (limit == 0) {
            return 0;
        }
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;
        final AtomicReferenceArray<E> buffer = this.buffer;
        // Worked example: a batchSize of 4 and a limit of 10 give rounds of 4, 4 and 2 when every
        // batch claim succeeds.
        final int batchSize = Math.min(this.batchSize, limit);
        int filled = 0;
        while (filled < limit) {
            final int remaining = limit - filled;
            final int requested = Math.min(remaining, batchSize);
            final long producerIndex = this.producerIndex();
            final long expectedMax = producerIndex + requested;
            // Only the last slot of the batch is checked: its sequence equals expectedMax - 1 when
            // it is free for that index in the current lap.
            final int lastSeqOffset = maskToInt(expectedMax - 1L, mask);
            final long seqMax = readLongAt(sequences, lastSeqOffset);
            if (seqMax == expectedMax - 1L && this.compareAndSetProducer(producerIndex, expectedMax)) {
                for (int i = 0; i < requested; i++) {
                    final long pIndex = i + producerIndex;
                    final int seqOffset = maskToInt(pIndex, mask);
                    final int bufferOffset = maskIndex(pIndex, mask);
                    // The claim was judged on the last slot alone, so earlier slots of the batch
                    // may not yet show their release; each waits for its own sequence to reach
                    // pIndex.
                    while (readLongAt(sequences, seqOffset) != pIndex) {
                        // busy wait
                    }
                    writeRawOrdered(buffer, bufferOffset, supplier.getValue());
                    writeLong(sequences, seqOffset, pIndex + 1L);
                }
                filled += requested;
                continue;
            }

            // The call returns early only when the first slot is still held from the previous lap,
            // that is the queue is full at producerIndex; any other failed check, such as a lost
            // CAS, hands the rest to the per-element path.
            if (seqMax < expectedMax - 1L && isSlotBehind(producerIndex, mask, sequences, producerIndex)) {
                return filled;
            }
            return filled + drainSupplier(supplier, remaining);
        }
        return limit;
    }

    /**
     * Mirror of fill for consumers: a batch is claimed when its last slot's sequence equals
     * expectedMax, meaning index expectedMax - 1 is published, and each element is released before
     * the consumer receives it.
     */
    @Override
    public int drain(final Consumer2<E> consumer, final int limit) {
        if (consumer == null) {
            throw new IllegalArgumentException(StringTable.decode(64244));
        }
        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(64243) + limit);
        }
        if (limit == 0) {
            return 0;
        }
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;
        final AtomicReferenceArray<E> buffer = this.buffer;
        final int batchSize = Math.min(this.batchSize, limit);
        int drained = 0;
        while (drained < limit) {
            final int remaining = limit - drained;
            final int requested = Math.min(remaining, batchSize);
            final long consumerIndex = this.consumerIndex();
            final long expectedMax = consumerIndex + requested;
            final int lastSeqOffset = maskToInt(expectedMax - 1L, mask);
            final long seqMax = readLongAt(sequences, lastSeqOffset);
            if (seqMax == expectedMax && this.compareAndSetConsumer(consumerIndex, expectedMax)) {
                for (int i = 0; i < requested; i++) {
                    final long cIndex = i + consumerIndex;
                    final int seqOffset = maskToInt(cIndex, mask);
                    final int bufferOffset = maskIndex(cIndex, mask);
                    // Earlier slots of a claimed batch may still be mid-publication, so each waits
                    // until its sequence shows cIndex + 1.
                    while (readLongAt(sequences, seqOffset) != cIndex + 1L) {
                        // busy wait
                    }
                    final E e = getElement(buffer, bufferOffset);
                    writeOrdered(buffer, bufferOffset, null);
                    writeLong(sequences, seqOffset, cIndex + mask + 1L);
                    consumer.accept(e);
                }
                drained += requested;
                continue;
            }
            // The partial count is returned only when the first slot is not yet published;
            // otherwise drainConsumer takes what remains one element at a time.
            if (seqMax < expectedMax && isSlotBehind(consumerIndex, mask, sequences, consumerIndex + 1L)) {
                return drained;
            }
            return drained + drainConsumer(consumer, remaining);
        }
        return limit;
    }

    /**
     * Reads the head without removing it and returns null whenever the head slot is not published
     * yet, even if a producer has already claimed it.
     */
    @Override
    public E tryPeek() {
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;

        int seqOffset;
        long cIndex;
        do {
            cIndex = consumerIndex();
            seqOffset = maskToInt(cIndex, mask);
            final long seq = readLongAt(sequences, seqOffset);
            final long expectedSeq = cIndex + 1L;
            if (seq < expectedSeq) {
                return null;
            } else if (seq == expectedSeq) {
                final int bufferOffset = maskIndex(cIndex, mask);
                final E e = readElement(buffer, bufferOffset);
                // The consumer counter is checked again after the read so an element taken
                // meanwhile by another consumer is not returned; on a change the loop retries with
                // the new head.
                if (consumerIndex() == cIndex) {
                    return e;
                }

            }
        } while (true);
    }

    /**
     * Single-attempt offer: returns false as soon as the slot for the current producer index is
     * still occupied, without checking whether a consumer is just releasing it.
     */
    @Override
    public boolean tryOffer(E e) {
        // Null is refused because poll and peek use null to report an empty queue.
        if (e == null) {
            throw new NullPointerException();
        }
        final int mask = this.indexMask;
        final AtomicLongArray sequences = this.sequences;
        do {
            long pIndex = producerIndex();
            int seqOffset = maskToInt(pIndex, mask);
            final long seq = readLongAt(sequences, seqOffset);
            if (seq < pIndex) {
                return false;
            }
            if (seq <= pIndex) {
                if (compareAndSetProducer(pIndex, pIndex + 1L)) {
                    writeOrdered(buffer, maskIndex(pIndex, mask), e);
                    writeLong(sequences, seqOffset, pIndex + 1L);
                    return true;
                }
            }
        } while (true);
    }

    /**
     * Removes the head, or returns null when its slot is not yet published, without telling an
     * empty queue apart from one whose producer is still writing.
     */
    @Override
    public E tryPollNow() {
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;

        long cIndex;
        int seqOffset;
        do {
            cIndex = consumerIndex();
            seqOffset = maskToInt(cIndex, mask);
            final long seq = readLongAt(sequences, seqOffset);
            final long expectedSeq = cIndex + 1L;
            if (seq < expectedSeq) {
                return null;
            }
            if (seq <= expectedSeq) {
                if (compareAndSetConsumer(cIndex, cIndex + 1L)) {
                    break;
                }
            }
        } while (true);
        final int bufferOffset = maskIndex(cIndex, mask);
        final E e = getElement(buffer, bufferOffset);
        writeOrdered(buffer, bufferOffset, null);
        writeLong(sequences, seqOffset, cIndex + mask + 1L);
        return e;
    }

    /**
     * Unlike tryOffer, returns false only when the queue is full, and spins while a consumer that
     * claimed the slot one lap back has not yet released it.
     */
    @Override
    public boolean offer(final E e) {
        if (e == null) {
            throw new NullPointerException();
        }
        final int mask = this.indexMask;
        final long capacity = mask + 1;
        final AtomicLongArray sequences = this.sequences;
        // Long.MIN_VALUE forces the consumer counter to be read at the first occupied slot; later
        // reads happen only when wrapIndex catches up with the cached value.
        long cachedConsumerIndex = Long.MIN_VALUE;

        do {
            long pIndex = producerIndex();
            int seqOffset = maskToInt(pIndex, mask);
            final long seq = readLongAt(sequences, seqOffset);
            if (seq < pIndex) {
                // Worked example with capacity 4 at pIndex 8: wrapIndex is 4; a consumer counter
                // of 4 means index 4 is still unclaimed, so the queue is full, while 5 means it
                // was claimed and the loop waits for its release.
                long wrapIndex = pIndex - capacity;
                if (wrapIndex >= cachedConsumerIndex) {
                    cachedConsumerIndex = consumerIndex();
                    if (wrapIndex >= cachedConsumerIndex) {
                        return false;
                    }
                }
            } else if (seq <= pIndex) {
                if (compareAndSetProducer(pIndex, pIndex + 1L)) {
                    writeOrdered(buffer, maskIndex(pIndex, mask), e);
                    writeLong(sequences, seqOffset, pIndex + 1L);
                    return true;
                }
            }
        } while (true);
    }

    /**
     * Returns the head without removing it, or null only when the consumer index equals the
     * producer index; a claimed but unpublished head makes it spin instead.
     */
    @Override
    public E peek() {
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;
        // Starting at -1 makes the first unpublished slot read the producer counter; it is read
        // again only when cIndex reaches or passes the cached value.
        long cachedProducerIndex = -1L;
        long cIndex;
        int seqOffset;
        do {
            cIndex = consumerIndex();
            seqOffset = maskToInt(cIndex, mask);
            final long seq = readLongAt(sequences, seqOffset);
            final long expectedSeq = cIndex + 1L;
            if (seq < expectedSeq) {
                if (cIndex >= cachedProducerIndex) {
                    cachedProducerIndex = producerIndex();
                    if (cIndex == cachedProducerIndex) {
                        return null;
                    }
                }
            } else if (seq == expectedSeq) {
                final int bufferOffset = maskIndex(cIndex, mask);
                final E e = readElement(buffer, bufferOffset);
                if (consumerIndex() == cIndex) {
                    return e;
                }
            }
        } while (true);
    }

    /**
     * Removes and returns the head; returns null only when the consumer index equals the producer
     * index, and otherwise spins until a claimed slot is published.
     */
    @Override
    public E poll() {
        final AtomicLongArray sequences = this.sequences;
        final int mask = this.indexMask;
        long cachedProducerIndex = -1L;
        long cIndex;
        int seqOffset;
        do {
            cIndex = consumerIndex();
            seqOffset = maskToInt(cIndex, mask);
            long seq = readLongAt(sequences, seqOffset);
            final long expectedSeq = cIndex + 1L;
            if (seq < expectedSeq) {
                if (cIndex >= cachedProducerIndex) {
                    cachedProducerIndex = producerIndex();
                    if (cIndex == cachedProducerIndex) {
                        return null;
                    }
                }
                // slot not yet published but the queue is not empty: retry
                seq = cIndex + 2;

            }
            // After an unpublished slot, seq was set to cIndex + 2, above expectedSeq, so this
            // check fails and the loop starts over.
            if (seq <= expectedSeq) {
                if (compareAndSetConsumer(cIndex, cIndex + 1L)) {
                    break;
                }
            }
        } while (true);
        // The slot is cleared and its sequence advanced a full lap only after the CAS, so no other
        // consumer can claim the same index.
        final int bufferOffset = maskIndex(cIndex, mask);
        final E e = getElement(buffer, bufferOffset);
        writeOrdered(buffer, bufferOffset, null);
        writeLong(sequences, seqOffset, cIndex + mask + 1L);
        return e;
    }

}
