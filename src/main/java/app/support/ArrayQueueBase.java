package app.support;

import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Queue base holding one sequence value per slot.
 */
public abstract class ArrayQueueBase<E> extends BoundedRingQueue<E> {
    /**
     * Per-slot sequence values.
     */
    protected final AtomicLongArray sequences;

    /**
     * Construct with {@code initialCapacity}.
     *
     * @param initialCapacity to start from
     */
    public ArrayQueueBase(final int initialCapacity) {
        // The super constructor sets indexMask, and the slot count is indexMask + 1.
        super(initialCapacity);

        final int itemCount = this.indexMask + 1;
        sequences = new AtomicLongArray(itemCount);

        // Each slot starts with its own index as its sequence, e.g. slot 3 holds 3.
        for (int i = 0; i < itemCount; i++) {
            storeElement(sequences, i, i);
        }
    }

    /**
     * The key {@code index} maps to a value for the given mask.
     *
     * @param index long
     * @param mask int
     * @return int
     */
    protected static int maskIndex(final long index, final int mask) {
        // The cast keeps the low 32 bits and the mask keeps fewer still, e.g. index 10 with mask 7
        // gives 2.
        return (int) index & mask;
    }

    /**
     * Masks {@code index} with the queue's index mask.
     */
    protected final long elementOffset(final long index) {
        return maskIndex(index, indexMask);
    }

    /**
     * Load the value from the given {@code array[index]}.
     *
     * @param array to element from
     * @param index to element of
     * @return long
     */
    protected final long loadElement(final AtomicLongArray array, final int index) {
        return array.get(index);
    }

    /**
     * Stores {@code value} at {@code array[index]} with a lazy set.
     */
    protected final void storeElement(final AtomicLongArray array, final int index, final long value) {
        // lazySet is an ordered store without a full volatile fence, so another thread may see the
        // value later.
        array.lazySet(index, value);
    }
}
