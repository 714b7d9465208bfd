/*
 * Streaming Zstandard decompressor for a channel pipeline. handlerAdded creates a continuous-mode
 * native Zstd stream that reads from inputBuffer. decode points inputBuffer at the incoming buffer
 * for one call, drains decompressed bytes into newly allocated buffers and passes each non-empty
 * one downstream. Any exception switches the decoder to CORRUPTED, after which input is discarded,
 * and handlerRemoved closes the stream.
 */
package app.support;

import com.github.luben.zstd.ZstdInputStreamNoFinalizer;

import io.netty.handler.codec.compression.DecompressionException;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Decompress a {@link ByteBuf} using the Zstandard algorithm.
 */
public final class ZstdDecoder extends FrameDecoderBase {

    private enum State {
        DECOMPRESS_DATA,
        CORRUPTED
    }

    private final BufferInputStream inputBuffer;
    private ZstdInputStreamNoFinalizer zstdInput;
    private State state;

    public ZstdDecoder() {
        try {
            // A failure to load the native library surfaces from the constructor as
            // ExceptionInInitializerError.
            ZstdNativeLoader.throwIfLoadFailed();
        } catch (final Throwable throwable) {
            throw new ExceptionInInitializerError(throwable);
        }
        inputBuffer = new BufferInputStream();
        state = State.DECOMPRESS_DATA;
    }

    private static void closeQuietly(final Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (final IOException ignore) {
                // ignore
            }
        }
    }

    @Override
    public void decode(final ChannelContext3 ctx, final ReferenceCountedBuffer2 in, final List<Object> out) throws Exception {
        try {
            if (state == State.CORRUPTED) {
                // Once corrupted, incoming bytes are skipped so they count as consumed, and
                // nothing further is decoded.
                in.skipBytes(in.readableBytes());
                return;
            }

            final int len = in.readableBytes();
            // The Zstd stream pulls from whatever buffer inputBuffer holds at the moment, and the
            // outer finally resets it to null.
            inputBuffer.buffer = in;

            ReferenceCountedBuffer2 outBuf = null;

            try {
                int read;
                do {
                    if (outBuf == null) {
                        // start with twice the number of read bytes as initial buffer size
                        outBuf = ctx.alloc().buffer(len * 2);
                    }
                    do {
                        // Filling continues until the stream returns -1 or the buffer is full. A
                        // full buffer is emitted, and the outer loop then allocates a new one.
                        read = outBuf.writeFromStream(zstdInput, outBuf.writableBytes());
                    } while (read != -1 && outBuf.isWritable());

                    if (outBuf.isReadable()) {
                        out.add(outBuf);
                        // Mark current buffer as used as we not release it but just pass it to the next handler.
                        outBuf = null;
                    }
                } while (read != -1);
            } finally {
                if (outBuf != null) {
                    // Only a buffer that was not handed downstream is still referenced here, so it
                    // is released instead of leaked.
                    outBuf.release();
                }
            }
        } catch (final Exception cause) {
            // The state is set before rethrowing, so every later call discards its input instead
            // of decoding again.
            state = State.CORRUPTED;
            throw new DecompressionException(cause);
        } finally {
            inputBuffer.buffer = null;
        }
    }

    @Override
    public void handlerAdded(final ChannelContext3 ctx) throws Exception {
        super.handlerAdded(ctx);
        zstdInput = new ZstdInputStreamNoFinalizer(inputBuffer);
        zstdInput.setContinuous(true);
    }

    @Override
    public void handlerRemoved(final ChannelContext3 ctx) throws Exception {
        try {
            // The try/finally ensures super.handlerRemoved runs even if close throws an unchecked
            // exception, since closeQuietly only swallows IOException.
            closeQuietly(zstdInput);
        } finally {
            super.handlerRemoved(ctx);
        }
    }
}
