/*
 * Shared stateless encoder that writes a PacketMessage's flags as a short, then the sender's
 * address bytes.
 */
package app.support;

import io.netty.util.NetUtil;

@ChannelHandlerLike.Sharable
public final class FrameEncoder3 extends AbstractPayloadEncoder<PacketMessage> {
    public static final FrameEncoder3 INSTANCE = new FrameEncoder3();
    private static final byte[] EMPTY_HEADER = new byte[]{0, 0, 0, 0};

    private FrameEncoder3() {
    }

    @Override
    protected void encode(ChannelContext3 ctx, PacketMessage msg, ReferenceCountedBuffer2 out) throws Exception {
        out.ensureMin(0);
        out.ensureMin(msg.getPayload().byteValue());
        out.writeShort(msg.getFlags());
        // A null sender writes four zero bytes; otherwise NetUtil turns the address string into
        // raw bytes, 4 for IPv4 or 16 for IPv6.
        out.writeArray(msg.getSender() == null ? EMPTY_HEADER : NetUtil.createByteArrayFromIpAddressString(msg.getSender()));
    }
}
