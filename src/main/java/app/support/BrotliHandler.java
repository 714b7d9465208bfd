/*
 * Compresses outgoing buffers with a brotli4j writer kept per channel or per handler instance.
 * When shared, the writer lives in a channel attribute so one handler instance can serve many
 * channels; otherwise it sits in a field of this instance. handlerAdded creates the writer,
 * allocateBuffer feeds it each readable buffer and returns its output, and finish, write and
 * handlerRemoved close it. With no writer, allocateBuffer returns the empty buffer.
 */
package app.support;

import com.aayushatharva.brotli4j.encoder.Encoder;

import java.io.IOException;

/**
 * Encoder that compresses outgoing buffers with Brotli, using brotli4j.
 */
@ChannelHandlerLike.Sharable
public final class BrotliHandler extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {
    /**
     * Attribute key under which shared mode stores each channel's writer.
     */
    private static final TypedKey2<BrotliWriteChannel> ENCODER_KEY =
            TypedKey2.lookup(StringTable.decode(25070));
    /**
     * Decides both where the writer is kept and what isSharable reports; the shorter constructors
     * pass true.
     */
    private final boolean shared;
    private final Encoder.Parameters parameters;
    private BrotliWriteChannel encoder;

    public BrotliHandler() {
        this(BrotliEncoderOptions.DEFAULT);
    }

    public BrotliHandler(BrotliEncoderOptions next) {
        this(next.getParameters());
    }

    public BrotliHandler(Encoder.Parameters parameters) {
        this(parameters, true);
    }

    public BrotliHandler(Encoder.Parameters parameters, boolean shared) {
        // Null parameters fail at construction rather than later in handlerAdded.
        this.parameters = Preconditions2.checkNotNull(parameters, StringTable.decode(25071));
        this.shared = shared;
    }

    private ChannelFutureExt closeEncoder(ChannelContext3 ctx, ChannelPromise promise) throws IOException {
        BrotliWriteChannel writer;
        if (shared) {
            // getAndSet(null) takes the writer and clears the attribute in one step, so a second
            // close finds null and does nothing.
            writer = ctx.channel().attr(ENCODER_KEY).getAndSet(null);
        } else {
            writer = encoder;
        }
        if (writer != null) {
            writer.close();
            encoder = null;
        }
        // Returns the given promise as it is; nothing here completes it.
        return promise;
    }

    @Override
    protected ReferenceCountedBuffer2 allocateBuffer(ChannelContext3 ctx,
                                       ReferenceCountedBuffer2 msg, boolean preferDirect) throws Exception {
        // A buffer with no readable bytes produces the empty buffer and is not written.
        if (!msg.isReadable()) {
            return BufferFactory6.EMPTY_BUFFER;
        }
        BrotliWriteChannel writer;
        if (shared) {
            writer = ctx.channel().attr(ENCODER_KEY).get();
        } else {
            writer = encoder;
        }
        // Reached before handlerAdded or after a close; the message yields the empty buffer.
        if (writer == null) {
            return BufferFactory6.EMPTY_BUFFER;
        }

        writer.writeAndFlush(msg, preferDirect);
        // The result is the writer's own buffer field; since encode is empty, all compression
        // happens here.
        return writer.buffer;
    }

    /**
     * Closes the encoder that belongs to the given context.
     */
    public void finish(ChannelContext3 ctx) throws IOException {
        closeEncoder(ctx, ctx.newPromise());
    }

    /**
     * Empty: the output was already produced when allocateBuffer ran.
     */
    @Override
    protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 msg, ReferenceCountedBuffer2 out) throws Exception {
    }

    /**
     * Closes the encoder, then passes its result on to the given promise.
     */
    @Override
    public void write(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ChannelFutureExt completeWritePromise = closeEncoder(ctx, ctx.newPromise());
        // The future from closing the writer is passed to TimeoutScheduler together with the
        // caller's promise.
        TimeoutScheduler.scheduleTimeout(ctx, completeWritePromise, promise);
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        // Closes the writer before the base class handles removal.
        finish(ctx);
        super.handlerRemoved(ctx);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        BrotliWriteChannel encoder = new BrotliWriteChannel(parameters, ctx);
        if (shared) {
            ctx.channel().attr(ENCODER_KEY).set(encoder);
        } else {
            this.encoder = encoder;
        }
        // The writer is in place before the base class runs its added logic.
        super.handlerAdded(ctx);
    }

    @Override
    public boolean isSharable() {
        return shared;
    }
}
