/*
 * A growable queue built from linked arrays, where producers claim slots by CAS and the consumer
 * side changes its index and array fields without CAS, so only one thread may consume at a time.
 * Indexes step by 2 per element, which leaves the low bit free: a producer that sets the producer
 * index odd owns a resize, and other producers spin in offer and fill until it is even again. A
 * producer claims an index first and stores the element afterwards with an ordered write, so the
 * consumer treats a null slot under a claimed index as not yet written. When a producer grows the
 * queue, growAndInsert puts the new element in a new array, links that array from the old one's
 * extra slot, and marks the old slot with jumpMarker; poll, peek and take then follow the link
 * through jumpBuffer. Subclasses supply sizing through capacity, getBufferCapacity, computeOffset
 * and computeNextIndex.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;
import java.util.Iterator;

public abstract class ArrayQueueBase2<E> extends LinkedArrayQueueFields<E> implements ChannelQueue<E>, CountedSource2 {

    static {
        NativeBridge.registerClass(ArrayQueueBase2.class, 119);
    }

    /**
     * Stored in an element slot to tell the consumer that the element for this index, and those
     * after it, are in the array linked from the extra slot.
     */
    static final Object jumpMarker = new Object();
    /**
     * Written over the link in an old array by jumpBuffer once the consumer has moved to the
     * linked array.
     */
    static final Object consumedMarker = new Object();

    /**
     * Sizes below 2 fail the CheckArgs check. Other sizes round up to a power of two, and the mask
     * covers the doubled index: mapCapacity 5 gives capacity 8, mask 14 and a 9-slot array. Both
     * sides start on the same array, and the producer limit starts at the mask.
     */
    public ArrayQueueBase2(int mapCapacity) {
        CheckArgs.checkAtLeast(mapCapacity, 2,
                StringTable.decode(49105));
        int capacity = PowerOfTwoMath.roundUpToPowerOfTwo(mapCapacity);
        long mask;

        // Shifted because indexes advance by 2, so the mask keeps the low bit clear: capacity 8
        // gives 7 << 1 = 14.
        mask = (capacity - 1) << 1;

        // The slot beyond capacity is where growAndInsert later stores the link to the next array.
        producerBuffer = UnsafeRefArrayAccess.allocateRefArray(capacity + 1);
        producerMask = mask;
        consumerBuffer = producerBuffer;
        consumerMask = mask;
        storeProducerLimit(mask);
    }

    @Override
    public abstract int capacity();

    @Override
    public int drainTo(ValueProvider3<E> queue) {
        int capacity = capacity();
        long result = 0;
        do {
            int drained = fill(queue, ThreadConfig.IO_POOL_SIZE);
            if (drained == 0) {
                break;
            }
            result += drained;
        } while (result <= capacity);

        return (int) result;
    }

    @Override
    public int drainTo(Consumer2<E> consumer) {
        return fill(consumer, capacity());
    }

    /**
     * Length of the array to allocate when the given one is full. growAndInsert takes the new mask
     * as (length - 2) << 1, so the length includes the link slot: 17 gives 30.
     */
    public abstract int getBufferCapacity(E[] buffer);

    // 0: go on with the index CAS, 1: retry, 2: queue full, 3: this producer resizes
    private int resolveOfferState(long index, long currentProducerIndex, long bufferCapacity) {
        final long producerLimit = loadConsumerIndex();
        final long max = computeOffset(index) + producerLimit;
        if (max > currentProducerIndex) {
            if (!casProducerLimit(bufferCapacity, max)) {
                return 1;
            }
            return 0;
        } else {
            if (computeNextIndex(currentProducerIndex, producerLimit) <= 0L) {
                return 2;
            }
            if (casProducerIndex(currentProducerIndex, currentProducerIndex + 1)) {
                return 3;
            }
        }
        return 1;
    }

    @Override
    public E pollFast() {
        // local load of field to avoid repeated loads after volatile reads
        E[] buffer = this.consumerBuffer;
        final long consumerIndex = plainConsumerIndex();
        final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(consumerIndex, consumerMask);
        Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);// LoadLoad
        if (e == null) {
            return null;
        }

        // The element for this index sits in the linked array; jumpBuffer moves the consumer there
        // before the element is taken.
        if (e == jumpMarker) {
            final E[] nextBuffer = jumpBuffer(buffer, consumerMask);
            return pollElement(nextBuffer, consumerIndex);
        }
        // The slot is cleared with an ordered store before the consumer index moves on by 2, so it
        // is already null when producers compute a new limit from that index.
        UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
        storeConsumerIndex(consumerIndex + 2);
        return (E) e;
    }

    @Override
    public E peek() {
        // local load of field to avoid repeated loads after volatile reads
        E[] buffer = this.consumerBuffer;
        final long consumerIndex = plainConsumerIndex();
        final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(consumerIndex, consumerMask);
        Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);// LoadLoad
        if (e == null) {
            // With a null slot, a non-zero index gap means a producer claimed this index but has
            // not stored yet, so the loop spins until the store shows. The division truncates
            // toward zero: consumer 4 and an odd producer index 5 give 0, so null is returned.
            long size = (consumerIndex - loadProducerIndex()) / 2;
            if (size == 0)
                return null;
            do {
                e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
            } while (e == null);
        }

        if (e == jumpMarker) {
            final E[] nextBuffer = jumpBuffer(buffer, consumerMask);
            return elementAt(nextBuffer, consumerIndex);
        }
        return (E) e;
    }

    @Override
    public E poll() {
        // local load of field to avoid repeated loads after volatile reads
        E[] buffer = this.consumerBuffer;
        final long consumerIndex = plainConsumerIndex();
        final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(consumerIndex, consumerMask);
        Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);// LoadLoad
        if (e == null) {
            long size = (consumerIndex - loadProducerIndex()) / 2;
            if (size == 0)
                return null;
            do {
                e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
            } while (e == null);
        }

        if (e == jumpMarker) {
            final E[] nextBuffer = jumpBuffer(buffer, consumerMask);
            return pollElement(nextBuffer, consumerIndex);
        }
        UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
        storeConsumerIndex(consumerIndex + 2);
        return (E) e;
    }

    @Override
    public long length() {
        final long currentConsumerIndex = this.loadConsumerIndex();
        return currentConsumerIndex / 2;
    }

    @Override
    public boolean isEmpty() {
        return (this.loadConsumerIndex() - this.loadProducerIndex()) / 2 == 0;
    }

    @Override
    public Iterator<E> iterator() {
        return new BufferIterator<>(consumerBuffer, loadConsumerIndex(), loadProducerIndex());
    }

    @Override
    public long limit() {
        final long currentConsumerIndex = this.loadProducerIndex();
        return currentConsumerIndex / 2;
    }

    @Override
    public boolean offer(E e) {
        // Null is refused because a null slot means to the consumer that a claimed element is not
        // yet written.
        if (null == e) {
            throw new NullPointerException();
        }
        long currentProducerIndex;
        long bufferCapacity;

        while (true) {
            currentProducerIndex = loadProducerLimit();// LoadLoad
            long consumerIndex = loadProducerIndex();// LoadLoad
            // an odd index means a resize is in progress
            if ((consumerIndex & 1) == 1) {
                continue;
            }

            // growAndInsert writes these before making the index even again, so reading them after
            // the parity check picks up the latest resize.
            bufferCapacity = producerMask;
            E[] buffer = producerBuffer;

            if (currentProducerIndex <= consumerIndex) {
                // A result of 0 falls through to the CAS below with the index already read.
                final int result = resolveOfferState(bufferCapacity, consumerIndex, currentProducerIndex);
                if (result == 1) {
                    continue;
                } else if (result == 2) {
                    return false;
                } else if (result == 3) {
                    growAndInsert(bufferCapacity, buffer, consumerIndex, e, null);
                    return true;
                }
            }

            // Two index steps reserve one slot. The element is stored only afterwards, and until
            // that store lands the consumer sees null for a claimed index.
            if (casProducerIndex(consumerIndex, consumerIndex + 2)) {
                final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(consumerIndex, bufferCapacity);
                UnsafeRefArrayAccess.soRefElement(buffer, offset, e);// StoreStore
                return true;
            }
        }
    }

    @Override
    public int fill(ValueProvider3<E> supplier, int limit) {
        if (supplier == null) {
            throw new IllegalArgumentException(StringTable.decode(49110));
        }
        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.decode(49109) + limit);
        }
        if (limit == 0) {
            return 0;
        }

        long currentProducerIndex;
        long bufferCapacity;

        while (true) {
            currentProducerIndex = loadProducerLimit();// LoadLoad
            long consumerIndex = loadProducerIndex();// LoadLoad
            // an odd index means a resize is in progress
            if ((consumerIndex & 1) == 1) {
                continue;
            }

            bufferCapacity = producerMask;

            E[] elementBuffer = producerBuffer;

            // Example: producer index 10, limit read 16 and a limit of 5 give maxIndex 20 and
            // batchIndex 16, so the slots at 10, 12 and 14 are claimed.
            long maxIndex = consumerIndex + ((long) 2 * limit);
            long batchIndex = (currentProducerIndex < maxIndex) ? currentProducerIndex : maxIndex;

            if (currentProducerIndex <= consumerIndex) {
                final int result = resolveOfferState(bufferCapacity, consumerIndex, currentProducerIndex);
                if (result == 0 || result == 1) {
                    continue;
                } else if (result == 2) {
                    return 0;
                } else if (result == 3) {
                    // A resize stores just one supplied value, so the call returns 1 however many
                    // were asked for.
                    growAndInsert(bufferCapacity, elementBuffer, consumerIndex, null, supplier);
                    return 1;
                }
            }

            if (casProducerIndex(consumerIndex, batchIndex)) {
                int claimedSlots = (int) ((batchIndex - consumerIndex) / 2);
                // The supplier is called once per claimed slot, in index order, only after the CAS
                // has succeeded.
                for (int i = 0; i < claimedSlots; i++) {
                    final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(
                            consumerIndex + ((long) i * 2), bufferCapacity);
                    UnsafeRefArrayAccess.soRefElement(elementBuffer, offset, supplier.getValue());// StoreStore
                }
                return claimedSlots;
            }
        }
    }

    @Override
    public int fill(Consumer2<E> action, int limit) {
        return Drains.drainToLimit(this, action, limit);
    }

    @Override
    public E take() {
        // Copy field to avoid re-reading after volatile load
        final E[] buffer = this.consumerBuffer;

        final long consumerIndex = plainConsumerIndex();
        final long mask = consumerMask;

        final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(consumerIndex, mask);
        final Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);// LoadLoad
        if (e == jumpMarker) {
            final E[] nextBuffer = jumpBuffer(buffer, mask);
            return elementAt(nextBuffer, consumerIndex);
        }
        return (E) e;
    }

    @Override
    public boolean add(final E e) {
        // Reports a full queue by returning false, as offer does, rather than by throwing.
        return offer(e);
    }

    @Override
    public void drainWith(ValueProvider3<E> supplier, WaitStrategy strategy, Readiness controller) {
        Drains.drainUntilIdle(this, supplier, strategy, controller);
    }

    @Override
    public void drainWith(
            Consumer2<E> consumer, WaitStrategy waitStrategy, Readiness shutdownSignal) {
        Drains.drainEachUntilIdle(this, consumer, waitStrategy, shutdownSignal);
    }

    /**
     * Added to the consumer index in resolveOfferState to form the next producer limit; offer and
     * fill pass the current mask.
     */
    public abstract long computeOffset(long producerLimit);

    /**
     * Reads without removing, using the consumer mask jumpBuffer has just set. A null is an
     * IllegalStateException because growAndInsert stores the element in the new array before it
     * publishes the jump marker.
     */
    private E elementAt(E[] buffer, long index) {
        final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(index, consumerMask);
        Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);// LoadLoad
        if (e == null) {
            throw new IllegalStateException(StringTable.decode(49106));
        }
        return (E) e;
    }

    @Override
    public String toString() {
        return this.getClass().getName();
    }

    // indexes advance by 2 per element
    @Override
    public int size() {
        return BoundedMath.boundedCount(this, 2);
    }

    /**
     * Follows the link in the old array's extra slot, makes the linked array and its mask the
     * consumer's, and overwrites the link with consumedMarker.
     */
    private E[] jumpBuffer(E[] buffer, long mask) {
        final long offset = nextArrayIndex(mask);
        final E[] nextBuffer = (E[]) UnsafeRefArrayAccess.lvRefElement(buffer, offset);
        consumerBuffer = nextBuffer;
        // Shift binds looser than minus, so an array of length 17 gives (17 - 2) << 1 = 30.
        consumerMask = ArrayOffsets.arrayLength(nextBuffer) - 2 << 1;
        UnsafeRefArrayAccess.soRefElement(buffer, offset, consumedMarker);
        return nextBuffer;
    }

    /**
     * Offset of index mask + 2 computed with a mask that clears no bits, so it lands one step past
     * the highest index the array mask keeps: mask 14 gives index 16.
     */
    private static long nextArrayIndex(long currentIndex) {
        return ArrayOffsets.calcCircularAtomicArrayOffset(currentIndex + 2, Long.MAX_VALUE);
    }

    /**
     * Runs while this producer holds the producer index at index + 1. It writes, in this order:
     * the new array and mask, the element into the new array, the link from the old array, the new
     * limit, the even index index + 2 that frees other producers, and last the jump marker. A
     * consumer that sees the marker therefore finds the link and the element already in place.
     */
    private void growAndInsert(long mask, E[] buffer, long index, E e, ValueProvider3<E> supplier) {
        final int bufferCapacity = getBufferCapacity(buffer);
        final E[] newBuffer;

        try {
            newBuffer = UnsafeRefArrayAccess.allocateRefArray(bufferCapacity);
        } catch (OutOfMemoryError oom) {
            // Restoring the even index lets other producers stop spinning before the error
            // propagates.
            storeProducerIndex(index);
            throw oom;
        }

        producerBuffer = newBuffer;
        final long newMask = (bufferCapacity - 2) << 1;
        producerMask = newMask;

        long offsetInOld = ArrayOffsets.calcCircularAtomicArrayOffset(index, mask);
        final long offsetInNew = ArrayOffsets.calcCircularAtomicArrayOffset(index, newMask);

        // offer passes the element and fill passes null with its supplier, so exactly one of the
        // two provides the value.
        UnsafeRefArrayAccess.soRefElement(newBuffer, offsetInNew, e == null ? supplier.getValue() : e);

        UnsafeRefArrayAccess.soRefElement(buffer, nextArrayIndex(mask), newBuffer);
        final long cIndex = index;
        // The room computeNextIndex finds against the consumer index must be positive. The new
        // limit is index plus the smaller of that room and the new mask: mask 30 with room 40
        // gives index + 30.
        final long available = computeNextIndex(index, loadConsumerIndex());
        CheckArgs.checkPositive(available,
                StringTable.decode(49108));
        final long bufferLimit = index + Math.min(newMask, available);
        storeProducerLimit(bufferLimit);
        // make resize visible to the other producers
        storeProducerIndex(cIndex + 2);
        // INDEX visible before ELEMENT, consistent with consumer expectation
        // make resize visible to consumer
        UnsafeRefArrayAccess.soRefElement(buffer, offsetInOld, jumpMarker);
    }

    // takes the element at the given index from the buffer reached after a jump
    private E pollElement(E[] buffer, long index) {
        final long offset = ArrayOffsets.calcCircularAtomicArrayOffset(index, consumerMask);
        Object e = UnsafeRefArrayAccess.lvRefElement(buffer, offset);// LoadLoad
        if (e == null) {
            throw new IllegalStateException(StringTable.decode(49107));
        }
        UnsafeRefArrayAccess.soRefElement(buffer, offset, null);
        storeConsumerIndex(index + 2);
        return (E) e;
    }

    /**
     * Room left for a producer at index given the consumer index; zero or less makes
     * resolveOfferState report a full queue.
     */
    public abstract long computeNextIndex(long index, long pLimit);
}
