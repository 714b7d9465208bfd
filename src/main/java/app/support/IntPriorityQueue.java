package app.support;

import java.util.Arrays;

/**
 * Min-heap of integers stored from index 1. {@code -1} is returned when the queue is empty
 * and cannot be added.
 */
public final class IntPriorityQueue {
    /**
     * Written into slots freed by poll.
     */
    public static final int NONE = 0;
    /**
     * Index 0 is never used, so 9 slots hold at most 8 values.
     */
    private int[] heap = new int[9];
    private int size;

    static{
        ClassRegistry.register( IntPriorityQueue.class, 0x291 );
    }

    IntPriorityQueue() {}

    public boolean isEmpty() {
        return size == 0;
    }

    /** Adds a value; {@code -1} is rejected. */
    public void add(int value) {
        // Refused because poll and peek return -1 to signal an empty queue.
        if (value == -1) {
            throw new IllegalArgumentException(StringTable.decode( 47473 ));
        }
        // Add the value to an available slot and then sift upward.
        size++;
        // Grows when size reaches the array length. At capacity 9, adding the ninth value copies
        // to (9 - 1) * 2 + 1 = 17 slots.
        if (size == heap.length) {
            heap = Arrays.copyOf(heap, (size - 1) * 2 + 1);
        }

        heap[size] = value;
        siftUp(size);
    }

    public int poll() {
        if (size == 0) {
            return -1;
        }

        // Remove the top element and then sift downward.
        int level1 = heap[1];
        // Moves the last value to the root, then sifts it down to restore the heap.
        heap[1] = heap[size];
        heap[size] = NONE;
        size--;
        siftDown(1);
        return level1;
    }

    public void remove(int value) {
        // Linear search for the value, then replace it with the last element.
        for (int i = 1; i <= size; i++) {
            if (heap[i] == value) {
                heap[i] = heap[size];
                size --;
                // The moved value may be smaller than its parent or larger than a child, so both
                // sifts run, and at most one of them moves it.
                siftUp(i);
                siftDown(i);
                break;
            }
        }
    }

    public int peek() {
        if (size == 0) {
            return -1;
        }
        return heap[1];
    }

    private boolean isGreater(int first, int second) {
        return heap[first] > heap[second];
    }

    private void swap(int first, int second) {
        int temp = heap[first];
        heap[first] = heap[second];
        heap[second] = temp;
    }

    private void siftUp(int k) {
        int parentIndex = k;
        while (parentIndex > 1) {
            // The parent of k is k >> 1 and its children are 2k and 2k + 1, so index 5 has parent
            // 2.
            int parent = (parentIndex) >> 1;
            if (!isGreater(parent, parentIndex)) {
                break;
            }

            swap(parentIndex, parent);
            parentIndex = parent;
        }
    }

    private void siftDown(int k) {
        for (int current = k, child = current << 1; child <= size; current = child, child <<= 1) {
            // Picks the smaller child. The strict comparison means equal values are never swapped.
            if (child < size && isGreater(child, child + 1)) {
                child++;
            }
            if (!isGreater(current, child)) {
                break;
            }
            swap(current, child);
        }
    }
}
