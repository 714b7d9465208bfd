package app.support;

/**
 * Packs bit fields most significant bit first into the output, 32 bits at a time, as the bzip2
 * block writer needs them.
 */
final class BitWriter {
    private long bitBuffer;
    private int bitCount;

    /**
     * Appends the low count bits of value (count 0 to 32).
     */
    void writeBits(ReferenceCountedBuffer2 out, int count, long value) {
        int bitCount = this.bitCount;
        long bitBuffer = this.bitBuffer | value << 64 - count >>> bitCount;
        bitCount += count;
        if (bitCount >= 32) {
            out.writeInt((int) (bitBuffer >>> 32));
            bitBuffer <<= 32;
            bitCount -= 32;
        }
        this.bitBuffer = bitBuffer;
        this.bitCount = bitCount;
    }

    void writeBit(ReferenceCountedBuffer2 out, boolean value) {
        int bitCount = this.bitCount + 1;
        long bitBuffer = this.bitBuffer | (value ? 1L << 64 - bitCount : 0L);
        if (bitCount == 32) {
            out.writeInt((int) (bitBuffer >>> 32));
            bitBuffer = 0;
            bitCount = 0;
        }
        this.bitBuffer = bitBuffer;
        this.bitCount = bitCount;
    }

    /**
     * Writes value as that many 1 bits followed by a 0 bit.
     */
    void writeUnary(ReferenceCountedBuffer2 out, int value) {
        while (value-- > 0) {
            writeBit(out, true);
        }
        writeBit(out, false);
    }
}
