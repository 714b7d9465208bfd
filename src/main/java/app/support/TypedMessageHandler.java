/*
 * Abstract channel handler that combines an encoder and a decoder in one object. Writes go to a
 * TypedMessageEncoder built around this handler. Inbound events go to a DelegatingWriter built
 * around it. accepts checks a message against the type resolved at construction.
 */
package app.support;

import java.util.List;

public abstract class TypedMessageHandler<I> extends DuplexChannelHandler {
    private final TypeResolver matcher;
    private final AbstractPayloadEncoder<I> codec;
    /**
     * Created during field initialisation, so it exists before any constructor body runs.
     */
    private final FrameDecoderBase decoder = new DelegatingWriter(this);

    public TypedMessageHandler() {
        this(true);
    }

    protected TypedMessageHandler(Class<? extends I> outboundMessageType) {
        this(outboundMessageType, true);
    }

    /**
     * The outbound type is given explicitly here, and the boolean is passed to the encoder as its
     * autoRelease setting.
     */
    protected TypedMessageHandler(Class<? extends I> outboundMessageType, boolean autoRelease) {
        // checkNotSharable runs first in each constructor, before the matcher and encoder are
        // built.
        checkNotSharable();
        matcher = TypeResolver.forClass(outboundMessageType);
        codec = new TypedMessageEncoder<I>(this, autoRelease);
    }

    protected TypedMessageHandler(boolean autoRelease) {
        checkNotSharable();
        // Without an explicit class, the handled type is resolved from the subclass's type
        // argument for TypedMessageHandler, named by a table string.
        matcher  = TypeResolver.forTypeArgument(this, TypedMessageHandler.class,
                StringTable.decode(42389));
        codec = new TypedMessageEncoder<I>(this, autoRelease);
    }

    /**
     * Returns whether the given message matches the handled type.
     */
    public boolean accepts(Object msg) throws Exception {
        return matcher.matches(msg);
    }

    protected abstract void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out)
            throws Exception;

    /**
     * Decodes only when the buffer has readable bytes; otherwise nothing is added to out.
     */
    protected void decodeLast(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out)
            throws Exception {
        if (in.isReadable()) {
            decode(ctx, in, out);
        }
    }

    protected abstract void encode(ChannelContext3 ctx, I msg, ReferenceCountedBuffer2 out) throws Exception;

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        codec.write(ctx, msg, promise);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        decoder.handlerAdded(ctx);
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        decoder.channelRead(ctx, msg);
    }

    @Override
    public void channelActive(ChannelContext3 ctx) throws Exception {
        decoder.channelActive(ctx);
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        // The finally makes sure the encoder still gets handlerRemoved when the decoder's removal
        // throws.
        try {
            decoder.handlerRemoved(ctx);
        } finally {
            codec.handlerRemoved(ctx);
        }
    }

    @Override
    public void channelUnregistered(ChannelContext3 ctx) throws Exception {
        try {
            decoder.channelUnregistered(ctx);
        } finally {
            codec.handlerAdded(ctx);
        }
    }
}
