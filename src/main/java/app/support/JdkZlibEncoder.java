package app.support;

import io.netty.handler.codec.compression.ZlibWrapper;

import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Compresses buffers with the JDK's deflater (netty's JdkZlibEncoder), the encoder
 * {@link ZlibCodecFactory} picks from Java 7 on. The GZIP wrapper is written here: a fixed
 * 10-byte header before the first output and the CRC-32 and input length after the last.
 */
public class JdkZlibEncoder extends SessionTaskBase {

    private static final byte[] GZIP_HEADER = {0x1f, (byte) 0x8b, Deflater.DEFLATED, 0, 0, 0, 0, 0, 0, 0};

    private final ZlibWrapper wrapper;
    private final Deflater deflater;
    private final CRC32 crc = new CRC32();
    private boolean writeHeader = true;
    private volatile boolean finished;
    private volatile ChannelContext3 context;

    public JdkZlibEncoder(int compressionLevel) {
        this(ZlibWrapper.ZLIB, compressionLevel);
    }

    public JdkZlibEncoder(ZlibWrapper wrapper) {
        this(wrapper, 6);
    }

    public JdkZlibEncoder(ZlibWrapper wrapper, int compressionLevel) {
        Preconditions2.checkRange(compressionLevel, 0, 9, "compressionLevel");
        Preconditions2.checkNotNull(wrapper, "wrapper");
        if (wrapper == ZlibWrapper.ZLIB_OR_NONE) {
            throw new IllegalArgumentException("wrapper '" + ZlibWrapper.ZLIB_OR_NONE + "' is not allowed for compression.");
        }
        this.wrapper = wrapper;
        this.deflater = new Deflater(compressionLevel, wrapper != ZlibWrapper.ZLIB);
    }

    public JdkZlibEncoder(byte[] dictionary) {
        this(6, dictionary);
    }

    /** The preset dictionary needs the zlib wrapper, the only one that carries it. */
    public JdkZlibEncoder(int compressionLevel, byte[] dictionary) {
        Preconditions2.checkRange(compressionLevel, 0, 9, "compressionLevel");
        Preconditions2.checkNotNull(dictionary, "dictionary");
        this.wrapper = ZlibWrapper.ZLIB;
        this.deflater = new Deflater(compressionLevel);
        this.deflater.setDictionary(dictionary);
    }

    final ChannelContext3 getInput() {
        ChannelContext3 ctx = this.context;
        if (ctx == null) {
            throw new IllegalStateException("not added to a pipeline");
        }
        return ctx;
    }

    @Override
    public boolean isReady() {
        return finished;
    }

    @Override
    public ChannelFutureExt createRequest() {
        return createRequestFor(getInput().newPromise());
    }

    @Override
    public ChannelFutureExt createRequestFor(ChannelPromise promise) {
        ChannelContext3 ctx = getInput();
        EventExecutor executor = ctx.executor();
        if (executor.inEventLoop(Thread.currentThread())) {
            return execute(ctx, promise);
        }
        ChannelPromise p = ctx.newPromise();
        executor.execute(new ResultDispatcher(this, p, promise));
        return p;
    }

    @Override
    protected ReferenceCountedBuffer2 allocateBuffer(ChannelContext3 ctx, ReferenceCountedBuffer2 msg, boolean preferDirect) {
        int sizeEstimate = (int) Math.ceil(msg.readableBytes() * 1.001) + 12;
        if (writeHeader) {
            if (wrapper == ZlibWrapper.GZIP) {
                sizeEstimate += GZIP_HEADER.length;
            } else if (wrapper == ZlibWrapper.ZLIB) {
                sizeEstimate += 2;
            }
        }
        return ctx.alloc().heapBuffer(sizeEstimate);
    }

    @Override
    protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, ReferenceCountedBuffer2 out) throws Exception {
        if (finished) {
            out.writeBytes(in);
            return;
        }
        int len = in.readableBytes();
        if (len == 0) {
            return;
        }
        byte[] input = new byte[len];
        in.setBytesAt(in.readerIndex(), input);
        in.skipBytes(len);
        if (writeHeader) {
            writeHeader = false;
            if (wrapper == ZlibWrapper.GZIP) {
                out.writeArray(GZIP_HEADER);
            }
        }
        if (wrapper == ZlibWrapper.GZIP) {
            crc.update(input, 0, len);
        }
        deflater.setInput(input, 0, len);
        do {
            deflate(out);
        } while (!deflater.needsInput());
    }

    /** Deflates with a sync flush until the deflater gives no more output. */
    private void deflate(ReferenceCountedBuffer2 out) {
        byte[] chunk = new byte[8192];
        int numBytes;
        while ((numBytes = deflater.deflate(chunk, 0, chunk.length, Deflater.SYNC_FLUSH)) > 0) {
            out.writeBytesRange(chunk, 0, numBytes);
        }
    }

    final ChannelFutureExt execute(ChannelContext3 ctx, ChannelPromise promise) {
        if (finished) {
            promise.setSuccess();
            return promise;
        }
        finished = true;
        ReferenceCountedBuffer2 footer = ctx.alloc().heapBuffer();
        if (writeHeader && wrapper == ZlibWrapper.GZIP) {
            // Nothing was written, so the header goes out before the empty stream's end.
            writeHeader = false;
            footer.writeArray(GZIP_HEADER);
        }
        deflater.finish();
        byte[] chunk = new byte[8192];
        while (!deflater.finished()) {
            int numBytes = deflater.deflate(chunk, 0, chunk.length);
            footer.writeBytesRange(chunk, 0, numBytes);
        }
        if (wrapper == ZlibWrapper.GZIP) {
            int crcValue = (int) crc.getValue();
            int uncBytes = deflater.getTotalIn();
            for (int shift = 0; shift < 32; shift += 8) {
                footer.writeByte(crcValue >>> shift);
            }
            for (int shift = 0; shift < 32; shift += 8) {
                footer.writeByte(uncBytes >>> shift);
            }
        }
        deflater.end();
        return ctx.deliver(footer, promise);
    }

    /** Writes the footer, then closes with the caller's promise; a 10-second timeout closes anyway. */
    @Override
    public void handlerRemoved(final ChannelContext3 ctx, final ChannelPromise promise) {
        ChannelFutureExt f = execute(ctx, ctx.newPromise());
        if (f.isDone()) {
            ctx.deliver(promise);
            return;
        }
        final ScheduledFuture2<?> timeoutTask = ctx.executor().schedule(() -> {
            if (!promise.isDone()) {
                ctx.close(promise);
            }
        }, 10, TimeUnit.SECONDS);
        f.addListener((CompletionListener2) done -> {
            timeoutTask.cancel(true);
            if (!promise.isDone()) {
                ctx.close(promise);
            }
        });
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        this.context = ctx;
    }
}
