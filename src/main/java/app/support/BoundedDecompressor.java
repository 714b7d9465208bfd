/*
 * Base for frame decoders that decompress into output buffers with an optional size cap.
 * prepareBuffer either allocates a fresh buffer or checks that the existing accumulation can take
 * preferredSize more bytes. Subclasses report completion through isFinished and may override
 * onBufferReleased to react when an accumulation is discarded.
 */
package app.support;

import io.netty.handler.codec.compression.DecompressionException;

public abstract class BoundedDecompressor extends FrameDecoderBase {
    /**
     * Fixed at construction; negative values are rejected by Preconditions2.checkNonNegative.
     */
    protected final int maxSize;

    public BoundedDecompressor() {
        this(0);
    }

    public BoundedDecompressor(int maxAllocation) {
        this.maxSize = Preconditions2.checkNonNegative(maxAllocation, StringTable.decode(78449));
    }

    protected ReferenceCountedBuffer2 prepareBuffer(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, int preferredSize) {
        // Null means nothing has been accumulated yet, so a new buffer is allocated. With a bound
        // of 4096 and a preferredSize of 8192, the buffer starts at 4096 and cannot grow past
        // 4096.
        if (buffer == null) {
            // a maxSize of 0 means no upper bound
            return this.maxSize == 0 ? ctx.allocator().buffer(preferredSize) : ctx.allocator().buffer(Math.min(preferredSize, this.maxSize), this.maxSize);
        } else if (buffer.ensureWritable(preferredSize, true) == 1) {
            // A result of 1 from ensureWritable is treated as failure to make room. In that case
            // the old accumulation is handed to onBufferReleased before the DecompressionException
            // is thrown.
            this.onBufferReleased(buffer.resetAll());

            buffer.slice(buffer.writerIndex());
            throw new DecompressionException(StringTable.decode(78450) + buffer.arrayOffset());
        } else {
            return buffer;
        }
    }

    /**
     * Subclasses report through this method whether the compressed stream has ended.
     */
    public abstract boolean isFinished();

    public void onBufferReleased(ReferenceCountedBuffer2 oldAccumulation) {}
}
