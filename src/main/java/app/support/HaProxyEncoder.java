/*
 * Writes a proxy protocol message into an output buffer, with encode choosing the writer by
 * message version. The binary writer emits the signature, command and protocol bytes, and a
 * length. It then writes addresses according to the address family, ports where applicable, and
 * finally the TLV list. encodeTlvs calls encodeTlv for each entry, and encodeTlv calls back into
 * encodeTlvs for nested groups. The text writer emits the prefix and space-separated fields ending
 * in CR LF.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.handler.codec.haproxy.HAProxyProtocolException;

import java.util.List;

/** Encodes proxy protocol headers in the text (version 1) or binary (version 2) format. */
@ChannelHandlerLike.Sharable
public final class HaProxyEncoder extends AbstractPayloadEncoder<ProxyProtocolMessage> {

    static final int VERSION_1_TYPE = 0;
    static final int VERSION_2_TYPE = 0;
    private static final int UNUSED_TYPE = 0;

    /** Shared encoder instance. */
    public static final HaProxyEncoder INSTANCE;

    static {
        ClassRegistry.register(HaProxyEncoder.class, 994);
        // Registration runs before the single instance is created. The constructor is private and
        // the class is marked sharable, so one instance can serve many pipelines.
        INSTANCE = new HaProxyEncoder();
    }

    private HaProxyEncoder() {
    }

    private static void encodeV2(ProxyProtocolMessage msg, ReferenceCountedBuffer2 out) {
        out.writeArray(ProxyConstants.headerSignature);
        // The command sits in the low nibble and 0x20 puts version 2 in the high nibble, as the
        // binary format requires.
        out.ensureMin(msg.getCommand().byteValue() | 0x20);
        out.ensureMin(msg.getProxiedProtocol().byteValue());
        switch (msg.getProxiedProtocol().addressFamily()) {
        case AF_IPv4:
        case AF_IPv6: {
            byte[] sourceAddress = NetUtil.createByteArrayFromIpAddressString(msg.getSourceAddress());
            byte[] destinationAddress = NetUtil.createByteArrayFromIpAddressString(msg.getDestinationAddress());
            // Counts both addresses, four bytes for the two ports, and the TLVs. IPv4 gives 4+4+4
            // = 12 plus the TLV length, and IPv6 gives 16+16+4 = 36 plus the TLV length.
            int capacity = sourceAddress.length + destinationAddress.length + 4 + msg.getTlvsLength();
            out.moveTo(capacity);
            out.writeArray(sourceAddress);
            out.writeArray(destinationAddress);
            out.moveTo(msg.getSourcePort());
            out.moveTo(msg.getDestinationPort());
            encodeTlvs(msg.getTlvs(), out);
            break;
        }

        case AF_UNIX: {
            // Two fixed 108-byte path fields make 216. For example, a 20-byte source path leaves
            // 88 for markAt.
            int capacity = 216 + msg.getTlvsLength();
            out.moveTo(capacity);
            // Unix socket paths are padded to 108 bytes each
            out.markAt(108 - out.writeCharSequence(msg.getSourceAddress(), CharsetCoders.charsetSix));
            out.markAt(108 - out.writeCharSequence(msg.getDestinationAddress(), CharsetCoders.charsetSix));
            encodeTlvs(msg.getTlvs(), out);
            break;
        }

        case AF_UNSPEC:
            // An unspecified family carries a zero length and no address, port or TLV data.
            out.moveTo(0);
            break;

        default:
            // Any other address family is rejected, so nothing past the protocol byte is written
            // for it.
            throw new HAProxyProtocolException(StringTable.decode(78353));
        }
    }

    /**
     * A group writes its type, length, flags and verify result, then writes its nested TLVs
     * recursively. A plain TLV writes its type, its body length, then its body.
     */
    private static void encodeTlv(ProxyProtocolHeader tlv, ReferenceCountedBuffer2 out) {
        if (tlv instanceof SslProxyProtocolHeader) {
            SslProxyProtocolHeader group = (SslProxyProtocolHeader) tlv;
            out.ensureMin(tlv.getType());
            out.moveTo(group.getLength());
            out.ensureMin(group.getFlags());
            out.writeInt(group.getCapacity());
            encodeTlvs(group.nestedHeaders(), out);
            return;
        }
        // Plain TLV path: the single type byte is followed by the body length and the body.
        out.ensureMin(tlv.getType());

        ReferenceCountedBuffer2 bodyBuffer = tlv.content();
        // The body is the content's readable bytes, from its reader index to its writer index.
        int bodyCapacity = bodyBuffer.readableBytes();

        out.moveTo(bodyCapacity);
        // Writes exactly bodyCapacity bytes taken with readSlice from the TLV's content.
        out.equalsBuffer(bodyBuffer.readSlice(bodyCapacity));
    }

    private static void encodeTlvs(List<ProxyProtocolHeader> tlvs, ReferenceCountedBuffer2 out) {
        // Writes TLVs in list order. An empty list writes nothing.
        for (int i = 0; i < tlvs.size(); i++) {
            encodeTlv(tlvs.get(i), out);
        }
    }

    private static void encodeV1(ProxyProtocolMessage msg, ReferenceCountedBuffer2 out) {
        out.writeArray(ProxyConstants.proxyPrefix);
        // 32, 13 and 10 are the ASCII space, carriage return and line feed separating and ending
        // the text-format fields.
        out.ensureMin(32);
        out.writeCharSequence(msg.getProxiedProtocol().name(), CharsetCoders.charsetSix);
        out.ensureMin(32);
        out.writeCharSequence(msg.getSourceAddress(), CharsetCoders.charsetSix);
        out.ensureMin(32);
        out.writeCharSequence(msg.getDestinationAddress(), CharsetCoders.charsetSix);
        out.ensureMin(32);
        out.writeCharSequence(String.valueOf(msg.getSourcePort()), CharsetCoders.charsetSix);
        out.ensureMin(32);
        out.writeCharSequence(String.valueOf(msg.getDestinationPort()), CharsetCoders.charsetSix);
        out.ensureMin(13);
        out.ensureMin(10);
    }

    @Override
    protected void encode(ChannelContext3 ctx, ProxyProtocolMessage msg, ReferenceCountedBuffer2 out) throws Exception {
        // Dispatches on version. Any other version throws, with the version appended to the
        // message.
        switch (msg.getVersion()) {
        case V1:
            encodeV1(msg, out);
            break;
        case V2:
            encodeV2(msg, out);
            break;
        default:
            throw new HAProxyProtocolException(StringTable.decode(78354) + msg.getVersion());
        }
    }
}
