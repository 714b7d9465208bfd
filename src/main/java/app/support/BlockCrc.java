package app.support;

/**
 * The CRC-32 a bzip2 block carries: polynomial 0x04c11db7, most significant bit first, started
 * at all ones and inverted when read.
 */
final class BlockCrc {
    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int c = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                c = (c & 0x80000000) != 0 ? (c << 1) ^ 0x04c11db7 : c << 1;
            }
            TABLE[i] = c;
        }
    }

    private int crc = -1;

    int value() {
        return ~crc;
    }

    void update(int value) {
        crc = (crc << 8) ^ TABLE[((crc >>> 24) ^ value) & 0xff];
    }

    /**
     * Adds value count times over, as a run of that byte.
     */
    void updateRun(int value, int count) {
        for (int i = 0; i < count; i++) {
            update(value);
        }
    }
}
