package app.support;

/**
 * The move-to-front list of ZeroRunEncoder: it starts as the byte values 0 to 255 in order, and
 * moveToFront returns a value's current position and then moves that value to the front.
 */
final class MoveToFrontList {
    private final byte[] list = new byte[256];

    MoveToFrontList() {
        for (int i = 0; i < list.length; i++) {
            list[i] = (byte) i;
        }
    }

    int moveToFront(byte value) {
        int index = 0;
        while (list[index] != value) {
            index++;
        }
        valueAt(index);
        return index;
    }

    /**
     * The decoding side: returns the value at index and moves it to the front.
     */
    byte valueAt(int index) {
        byte value = list[index];
        System.arraycopy(list, 0, list, 1, index);
        list[0] = value;
        return value;
    }
}
