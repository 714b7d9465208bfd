/*
 * Holds the values offset to offset + capacity - 1 in random order and hands them out one at a
 * time; it returns -1 once empty.
 */
package app.support;

public final class ShuffledShortQueue {

    private final short[] values;
    private final int offset;
    private int size;

    ShuffledShortQueue(int capacity, int offset) {
        values = new short[capacity];
        this.offset = offset;
        for (int i = offset; i < capacity + offset; i ++) {
            add(i);
        }
    }

    int size() {
        return size;
    }

    void add(int value) {
        if (size == values.length) {
            throw new IllegalStateException(StringTable.decode(25855));
        }
        // Insert at a random position so values come out in shuffled order.
        int index = UnsafeAccess.threadLocalRandom().nextInt(size + 1);
        // The value that was at index moves to the end, so none is lost: with [7, 8] and index 0,
        // add(9) gives [9, 8, 7].
        values[size] = values[index];
        values[index] = (short) value;
        size ++;
    }

    int pop() {
        if (size == 0) {
            return -1;
        }
        size --;
        // Masking with 0xffff reads the stored short as unsigned, so values up to 65535 come back
        // positive.
        return values[size] & 0xffff;
    }

    int capacity() {
        return values.length;
    }
}
