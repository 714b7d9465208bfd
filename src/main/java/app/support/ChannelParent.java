package app.support;

import io.netty.handler.codec.CorruptedFrameException;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * Reads each received datagram as one DNS response that keeps the datagram's addresses (netty's
 * DatagramDnsResponseDecoder).
 */
@ChannelHandlerLike.Sharable
public class ChannelParent extends MessageToMessageEncoderBase<AddressedPacket3> {
    private final ChannelBootstrap<InetSocketAddress> responseDecoder;

    public ChannelParent() {
        this(MessageCodec2.DEFAULT);
    }

    public ChannelParent(MessageCodec2 recordDecoder) {
        this.responseDecoder = new SocketAddressBootstrap(this, recordDecoder);
    }

    @Override
    protected void encode(ChannelContext3 ctx, AddressedPacket3 packet, List<Object> out) throws Exception {
        try {
            out.add(decodeResponse(ctx, packet));
        } catch (IndexOutOfBoundsException e) {
            throw new CorruptedFrameException("Unable to decode response", e);
        }
    }

    protected DnsQueryMessage decodeResponse(ChannelContext3 ctx, AddressedPacket3 packet) throws Exception {
        return responseDecoder.decode(packet.sender(), packet.recipient(), packet.content());
    }
}
