package app.support;

import io.netty.util.NetUtil;

/**
 * Encodes a SOCKS4a command request (netty's Socks4ClientEncoder): version, command, port, then
 * the IPv4 address and the user id, or, for a host name, the 0.0.0.1 marker, the user id and the
 * name for the proxy to resolve. Stateless, so the single INSTANCE can be shared across channels.
 */
@ChannelHandlerLike.Sharable
public final class ProxyAuthHandler extends AbstractPayloadEncoder<ServiceInfo2> {
    public static final ProxyAuthHandler INSTANCE = new ProxyAuthHandler();
    private static final byte[] IPV4_DOMAIN_MARKER = new byte[]{0, 0, 0, 1};

    private ProxyAuthHandler() {
    }

    @Override
    protected void encode(ChannelContext3 ctx, ServiceInfo2 msg, ReferenceCountedBuffer2 out) throws Exception {
        out.writeByte(msg.getVersion().byteValue());
        out.writeByte(msg.getOwner().byteValue());
        out.writeShort(msg.getCount());
        if (NetUtil.isValidIpV4Address(msg.getLabel())) {
            out.writeArray(NetUtil.createByteArrayFromIpAddressString(msg.getLabel()));
            AsciiUtil.writeAscii(out, msg.getCode());
            out.writeByte(0);
        } else {
            out.writeArray(IPV4_DOMAIN_MARKER);
            AsciiUtil.writeAscii(out, msg.getCode());
            out.writeByte(0);
            AsciiUtil.writeAscii(out, msg.getLabel());
            out.writeByte(0);
        }
    }
}
