package app.support;

import io.netty.util.internal.TypeParameterMatcher;

/**
 * An outbound handler that encodes each message of type I into one buffer and writes that buffer
 * in its place; other messages pass on unchanged. Written from its subclasses: the buffer comes
 * from allocateBuffer (preferring a direct buffer unless the subclass says otherwise), and the
 * message is released once it is encoded.
 */
public abstract class AbstractPayloadEncoder<I> extends OutboundPassthroughHandler {
    private final TypeParameterMatcher matcher;
    private final boolean preferDirect;

    protected AbstractPayloadEncoder() {
        this(true);
    }

    protected AbstractPayloadEncoder(boolean preferDirect) {
        this.matcher = TypeParameterMatcher.find(this, AbstractPayloadEncoder.class, "I");
        this.preferDirect = preferDirect;
    }

    protected AbstractPayloadEncoder(Class<? extends I> outboundMessageType, boolean preferDirect) {
        this.matcher = TypeParameterMatcher.get(outboundMessageType);
        this.preferDirect = preferDirect;
    }

    public boolean acceptsOutbound(Object msg) throws Exception {
        return matcher.match(msg);
    }

    /** Goes to finishEncoding, the flush ZstdEncoder overrides. */
    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        finishEncoding(ctx);
    }

    /** Passes the flush on; an encoder that holds back input writes it out first. */
    public void finishEncoding(ChannelContext3 ctx) throws Exception {
        ctx.flush();
    }

    /** Goes to write(ctx, promise), the name the stream encoders finish their stream under. */
    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        write(ctx, promise);
    }

    /** The close that Lz4FrameEncoder and BrotliHandler override; goes to handlerRemoved. */
    public void write(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        handlerRemoved(ctx, promise);
    }

    /** The close that JZlibEncoder overrides; passes the close on. */
    public void handlerRemoved(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.close(promise);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        if (!acceptsOutbound(msg)) {
            ctx.write(msg, promise);
            return;
        }
        I cast = (I) msg;
        ReferenceCountedBuffer2 buf = allocateBuffer(ctx, cast, preferDirect);
        try {
            try {
                encode(ctx, cast, buf);
            } finally {
                release(cast);
            }
        } catch (Throwable error) {
            buf.release();
            throw error;
        }
        ctx.write(buf, promise);
    }

    protected ReferenceCountedBuffer2 allocateBuffer(ChannelContext3 ctx, I msg, boolean preferDirect) throws Exception {
        return preferDirect ? ctx.alloc().ioBuffer() : ctx.alloc().heapBuffer();
    }

    protected abstract void encode(ChannelContext3 ctx, I msg, ReferenceCountedBuffer2 out) throws Exception;

    protected boolean preferDirect() {
        return preferDirect;
    }

    static void release(Object msg) {
        if (msg instanceof ReferenceCountedBuffer2) {
            ((ReferenceCountedBuffer2) msg).release();
        } else {
            io.netty.util.ReferenceCountUtil.release(msg);
        }
    }
}
