/*
 * Creates the slot array with mask + 1 entries and fills it with ordered stores, so slot i holds
 * i; with mask 7, slots 0 to 7 hold 0 to 7.
 */
package app.support;

public abstract class AbstractPaddedQueue<E> extends RingBuffer<E> {

    protected final long[] slots;

    public AbstractPaddedQueue(int requestedCapacity) {
        super(requestedCapacity);

        int init = (int) (mask + 1);

        slots = LongArrayUnsafe.newLongArray(init);

        for (long i = 0L; i < init; i++)
            LongArrayUnsafe.setElementOrdered(slots, LongArrayUnsafe.maskedByteOffset(i, mask), i);

    }
}
