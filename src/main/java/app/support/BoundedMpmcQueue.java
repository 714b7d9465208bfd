/*
 * Bounded multi-producer multi-consumer ring built on the sequence array, element buffer and mask
 * from ByteFlagStore. A slot is writable when its sequence equals the producer index and readable
 * when it equals that index + 1. After a read it is set to index + mask + 1, the producer index
 * one lap later. Producers claim with a CAS on back(), consumers with a CAS on front(). The
 * element store comes before the ordered sequence store that publishes it. fillN and drainN try to
 * claim whole batches with one CAS and fall back to the one-by-one fillBatch and drainBatch.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;

/**
 * A bounded Multi-Producer Multi-Consumer queue in which every slot carries a sequence number that tells producers
 * and consumers whether the slot may be written or read.
 */
public class BoundedMpmcQueue<E> extends ByteFlagStore<E> {
    // Largest batch used by fillN and drainN; a system property may override it.
    public final static int MAX_BATCH = Integer.getInteger(StringTable.decode(17458), 4096);

    /**
     * Largest number of slots fillN or drainN claims with a single CAS; set once in the
     * constructor.
     */
    private final int batchSize;


    /**
     * Construct a Multi-Producer Multi-Consumer queue.
     *
     * @param capacity of the buffer that will be allocated, checked against a minimum of 2.
     */
    public BoundedMpmcQueue(int capacity) {
        // A capacity below 2 is rejected by Preconditions2.checkAtLeast before it reaches the
        // superclass constructor.
        super(Preconditions2.checkAtLeast(capacity, 2, StringTable.decode(17459)));

        // A quarter of capacity(), clamped between 2 and MAX_BATCH. Capacity 64 gives 16, and
        // capacity 4 gives max(2, 1) = 2. Capacity 65536 gives 16384, which the default MAX_BATCH
        // cuts to 4096.
        batchSize = Math.max(2, Math.min(capacity() / 4, MAX_BATCH));
    }

    /**
     * {@inheritDoc}
     *
     * @return the number of taken.
     */
    @Override
    public int fill(final ValueProvider3<E> filler) {
        return Drains.drainAll(this, filler);
    }

