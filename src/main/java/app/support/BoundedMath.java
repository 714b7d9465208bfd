package app.support;

public final class BoundedMath {
    public static final int DEFAULT_SIZE = 0;
    public static final int DEFAULT_COUNT = 0;

    static {
        NativeRegistrar.register(BoundedMath.class, 159);
    }

    /**
     * Clamps to [0, capacity], where a capacity of -1 means no cap, and never returns more than
     * Integer.MAX_VALUE. For example, capacity 8 and value 12 give 8, while capacity -1 and value
     * 5000000000 give 2147483647.
     */
    public static int clampToInt(int capacity, long value) {
        // Negative differences count as empty.
        if (value < 0) {
            return DEFAULT_SIZE;
        }
        if (capacity != -1 && value > capacity) {
            return capacity;
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) value;
    }

    /**
     * Counts the elements between the front and back indexes of the queue, re-reading both until the front
     * index is stable.
     *
     * @param queue {@link ExtendedQueue} with the indexes and the capacity.
     * @param divisor the value the index difference is divided by.
     *
     * @return the number of elements, capped at the queue's capacity.
     */
    public static int boundedCount(ExtendedQueue queue, int divisor) {
        long start = queue.front();
        // back is read between two reads of front. The loop retries until both reads of front
        // agree, so end pairs with a front that did not move around it.
        for (;;) {
            long end = queue.back();
            long newStart = queue.front();
            if (start == newStart) {
                long diff = (end - newStart) / divisor;
                return clampToInt(queue.capacity(), diff);
            }
            start = newStart;
        }
    }

    /**
     * Indicate whether the front index has caught up with the back index.
     *
     * @param queue the queue to check.
     *
     * @return {@code true} if the front index is at or past the back index, else {@code false}.
     */
    public static boolean hasReached(ExtendedQueue queue) {
        return queue.front() >= queue.back();
    }

}
