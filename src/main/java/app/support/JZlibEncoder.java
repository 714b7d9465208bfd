package app.support;

import io.netty.util.internal.EmptyArrays;
import com.jcraft.jzlib.Deflater;
import com.jcraft.jzlib.JZlib;

import io.netty.handler.codec.compression.ZlibWrapper;

import java.util.concurrent.TimeUnit;

/**
 * Compresses buffers using the deflate algorithm.
 */
public class JZlibEncoder extends SessionTaskBase {

    private static final int ZERO = 0;

    static { NativeBridge.register(JZlibEncoder.class, 382); }

    /**
     * Holds stream state across encode calls and is ended exactly once, in finishStream; after
     * that only the finished branch of encode runs.
     */
    private final Deflater deflater;
    /**
     * Both fields are volatile so a value written on one thread is seen by getContext, isReady and
     * finishStream on another.
     */
    private volatile boolean finished;
    private volatile ChannelContext3 context;
    /**
     * Header length of the chosen wrapper; encode adds it to the output size bound.
     */
    private final int wrapperHeader;

    /**
     * Creates a new zlib encoder with compression level {@code 6},
     * window bits {@code 15}, memory level {@code 8} and the zlib wrapper.
     */
    public JZlibEncoder() {
        this(6);
    }

    /**
     * Creates a new zlib encoder with the specified {@code compressionLevel},
     * window bits {@code 15}, memory level {@code 8} and the zlib wrapper.
     * @param compressionLevel
     *        {@code 0} through {@code 9}
     */
    public JZlibEncoder(int compressionLevel) {
        this(ZlibWrapper.ZLIB, compressionLevel);
    }

    /**
     * Creates a new zlib encoder with the specified {@code compressionLevel},
     * the specified {@code windowBits}, the specified {@code memLevel}, the
     * zlib wrapper and the specified preset dictionary.
     * @param compressionLevel
     *        {@code 0} through {@code 9}
     * @param windowBits
     *        {@code 9} through {@code 15}
     * @param memLevel
     *        {@code 1} through {@code 9}
     *
     * @throws IllegalArgumentException
     *         If {@code compressionLevel} is not in the range {@code 0} through {@code 9}
     *         If {@code windowBits} is not in the range {@code 9} through {@code 15}
     *         If {@code memLevel} is not in the range {@code 1} through {@code 9}
     */
    public JZlibEncoder(int compressionLevel, int windowBits, int memLevel, byte[] dictionary) {
        // This constructor always writes the zlib wrapper, and the preset dictionary is set
        // straight after init, before any data is compressed, as zlib requires.
        deflater = new Deflater();

        Preconditions2.checkRange(compressionLevel, 0, 9, StringTable.decode(19141));
        Preconditions2.checkRange(windowBits, 9, 15, StringTable.decode(19142));
        Preconditions2.checkRange(memLevel, 1, 9, StringTable.decode(19143));
        Preconditions2.checkNotNull(dictionary, StringTable.decode(19144));

        int resultCode;
        resultCode = deflater.deflateInit(
            compressionLevel, windowBits, memLevel,
            JZlib.W_ZLIB); // ZLIB format
        // The dictionary is only set when initialization returned Z_OK.
        if (resultCode != JZlib.Z_OK) {
            ZlibUtil.throwDeflateError(deflater, StringTable.decode(19145), resultCode);
        } else {
            resultCode = deflater.deflateSetDictionary(dictionary, dictionary.length);
            if (resultCode != JZlib.Z_OK) {
                ZlibUtil.throwDeflateError(deflater, StringTable.decode(19146), resultCode);
            }
        }
        wrapperHeader = ZlibUtil.headerLength(ZlibWrapper.ZLIB);
    }

    public JZlibEncoder(byte[] dictionary) {
        this(6, dictionary);
    }

    public JZlibEncoder(int compressionLevel, byte[] dictionary) {
        this(compressionLevel, 15, 8, dictionary);
    }


    public JZlibEncoder(ZlibWrapper wrapper) {
        this(wrapper, 6);
    }

    /**
     * Creates a new zlib encoder with the specified {@code compressionLevel}
     * and the specified wrapper.
     * @param compressionLevel
     *        {@code 0} through {@code 9}
     */
    public JZlibEncoder(ZlibWrapper wrapper, int compressionLevel) {
        this(wrapper, compressionLevel, 15, 8);
    }

