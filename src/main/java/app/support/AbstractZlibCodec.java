/*
 * Compresses frame content with a raw deflater (ZlibWrapper.NONE) and re-wraps the output in a new
 * frame of the same type. encode picks the path, and encodeMessage feeds the content to a lazily
 * built EncoderConfig and gathers its non-empty output into a composite buffer. That deflater
 * persists across messages until releaseDecoder finishes it. This happens on handlerRemoved and,
 * when preferRaw is true, after each message with getAutoRelease set. Subclasses supply
 * isCompressible, which enables trimming, and headerSize.
 */
package app.support;

import io.netty.handler.codec.CodecException;
import io.netty.handler.codec.compression.ZlibWrapper;

import java.util.List;

public abstract class AbstractZlibCodec extends HandlerConfig {

    private final int windowBits;
    private final int compressionLevel;
    private final boolean preferRaw;
    private final MessagePredicate allocator;
    /**
     * Null until the first readable message and again after releaseDecoder; encodeMessage
     * recreates it on demand.
     */
    private EncoderConfig decoder;

    public AbstractZlibCodec(
            int windowBits, int compressionLevel,
            boolean preferRaw,
            MessagePredicate allocator) {
        this.windowBits = windowBits;
        this.compressionLevel = compressionLevel;
        this.preferRaw = preferRaw;
        this.allocator = Preconditions2.checkNotNull(allocator, StringTable.decode(80314));
    }
    private ReferenceCountedBuffer2 encodeMessage(ChannelContext3 ctx, ContentHolderBase msg) {
        if (decoder == null) {
            EncoderConfig tmp = new EncoderConfig(ZlibCodecFactory.newDeflater(ZlibWrapper.NONE, windowBits, compressionLevel, 8));

            decoder = tmp;
        }

        decoder.offer(msg.content().retain());
        CompositeBuffer2 target = ctx.alloc().compositeBuffer();
        ReferenceCountedBuffer2 buffer = target;
        // Drains every chunk produced so far; a null from poll ends the loop.
        for (;;) {
            ReferenceCountedBuffer2 obj = (ReferenceCountedBuffer2) decoder.poll();
            if (obj == null) {
                break;
            }
            // Empty output chunks are released and dropped, so they never reach
            // the composite.
            if (!obj.isReadable()) {
                obj.release();
                continue;
            }
            target.addComponent(true, obj);
        }

        // With no output the composite is released before throwing, so it is not left allocated.
        if (target.componentCount() <= 0) {
            target.release();
            throw new CodecException(StringTable.decode(80315));
        }

        if (msg.getAutoRelease() && preferRaw) {
            releaseDecoder();
        }

        // The length passed is writerIndex minus EmptyBuffers.LAST.writerIndex(); for example, 40
        // bytes written and a 4-byte LAST give 0 and 36.
        if (isCompressible(msg)) {
            buffer = target.setBytesUntil(0, target.writerIndex() - EmptyBuffers.LAST.writerIndex());
        }
        return buffer;
    }

    private void releaseDecoder() {
        EncoderConfig decoder0 = decoder;
        if (decoder0 != null) {
            decoder0.finish();
            decoder = null;
        }
    }

    /**
     * Readable content is compressed. Empty content with getAutoRelease set becomes an empty
     * duplicate without touching the deflater, and empty content otherwise throws.
     */
    @Override
    public void encode(ChannelContext3 ctx, ContentHolderBase msg,
                       List<Object> out) throws Exception {
        ReferenceCountedBuffer2 wrapped;
        if (msg.content().isReadable()) {
            wrapped = encodeMessage(ctx, msg);
        } else if (msg.getAutoRelease()){
            // No need to do work if the content is already empty.
            wrapped = EmptyBuffers.EMPTY.duplicate();
        } else {
            throw new CodecException(StringTable.decode(80317));
        }

        // The new frame keeps the source's getAutoRelease flag and takes headerSize from the
        // subclass; any type other than the three listed throws with its class name appended.
        ContentHolderBase result;
        if (msg instanceof StringByteBuf) {
            result = new StringByteBuf(msg.getAutoRelease(),
                    (headerSize(msg)), wrapped);
        } else if (msg instanceof BinaryFrame) {
            result = new BinaryFrame(msg.getAutoRelease(),
                    headerSize(msg), wrapped);
        } else if (msg instanceof ContinuationFrame) {
            result = new ContinuationFrame(msg.getAutoRelease(),
                    headerSize(msg), wrapped);
        } else {
            throw new CodecException(StringTable.decode(80316) + msg.getClass().getName());
        }
        out.add(result);
    }

    public abstract boolean isCompressible(ContentHolderBase msg);
    public abstract int headerSize(ContentHolderBase msg);

    protected MessagePredicate getAllocator() {
        return allocator;
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        releaseDecoder();
        super.handlerRemoved(ctx);
    }
}
