package app.support;

/**
 * Bitap (shift-and) matching for patterns of at most 64 bytes: one bit mask per byte value marks
 * the pattern positions holding that byte. What BufferFactory7.bufferOf returns; its searches are
 * BitapPatternMatcher.Searcher.
 */
public class BitapPatternMatcher extends BufferFactory7 {

    private final long[] bitMasks = new long[256];

    private final long successBit;

    BitapPatternMatcher(byte[] pattern) {
        if (pattern.length > 64) {
            throw new IllegalArgumentException("pattern longer than 64 bytes: " + pattern.length);
        }
        long bit = 1L;
        for (byte b : pattern) {
            bitMasks[b & 0xff] |= bit;
            bit <<= 1;
        }
        successBit = 1L << (pattern.length - 1);
    }

    @Override
    public Searcher getConfig() {
        return new Searcher(bitMasks, successBit);
    }

    /** One search over the shared masks; process answers false once the whole pattern is seen. */
    public static final class Searcher implements BaseProvider {
        private final long[] bitMasks;
        private final long successBit;
        private long currentMask;

        Searcher(long[] bitMasks, long successBit) {
            this.bitMasks = bitMasks;
            this.successBit = successBit;
        }

        @Override
        public boolean process(byte value) {
            currentMask = ((currentMask << 1) | 1) & bitMasks[value & 0xff];
            return (currentMask & successBit) == 0;
        }

        @Override
        public void reset() {
            currentMask = 0;
        }
    }
}
