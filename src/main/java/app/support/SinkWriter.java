package app.support;

/**
 * BaseEncoder's byte writer: appends the Huffman code of each byte to target, 8 bits at a time.
 * release writes the last partial byte, padded with one bits, and drops the target.
 */
final class SinkWriter implements ByteMatcher2 {
    final BaseEncoder owner;
    ReferenceCountedBuffer2 target;
    private long current;
    private int n;

    SinkWriter(BaseEncoder owner) {
        this.owner = owner;
    }

    @Override
    public boolean matches(byte value) {
        int b = value & 0xFF;
        int numBits = owner.bitLengths[b];
        current <<= numBits;
        current |= owner.codes[b];
        n += numBits;
        while (n >= 8) {
            n -= 8;
            target.ensureMin((int) (current >> n));
        }
        return true;
    }

    void release() {
        try {
            if (n > 0) {
                current <<= 8 - n;
                current |= 0xFF >>> n;
                target.ensureMin((int) current);
            }
        } finally {
            target = null;
            current = 0;
            n = 0;
        }
    }
}