    /**
     * Creates a new zlib encoder with the specified {@code compressionLevel},
     * the specified {@code windowBits}, the specified {@code memLevel}, and
     * the specified wrapper.
     * @param compressionLevel
     *        {@code 0} through {@code 9}
     * @param windowBits
     *        {@code 9} through {@code 15}
     * @param memLevel
     *        {@code 1} through {@code 9}
     *
     * @throws IllegalArgumentException
     *         If {@code compressionLevel} is not in the range {@code 0} through {@code 9}
     *         If {@code windowBits} is not in the range {@code 9} through {@code 15}
     *         If {@code memLevel} is not in the range {@code 1} through {@code 9}
     *         If {@code wrapper} is {@link ZlibWrapper#ZLIB_OR_NONE}
     */
    public JZlibEncoder(ZlibWrapper wrapper, int compressionLevel, int windowBits, int memLevel) {
        deflater = new Deflater();

        Preconditions2.checkRange(compressionLevel, 0, 9, StringTable.decode(19147));
        Preconditions2.checkRange(windowBits, 9, 15, StringTable.decode(19148));
        Preconditions2.checkRange(memLevel, 1, 9, StringTable.decode(19149));
        Preconditions2.checkNotNull(wrapper, StringTable.decode(19150));

        // ZLIB_OR_NONE leaves the format open, but the encoder must write one definite header, so
        // it is refused before init.
        if (wrapper == ZlibWrapper.ZLIB_OR_NONE) {
            throw new IllegalArgumentException(
                StringTable.decode(19152) + ZlibWrapper.ZLIB_OR_NONE + StringTable.decode(19153));
        }

        int resultCode = deflater.init(
            compressionLevel, windowBits, memLevel,
            ZlibUtil.toJzlibWrapper(wrapper));
        if (resultCode != JZlib.Z_OK) {
            ZlibUtil.throwDeflateError(deflater, StringTable.decode(19151), resultCode);
        }
        wrapperHeader = ZlibUtil.headerLength(wrapper);
    }

    /**
     * Context is set only by handlerAdded; any call before that throws IllegalStateException.
     */
    final ChannelContext3 getContext() {
        ChannelContext3 context = this.context;
        if (context == null) {
            throw new IllegalStateException(StringTable.decode(19154));
        }
        return context;
    }

    /**
     * Repeat calls succeed the promise at once and write nothing. finished is set before
     * deflating, so it stays true even when the finish fails.
     */
    final ChannelFutureExt finishStream(ChannelContext3 ctx, ChannelPromise promise) {
        if (finished) {
            promise.setSuccess();
            return promise;
        }
        finished = true;
        ReferenceCountedBuffer2 footu = null;
        try {
            // Finish the deflate stream with no further input
            deflater.next_in = EmptyArrays.EMPTY_BYTES;
            deflater.next_in_index = ZERO;
            deflater.avail_in = ZERO;

            // Each encode call ends with a sync flush, so only the closing block and the wrapper
            // trailer remain; 32 bytes is sized for that.
            final byte[] out1 = new byte[32];
            deflater.next_out = out1;
            deflater.next_out_index = ZERO;
            deflater.avail_out = out1.length;

            int resultCode0 = deflater.deflate(JZlib.Z_FINISH);
            // Either code counts as success. Bytes in out1 become the footer, and an empty result
            // sends the shared empty buffer.
            if (resultCode0 == JZlib.Z_OK || resultCode0 == JZlib.Z_STREAM_END) {
                if (deflater.next_out_index != 0) {
                    footu = BufferFactory6.wrap(
                        out1, 0, deflater.next_out_index);
                } else {
                    footu = BufferFactory6.EMPTY_BUFFER;
                }
            } else {
                // On failure the promise fails and nothing is written; the finally block still
                // ends the deflater.
                promise.setFailure(ZlibUtil.buildException(deflater, StringTable.decode(19155), resultCode0));
                return promise;
            }
        } finally {
            // Runs on every path, so the deflater is released after the first finish whatever the
            // outcome.
            deflater.deflateEnd();

            // Drop the references to the byte arrays.
            deflater.next_in = null;
            deflater.next_out = null;
        }
        return ctx.deliver(footu, promise);
    }

