package app.support;

import java.net.SocketAddress;

/**
 * Reads DNS responses from a TCP stream (netty's TcpDnsResponseDecoder): each message comes after
 * a two-octet length (RFC 7766), which is stripped before the message is read.
 */
final class TunnelClient extends LengthFieldFrameDecoder {
    private final ChannelBootstrap<SocketAddress> responseDecoder;

    TunnelClient() {
        this(MessageCodec2.DEFAULT, 64 * 1024);
    }

    TunnelClient(MessageCodec2 recordDecoder, int maxFrameLength) {
        super(maxFrameLength, 0, 2, 0, 2);
        this.responseDecoder = new ProxyChannelFactory(this, recordDecoder);
    }

    @Override
    public Object decodeFrame(ChannelContext3 ctx, ReferenceCountedBuffer2 in) throws Exception {
        ReferenceCountedBuffer2 frame = (ReferenceCountedBuffer2) super.decodeFrame(ctx, in);
        if (frame == null) {
            return null;
        }
        try {
            return responseDecoder.decode(ctx.channel().remoteAddress(), ctx.channel().localAddress(), frame.slice());
        } finally {
            frame.release();
        }
    }

    /**
     * The frame is copied, so the response's records do not hold on to the stream's buffer.
     */
    @Override
    public ReferenceCountedBuffer2 extractFrame(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, int index, int length) {
        return buffer.copyRange(index, length);
    }
}
