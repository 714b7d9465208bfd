package app.support;

import io.netty.handler.codec.CodecException;
import io.netty.handler.codec.compression.ZlibWrapper;

import java.util.List;

/**
 * Base of the WebSocket deflate decoders (netty's DeflateDecoder): inflates each accepted frame's
 * content through an embedded raw-deflate inflater and passes on a frame of the same type with the
 * size hint the subclass gives. With noContext the inflater ends after each final fragment.
 */
public abstract class FrameInflaterBase extends ExtensionDecoderBase {

    private final boolean noContext;
    private final MessagePredicate skipPredicate;
    /** Created on a message's first frame, which must be a text or binary frame. */
    private EncoderConfig decoder;

    public FrameInflaterBase(boolean noContext, MessagePredicate skipPredicate) {
        this.noContext = noContext;
        this.skipPredicate = Preconditions2.checkNotNull(skipPredicate, "extensionDecoderFilter");
    }

    /** Frames it matches are left compressed. */
    protected MessagePredicate skipPredicate() {
        return skipPredicate;
    }

    /** Whether the 00 00 FF FF tail the sender trimmed goes back before inflating. */
    public abstract boolean hasTail(ContentHolderBase msg);

    /** The size hint (RSV bits) of the frame passed on. */
    public abstract int adjustedSizeHint(ContentHolderBase msg);

    @Override
    protected final void encode(ChannelContext3 ctx, ContentHolderBase msg, List<Object> out) throws Exception {
        decode(ctx, msg, out);
    }

    public void decode(ChannelContext3 ctx, ContentHolderBase msg, List<Object> out) throws Exception {
        ReferenceCountedBuffer2 content = inflate(ctx, msg);
        ContentHolderBase result;
        if (msg instanceof StringByteBuf) {
            result = new StringByteBuf(msg.getAutoRelease(), adjustedSizeHint(msg), content);
        } else if (msg instanceof BinaryFrame) {
            result = new BinaryFrame(msg.getAutoRelease(), adjustedSizeHint(msg), content);
        } else if (msg instanceof ContinuationFrame) {
            result = new ContinuationFrame(msg.getAutoRelease(), adjustedSizeHint(msg), content);
        } else {
            throw new CodecException("unexpected frame type: " + msg.getClass().getName());
        }
        out.add(result);
    }

    private ReferenceCountedBuffer2 inflate(ChannelContext3 ctx, ContentHolderBase msg) {
        if (decoder == null) {
            if (!(msg instanceof StringByteBuf) && !(msg instanceof BinaryFrame)) {
                throw new CodecException("unexpected initial frame type: " + msg.getClass().getName());
            }
            decoder = new EncoderConfig(ZlibCodecFactory.newInflater(ZlibWrapper.NONE));
        }
        boolean readable = msg.content().isReadable();
        boolean emptyDeflateBlock = EmptyBuffers.EMPTY.equals(msg.content());
        decoder.writeInbound(msg.content().retain());
        if (hasTail(msg)) {
            decoder.writeInbound(EmptyBuffers.LAST.duplicate());
        }
        CompositeBuffer2 inflated = ctx.alloc().compositeBuffer();
        for (;;) {
            ReferenceCountedBuffer2 part = decoder.readInbound();
            if (part == null) {
                break;
            }
            if (!part.isReadable()) {
                part.release();
                continue;
            }
            inflated.addComponent(true, part);
        }
        // A continuation may carry only bytes that end the block and inflate to nothing.
        if (!emptyDeflateBlock && readable && inflated.componentCount() <= 0 && !(msg instanceof ContinuationFrame)) {
            inflated.release();
            throw new CodecException("cannot read uncompressed buffer");
        }
        if (msg.getAutoRelease() && noContext) {
            cleanup();
        }
        return inflated;
    }

    private void cleanup() {
        if (decoder != null) {
            decoder.finishAndReleaseAll();
            decoder = null;
        }
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        cleanup();
        super.handlerRemoved(ctx);
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        cleanup();
        super.channelInactive(ctx);
    }
}