    /**
     * {@inheritDoc}
     *
     * @return the number of drained.
     */
    @Override
    public int drain(final Consumer2<E> drainer) {
        return Drains.drainTo(this, drainer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fill(
            final ValueProvider3<E> filler, final WaitStrategy waitStrategy, final Readiness exitCondition) {
        Drains.drainUntilIdle(this, filler, waitStrategy, exitCondition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drain(final Consumer2<E> consumer, final WaitStrategy waitStrategy, final Readiness exitCondition) {
        Drains.drainEachUntilIdle(this, consumer, waitStrategy, exitCondition);
    }

    /**
     * Adds as many items from the provider as currently fit, up to a maximum of <code>limit</code>.
     * <p>
     * The actual number added may be lower than <code>limit</code> if insufficient slots are free at the time
     * of call.
     *
     * @param filler to provide the items.
     * @param limit  maximum number of items to add.
     * @return the number of items actually taken.
     * @throws IllegalArgumentException if <code>limit</code> is less than {@code 0} or {@code filler} is {@code null}.
     */
    @Override
    public int fillN(final ValueProvider3<E> filler, final int limit) {
        // The checks run in this order. A null filler fails even when limit is 0, and a negative
        // limit fails before the zero shortcut.
        if (filler == null) {
            throw new IllegalArgumentException(StringTable.decode(17463));
        }

        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(17462) + limit);
        }

        if (limit == 0) {
            return 0;
        }

        // Read into locals once; the loops below use only these copies.
        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;
        final E[] buffer = this.buffer;

        // A batch never exceeds limit, so limit 3 with batchSize 16 claims at most 3 slots at a
        // time.
        final int fillBatchSize = Math.min(batchSize, limit);

        int taken = 0;
        while (taken < limit) {
            final long s = limit - taken;
            // Slots for this round are what is still wanted, capped at the batch size. With limit
            // 40, batch 16 and 32 taken, remaining is 8.
            final int remaining = (int) Math.min(s, fillBatchSize);

            final long startSequence = back();
            final long endSequence = startSequence + remaining;
            // Index of the last slot in the batch, the only slot checked before the claim; it is
            // free for this lap when its sequence equals its index. Example: back() 10 and
            // remaining 4 give end 14 and perceivedHead 13, so slot 13 must hold 13.
            final long perceivedHead = endSequence - 1L;
            final long offset = LongArrayUnsafe.maskedByteOffset(perceivedHead, mask);
            final long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, offset);
            // The CAS moves the producer index from start to end in one step, so indexes start to
            // end - 1 belong to this caller. It fails if another producer moved the index after
            // back() was read.
            if (sequence == perceivedHead && casProducerIndex(startSequence, endSequence)) {
                // the whole batch is claimed, fill it slot by slot
                for (int index = 0, effective = 0; index < remaining; index++, effective++) {
                    // Sequence and element offsets both wrap by mask, so index 13 with mask 7
                    // lands in slot 5 of both arrays.
                    final long effectiveSequence = effective + startSequence;
                    final long sequenceOffset = LongArrayUnsafe.maskedByteOffset(effectiveSequence, mask);
                    final long bufferOffset = UnsafeRefArrayAccess.calcCircularRefElementOffset(effectiveSequence, mask);

                    // Earlier slots in the batch were not checked before the claim. Each waits
                    // here until a consumer has released it for this lap, which is when its
                    // sequence equals its index.
                    while (LongArrayUnsafe.getElementVolatile(sequenceBuffer, sequenceOffset) != effectiveSequence) {
                        // busy spin until the slot is ready for this sequence
                    }

                    // The element is stored before the sequence becomes index + 1. A consumer
                    // reads the element only after it sees that value.
                    UnsafeRefArrayAccess.soRefElement(buffer, bufferOffset, filler.getValue());
                    LongArrayUnsafe.setElementOrdered(sequenceBuffer, sequenceOffset, effectiveSequence + 1L);
                }

                taken += remaining;
            } else {
                final long lookAhead = startSequence;
                // The last slot is behind its index and the first slot's sequence is still below
                // startSequence, so the slot at the producer index has not been freed yet. The
                // queue counts as full, and only the batches already filled are reported.
                if (sequence < perceivedHead && isSlotReady(startSequence, mask, sequenceBuffer, lookAhead)) {
                    return taken;
                }

                // Any other miss falls back to filling the rest one by one and returns without
                // trying another batch. That covers a lost CAS, a last slot already moved on, or a
                // batch only partly free.
                taken += fillBatch(filler, limit - taken);

                return taken;
            }
        }

        // Reached only when every batch was claimed whole, so taken equals limit here.
        return limit;
    }

    /**
     * Fills up to limit slots one at a time and returns how many it filled. It stops early as soon
     * as the slot at the producer index still holds an element from the previous lap.
     */
    private int fillBatch(final ValueProvider3<E> filler, final int limit) {
        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;
        final E[] buffer = this.buffer;

        int filled = 0;
        while (filled < limit) {
            for (; ; ) {
                final long pIndex = back();
                final long currentIndex = LongArrayUnsafe.maskedByteOffset(pIndex, mask);
                final long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex);
                // A sequence below the producer index means the slot has not been released by a
                // consumer yet, so the queue is full.
                if (sequence < pIndex) {
                    return filled;
                } else if (sequence <= pIndex) {
                    // A sequence equal to pIndex means the slot is free for this lap. A larger one
                    // means back() was stale, and the inner loop rereads it.
                    final long nextSequence = pIndex + 1L;
                    // A lost CAS also loops back and rereads back().
                    if (casProducerIndex(pIndex, nextSequence)) {
                        UnsafeRefArrayAccess.soRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(pIndex, mask), filler.getValue());
                        LongArrayUnsafe.setElementOrdered(sequenceBuffer, currentIndex, nextSequence);
                        filled++;
                        // Leaves the retry loop; the outer loop moves on to the next item.
                        break;
                    }
                }
            }
        }

