/*
 * Buffer handler that, after the base checks, accepts only a ByteBuffer holding exactly the
 * configured number of remaining bytes.
 */
package app.support;

import java.nio.ByteBuffer;

public final class ExactSizeByteBufferHandler extends BufferHandlerBase<ByteBuffer> {

    private final int expectedSize;

    public ExactSizeByteBufferHandler(String key1, int key2, int fieldName, int pattern) {
        super(key1, key2, fieldName);

        // The size must be positive; the checked value is what gets stored.
        this.expectedSize = Preconditions2.checkPositive(pattern, StringTable.decode(80047));
    }

    @Override
    public void validate(ByteBuffer buffer) {
        super.validate(buffer);

        // remaining() is limit minus position, so with size 32 a buffer at position 4 and limit 36
        // passes.
        if(buffer.remaining() != this.expectedSize) {
            throw new IllegalArgumentException(StringTable.decode(80048) + this.expectedSize + StringTable.decode(80049) + buffer.remaining());
        }
    }

    public int getExpectedSize() {
        return this.expectedSize;
    }
}