    @Override
    public ChannelFutureExt createRequest() {
        return createRequestFor(getContext().channel().newPromise());
    }

    @Override
    public ChannelFutureExt createRequestFor(ChannelPromise promise) {
        final ChannelContext3 ctx = getContext();
        EventExecutor executor = ctx.executor();
        // A shutting-down executor cannot take the task, so the stream is finished on the calling
        // thread instead.
        if (executor.isShuttingDown()) {
            return finishStream(ctx, promise);
        }
        // The caller gets a new promise p, not the one passed in; both go to the queued task.
        ChannelPromise p = ctx.newPromise();
        executor.execute(new DeferredWriteTask2(this, p, promise));
        return p;
    }

    @Override
    protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, ReferenceCountedBuffer2 out)
            throws Exception {
        // Once finished, the ended deflater is never touched; input goes to out.equalsBuffer
        // instead.
        if (finished) {
            out.equalsBuffer(in);
            return;
        }

        int uncompressedLen = in.writerIndex();
        // A zero length returns before the deflater or out is touched.
        if (uncompressedLen == 0) {
            // Nothing needs to be done if there's nothing to write
            return;
        }

        try {
            final boolean inHasArray = in.isContiguous();
            deflater.avail_in = uncompressedLen;

            // Contiguous input is read in place from its backing array; otherwise it is copied
            // into a temporary array starting at index 0.
            if (inHasArray) {
                deflater.next_in = in.array();
                deflater.next_in_index = in.ensureCapacityValue() + in.writableOffset();
            } else {
                byte[] bytes = new byte[uncompressedLen];
                in.setBytesAt(in.writableOffset(), bytes);
                deflater.next_in = bytes;
                deflater.next_in_index = ZERO;
            }
            // Saved so the consumed count is next_in_index minus this offset after deflate.
            int offIn = deflater.next_in_index;
            // Worst-case deflate size: input plus 0.1% rounded up, plus 12, plus the header. For
            // 1000 input bytes with header length h: ceil(1001.0) + 12 + h = 1013 + h.
            int maxOutputLength = (int) Math.ceil(uncompressedLen * 1.001) + 12 + wrapperHeader;
            // The bound goes to out.shrink before out.array() is read, and the same bound becomes
            // avail_out.
            out.shrink(maxOutputLength);
            deflater.avail_out = maxOutputLength;
            deflater.next_out = out.array();
            deflater.next_out_index = out.ensureCapacityValue() + out.writerIndex();
            int offOut = deflater.next_out_index;
            int resultCode;
            // in.slice receives the consumed count even when deflate throws.
            try {
                // A sync flush emits all input on a byte boundary, so each output buffer can be
                // sent by itself.
                resultCode = deflater.deflate(JZlib.Z_SYNC_FLUSH);
            } finally {
                int readLen = deflater.next_in_index - offIn;
                in.slice(readLen);
            }

            // Only Z_OK counts as success here.
            if (resultCode != JZlib.Z_OK) {
                ZlibUtil.throwDeflateError(deflater, StringTable.decode(19156), resultCode);
            }

            // Bytes produced by this call; out's writer index moves only when it is positive.
            int writerIndex = deflater.next_out_index - offOut;
            if (writerIndex > ZERO) {
                out.setWriterIndex(out.writerIndex() + writerIndex);
            }
        } finally {
            // Drop the references to the byte arrays.
            deflater.next_in = null;
            deflater.next_out = null;
        }
    }

    /**
     * The footer is written with its own promise. The caller's promise is handled right away when
     * the write is done; otherwise a 10-second timeout task and a listener are attached.
     */
    @Override
    public void handlerRemoved(final ChannelContext3 ctx, ChannelPromise promise) {
        ChannelFutureExt f = finishStream(ctx, ctx.newPromise());
        if (!f.isDone()) {
            ScheduledFuture2 timeoutTask =
                ctx.executor().schedule(
                    new PendingWriteTimeout(this, promise, ctx), 10, TimeUnit.SECONDS);
            f.addListener(new CancelListener(this, timeoutTask, promise, ctx));
        } else {
            // Ensure the promise is notified in all cases.
            ctx.deliver(promise);
        }
    }

    @Override
    public boolean isReady() {
        // True only after finishStream has run.
        return finished;
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        this.context = ctx;
    }
}