        // Reached only after limit items were filled, so limit equals filled.
        return limit;
    }

    /**
     * {@inheritDoc}
     *
     * @return the number of drained.
     * @throws IllegalArgumentException if <code>limit</code> is less than {@code 0} or {@code consumer} is {@code null}.
     */
    @Override
    public int drainN(final Consumer2<E> consumer, final int limit) {
        // Same check order as fillN: null consumer first, then negative limit, then the zero
        // shortcut.
        if (consumer == null) {
            throw new IllegalArgumentException(StringTable.decode(17461));
        }

        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(17460) + limit);
        }

        if (limit == 0) {
            return 0;
        }

        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;
        final E[] buffer = this.buffer;

        final int drainBatchSize = Math.min(batchSize, limit);

        int drained = 0;
        while (drained < limit) {
            final long s = limit - drained;
            final int remaining = (int) Math.min(s, drainBatchSize);

            final long startSequence = front();
            final long endSequence = startSequence + remaining;
            // In a drain the last slot of the batch is ready when its sequence is one past its
            // index, so the expected value is endSequence itself. Example: front() 10 and
            // remaining 4 mean slot 13 must hold 14.
            final long perceivedTail = endSequence;
            final long offset = LongArrayUnsafe.maskedByteOffset(perceivedTail - 1L, mask);
            final long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, offset);
            // The CAS advances the consumer index over the whole batch at once.
            if (sequence == perceivedTail && casConsumerIndex(startSequence, endSequence)) {
                // the whole batch is claimed, drain it slot by slot
                for (int index = 0, effective = 0; index < remaining; index++, effective++) {
                    final long effectiveSequence = effective + startSequence;
                    final long sequenceOffset = LongArrayUnsafe.maskedByteOffset(effectiveSequence, mask);
                    final long bufferOffset = UnsafeRefArrayAccess.calcCircularRefElementOffset(effectiveSequence, mask);
                    final long nextSequence = effectiveSequence + 1L;

                    // Earlier slots were not checked before the claim, so each waits here until
                    // its producer publishes index + 1.
                    while (LongArrayUnsafe.getElementVolatile(sequenceBuffer, sequenceOffset) != nextSequence) {
                        // busy spin until the slot has been filled
                    }

                    final E e = UnsafeRefArrayAccess.lvRefElement(buffer, bufferOffset);
                    // The slot is nulled so the queue holds no reference to the taken element.
                    UnsafeRefArrayAccess.soRefElement(buffer, bufferOffset, null);
                    // index + mask + 1 equals index + capacity, the producer index that may use
                    // this slot on the next lap. Index 13 with mask 7 frees slot 5 for producer
                    // index 21.
                    LongArrayUnsafe.setElementOrdered(sequenceBuffer, sequenceOffset, effectiveSequence + mask + 1L);

                    // The consumer runs only after the slot is released, so a slow consumer does
                    // not keep the slot occupied.
                    consumer.accept(e);
                }

                drained += remaining;
            } else {
                final long lookAhead = startSequence + 1L;
                // The slot at the consumer index has not been filled, since its sequence is below
                // startSequence + 1. The queue is empty there, and only the batches already
                // drained are reported.
                if (sequence < perceivedTail && isSlotReady(startSequence, mask, sequenceBuffer, lookAhead)) {
                    return drained;
                }

                // Any other miss drains the rest one by one and returns without another batch
                // attempt.
                drained += drainBatch(consumer, limit - drained);

                return drained;
            }
        }

        return limit;
    }

    /**
     * True when the slot for startSequence holds a sequence below lookAhead. fillN passes
     * startSequence, so true means the slot is not yet free. drainN passes startSequence + 1, so
     * true means it is not yet filled.
     */
    private boolean isSlotReady(long startSequence, long mask, long[] sequenceBuffer, long lookAhead) {
        final long currentIndex = LongArrayUnsafe.maskedByteOffset(startSequence, mask);
        return LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex) < lookAhead;
    }

    /**
     * Takes up to limit elements one at a time and returns the count. It stops early once the slot
     * at the consumer index is unfilled.
     */
    private int drainBatch(final Consumer2<E> consumer, final int limit) {
        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;
        final E[] buffer = this.buffer;

        int drained = 0;
        while (drained < limit) {
            for (; ; ) {
                final long cIndex = front();
                final long currentIndex = LongArrayUnsafe.maskedByteOffset(cIndex, mask);
                final long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex);
                final long nextSequence = cIndex + 1;

                // Below index + 1 means nothing is published there, so the queue is empty at this
                // point. An equal value is claimed by CAS. A larger value (stale front()) or a
                // lost CAS repeats the loop.
                if (sequence < nextSequence) {
                    return drained;
                } else if (sequence <= nextSequence && casConsumerIndex(cIndex, nextSequence)) {
                    final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
                    final E element = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
                    UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
                    // Marks the slot free for the producer index one lap ahead, as in drainN.
                    final long releasedSequence = cIndex + mask + 1;
                    LongArrayUnsafe.setElementOrdered(sequenceBuffer, currentIndex, releasedSequence);
                    consumer.accept(element);
                    drained++;
                    break;
                }
            }
        }

        return limit;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean offer(final E e) {
        if (e == null) {
            throw new NullPointerException();
        }

        final long mask = this.mask;
        final long bufferLimit = mask + 1;
        final long[] sequenceBuffer = this.sequenceBuffer;

        // Cached consumer index. Long.MIN_VALUE forces a real front() read the first time a slot
        // looks occupied.
        long head = Long.MIN_VALUE;

        for (; ; ) {
            final long pIndex = back();
            final long currentIndex = LongArrayUnsafe.maskedByteOffset(pIndex, mask);
            long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex);
            if (sequence < pIndex) {
                // With capacity mask + 1, the queue is full when pIndex - capacity has reached the
                // consumer index. Example with mask 7: pIndex 20 and head 12 give 12 >= 12, so it
                // is full. The cached head is tried first, and front() is read only if that also
                // says full.
                if (pIndex - bufferLimit >= head) {
                    head = front();
                    if (pIndex - bufferLimit >= head) {
                        return false;
                    }
                }
                // not full after all: skip the claim below and retry
                sequence = pIndex + 1;
            }

            // Claim by CAS on the producer index. A failed CAS or a sequence above pIndex retries
            // with a fresh back().
            if (sequence <= pIndex && casProducerIndex(pIndex, pIndex + 1)) {
                UnsafeRefArrayAccess.soRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(pIndex, mask), e);
                // Publishing pIndex + 1 makes the element visible; poll waits for exactly that
                // value.
                LongArrayUnsafe.setElementOrdered(sequenceBuffer, currentIndex, pIndex + 1);

                return true;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E poll() {
        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;

        // Cached producer index; -1 makes the first unfilled slot trigger a back() read.
        long pIndex = -1;

        for (; ; ) {
            final long cIndex = front();
            final long currentIndex = LongArrayUnsafe.maskedByteOffset(cIndex, mask);
            long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex);
            final long nextSequence = cIndex + 1;
            if (sequence < nextSequence) {
                // The cached producer index is refreshed only when it no longer lies ahead of
                // cIndex. Equal indexes mean no producer has claimed this slot, so the queue is
                // empty.
                if (cIndex >= pIndex) {
                    pIndex = back();
                    if (cIndex == pIndex) {
                        return null;
                    }
                }
                // A producer has claimed the slot but not published it yet. cIndex + 2 fails the
                // test below, so the loop spins until it publishes.
                sequence = cIndex + 2;
            }
            // Claim by CAS on the consumer index; a lost CAS retries with a fresh front().
            if (sequence <= nextSequence && casConsumerIndex(cIndex, nextSequence)) {
                final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
                final E element = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
                UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
                final long releasedSequence = cIndex + mask + 1;
                LongArrayUnsafe.setElementOrdered(sequenceBuffer, currentIndex, releasedSequence);

                return element;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E peek() {
        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;

        long pIndex = -1;

        for (; ; ) {
            final long cIndex = front();
            final long currentIndex = LongArrayUnsafe.maskedByteOffset(cIndex, mask);
            long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex);

            final long nextSequence = cIndex + 1;
            if (sequence < nextSequence) {
                if (cIndex >= pIndex) {
                    pIndex = back();
                    if (cIndex == pIndex) {
                        return null;
                    }
                }
                // A producer owns the slot but has not published yet; loop until it does.
                continue;
            }

            // Only a sequence equal to index + 1 gets here; a larger one means front() was stale
            // and the loop repeats.
            if (sequence <= nextSequence) {
                final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
                final E element = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
                // There is no CAS. The element is returned only if front() is still cIndex after
                // the read, meaning no consumer took it meanwhile; otherwise start over.
                if (front() == cIndex) {
                    return element;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E relaxedPoll() {
        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;

        for (; ; ) {
            final long cIndex = front();
            final long currentIndex = LongArrayUnsafe.maskedByteOffset(cIndex, mask);
            final long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex);
            final long nextSequence = cIndex + 1;
            // Unlike poll, an unpublished slot returns null at once, without checking whether a
            // producer has already claimed it.
            if (sequence < nextSequence) {
                return null;
            }
            if (sequence <= nextSequence && casConsumerIndex(cIndex, nextSequence)) {
                final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
                final E element = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
                UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
                LongArrayUnsafe.setElementOrdered(sequenceBuffer, currentIndex, cIndex + mask + 1);

                return element;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E relaxedPeek() {
        final long[] sequenceBuffer = this.sequenceBuffer;
        final long mask = this.mask;

        for (; ; ) {
            final long cIndex = front();
            final long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, LongArrayUnsafe.maskedByteOffset(cIndex, mask));
            final long nextSequence = cIndex + 1;
            if (sequence < nextSequence) {
                return null;
            }
            // Same front() recheck as peek, so a value taken by a consumer mid-read is not
            // returned.
            if (sequence == nextSequence) {
                final long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(cIndex, mask);
                final E element = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
                if (front() == cIndex) {
                    return element;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean relaxedOffer(final E e) {
        if (e == null) {
            throw new NullPointerException();
        }

        final long mask = this.mask;
        final long[] sequenceBuffer = this.sequenceBuffer;

        for (; ; ) {
            final long pIndex = back();
            final long currentIndex = LongArrayUnsafe.maskedByteOffset(pIndex, mask);
            final long sequence = LongArrayUnsafe.getElementVolatile(sequenceBuffer, currentIndex);
            // Unlike offer, an occupied slot returns false at once, without reading the consumer
            // index. So false can come while a consumer has claimed the slot but not yet released
            // it.
            if (sequence < pIndex) {
                return false;
            }

            if (sequence <= pIndex && casProducerIndex(pIndex, pIndex + 1)) {
                UnsafeRefArrayAccess.soRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(pIndex, mask), e);
                LongArrayUnsafe.setElementOrdered(sequenceBuffer, currentIndex, pIndex + 1);
                return true;
            }
        }
    }
}
