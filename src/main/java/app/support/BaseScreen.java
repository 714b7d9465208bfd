package app.support;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.compression.SnappyFrameDecoder;

import java.util.List;

/**
 * The snappy framed content decoder (netty's SnappyFrameDecoder) as a decoder of the tree: the
 * readable bytes go into netty's served decoder on a netty embedded channel, and what it decodes is
 * copied back into the tree's buffers. Subclasses hand another of netty's decoders.
 */
public class BaseScreen extends FrameDecoderBase {
    private final EmbeddedChannel decoder;

    public BaseScreen() {
        this(new SnappyFrameDecoder());
    }

    protected BaseScreen(ChannelHandler nettyDecoder) {
        decoder = new EmbeddedChannel(nettyDecoder);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        byte[] bytes = new byte[in.readableBytes()];
        in.setBytesAt(in.readerIndex(), bytes);
        in.skipBytes(bytes.length);
        decoder.writeInbound(Unpooled.wrappedBuffer(bytes));
        for (ByteBuf buf; (buf = decoder.readInbound()) != null; ) {
            try {
                byte[] chunk = new byte[buf.readableBytes()];
                buf.readBytes(chunk);
                ReferenceCountedBuffer2 decoded = ctx.alloc().buffer(chunk.length);
                decoded.writeArray(chunk);
                out.add(decoded);
            } finally {
                buf.release();
            }
        }
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        try {
            decoder.finishAndReleaseAll();
        } finally {
            super.handlerRemoved(ctx);
        }
    }
}
