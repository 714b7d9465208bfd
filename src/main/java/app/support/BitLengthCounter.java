package app.support;

public final class BitLengthCounter implements ByteMatcher2 {

    /**
     * Total number of bits counted so far.
     */
    private      long        bitCount;

    final BaseEncoder             owner;

    BitLengthCounter(BaseEncoder enc) {
        owner = enc;
    }

    int getByteCount() {
        // Round up to the nearest
        // byte.
        return (int) (bitCount + 7L >> 3);
    }

    @Override
    public boolean matches(byte value) {

        // Masking with 0xff maps negative bytes onto indexes 128 to 255.
        bitCount += owner.bitLengths[value & 0xff];
        // Always true, so every byte is counted.
        return true;
    }

    void reset() {
        bitCount = 0L;
    }
}
