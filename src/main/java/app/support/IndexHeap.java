package app.support;

import java.util.Arrays;

/**
 * A binary min-heap of int values (netty's IntPriorityQueue). PoolChunk keeps one per page-count
 * index, holding the upper 32 bits of each free run's handle, so the run with the lowest offset is
 * polled first.
 */
final class IndexHeap {
    static final int NO_VALUE = -1;

    private int[] array = new int[9];
    private int size;

    void add(int value) {
        if (value == NO_VALUE) {
            throw new IllegalArgumentException("The NO_VALUE (" + NO_VALUE + ") cannot be added to the queue.");
        }
        size++;
        if (size == array.length) {
            // Grow queue capacity.
            array = Arrays.copyOf(array, 1 + (array.length - 1) * 2);
        }
        array[size] = value;
        lift(size);
    }

    void remove(int value) {
        for (int i = 1; i <= size; i++) {
            if (array[i] == value) {
                array[i] = array[size--];
                lift(i);
                sink(i);
                return;
            }
        }
    }

    int poll() {
        if (size == 0) {
            return NO_VALUE;
        }
        int val = array[1];
        array[1] = array[size];
        array[size] = 0;
        size--;
        sink(1);
        return val;
    }

    boolean isEmpty() {
        return size == 0;
    }

    private void lift(int index) {
        int parentIndex;
        while (index > 1 && subord(parentIndex = index >> 1, index)) {
            swap(index, parentIndex);
            index = parentIndex;
        }
    }

    private void sink(int index) {
        int child;
        while ((child = index << 1) <= size) {
            if (child < size && subord(child, child + 1)) {
                child++;
            }
            if (!subord(index, child)) {
                break;
            }
            swap(index, child);
            index = child;
        }
    }

    private boolean subord(int a, int b) {
        return array[a] > array[b];
    }

    private void swap(int a, int b) {
        int value = array[a];
        array[a] = array[b];
        array[b] = value;
    }
}
