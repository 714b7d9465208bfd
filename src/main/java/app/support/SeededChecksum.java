package app.support;

import net.jpountz.xxhash.XXHash32;
import net.jpountz.xxhash.XXHashFactory;

/**
 * The LZ4 frame block checksum: xxHash32 with a fixed seed over each block given to update, from
 * lz4-java. Single bytes are not taken, as the encoder always passes whole blocks; a buffer
 * without a backing array is copied out first.
 */
final class SeededChecksum extends ChecksumBase {
    private static final XXHash32 HASH = XXHashFactory.fastestInstance().hash32();

    private final int seed;
    private int value;
    private boolean used;

    SeededChecksum(int seed) {
        this.seed = seed;
    }

    @Override
    public void update(int b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void update(byte[] b, int off, int len) {
        if (used) {
            throw new IllegalStateException();
        }
        value = HASH.hash(b, off, len, seed);
        used = true;
    }

    @Override
    public void updateFrom(ReferenceCountedBuffer2 buffer, int index, int length) {
        if (buffer.isContiguous()) {
            super.updateFrom(buffer, index, length);
        } else {
            byte[] bytes = new byte[length];
            buffer.setBytesRange(index, bytes, 0, length);
            update(bytes, 0, length);
        }
    }

    @Override
    public long getValue() {
        if (!used) {
            throw new IllegalStateException();
        }
        return value & 0xFFFFFFFFL;
    }

    @Override
    public void reset() {
        used = false;
    }
}
