/*
 * Holds a decoded PROXY protocol header, version 1 text or version 2 binary, as an immutable
 * reference-counted message. parseV1 splits a text line and parseV2 reads a binary buffer; both
 * finish in the public constructor, which checks addresses and ports against the address family of
 * the proxied protocol. In the binary path, readTlvs collects type-length-value entries through
 * readTlv and flattens the nested entries of SSL headers into one list. Each retain, release and
 * touch override notifies the pool handle obtained at construction, and deallocate releases every
 * TLV before handing the message to that handle.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.handler.codec.haproxy.HAProxyCommand;
import io.netty.handler.codec.haproxy.HAProxyProtocolException;
import io.netty.handler.codec.haproxy.HAProxyProtocolVersion;
import io.netty.handler.codec.haproxy.HAProxyProxiedProtocol;
import io.netty.handler.codec.haproxy.HAProxyTLV;
import io.netty.handler.codec.haproxy.HAProxyProxiedProtocol.AddressFamily;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProxyProtocolMessage extends AbstractRefCounted {
    private static final ClassRegistry<ProxyProtocolMessage> POOL;
    private static final int DEFAULT_VALUE = 0;

    static {
        NativeRegistrar.register(ProxyProtocolMessage.class, 268);
        // POOL must be set here, before any instance is built, because every constructor path ends
        // in POOL.track.
        POOL = Provider2.getInstance().get(ProxyProtocolMessage.class);
    }

    /**
     * Creates a new instance
     *
     * @param version a {@link HAProxyProtocolVersion} for PROXY protocol version 1 or 2.
     * @param command the protocol command
     * @param proxiedProtocol the protocol being relayed
     * @param sourceAddress the proxy's source address
     * @param destinationAddress the proxy's destination address
     * @param sourcePort the proxy's source port
     * @param destinationPort the proxy's destination port
     */
    public ProxyProtocolMessage(HAProxyProtocolVersion version, HAProxyCommand command, HAProxyProxiedProtocol proxiedProtocol,
                                String sourceAddress, String destinationAddress, int sourcePort, int destinationPort) {

        // Delegates with an empty TLV list, so the message has nothing to release in deallocate.
        this(version, command, proxiedProtocol, sourceAddress, destinationAddress, sourcePort, destinationPort,
                Collections.<ProxyProtocolHeader>emptyList());
    }

    public ProxyProtocolMessage(HAProxyProtocolVersion version, HAProxyCommand command, HAProxyProxiedProtocol proxiedProtocol,
                                String sourceAddress, String destinationAddress, int sourcePort, int destinationPort,
                                List<? extends ProxyProtocolHeader> tlvs) {

        // version, proxiedProtocol and tlvs must be non-null; command is stored without a check.
        Preconditions2.checkNotNull(version, StringTable.decode(23329));
        Preconditions2.checkNotNull(proxiedProtocol, StringTable.decode(23330));
        Preconditions2.checkNotNull(tlvs, StringTable.decode(23331));
        AddressFamily addrFamily = proxiedProtocol.addressFamily();
        checkAddress(sourceAddress, addrFamily);
        checkAddress(destinationAddress, addrFamily);
        checkPort(sourcePort, addrFamily);
        checkPort(destinationPort, addrFamily);
        this.version = version;
        this.command = command;
        this.proxiedProtocol = proxiedProtocol;
        this.sourceAddress = sourceAddress;
        this.destinationAddress = destinationAddress;
        this.sourcePort = sourcePort;
        this.destinationPort = destinationPort;
        // Read-only view of the caller's list, so callers of getTlvs cannot change it through this
        // message.
        this.tlvs = Collections.unmodifiableList(tlvs);
        // Runs only after every check has passed, so a rejected argument never creates a handle.
        this.poolHandle = POOL.track(this);
    }

    private final HAProxyProtocolVersion version;
    private final HAProxyCommand command;
    private final HAProxyProxiedProtocol proxiedProtocol;
    private final String sourceAddress;
    private final String destinationAddress;
    private final int sourcePort;
    private final int destinationPort;
    /**
     * Flat list in which the nested entries of an SSL header follow right after their parent; see
     * readTlvs.
     */
    private final List<ProxyProtocolHeader> tlvs;
    /**
     * May be null; every use checks for that before calling it.
     */
    private final MessageSink<ProxyProtocolMessage> poolHandle;

    private ProxyProtocolMessage(
            HAProxyProtocolVersion version, HAProxyCommand command, HAProxyProxiedProtocol proxiedProtocol,
            String sourceAddress, String destinationAddress, String sourcePort, String destinationPort) {
        // Used by parseV1: port text goes through parsePort, which rejects 0, before the
        // constructor's own checks.
        this(version, command, proxiedProtocol, sourceAddress, destinationAddress, parsePort(sourcePort),
                parsePort(destinationPort));
    }

    /**
     * Decodes a version 2 proxy protocol header
     *
     * @param header {@link ReferenceCountedBuffer2} of the proxy protocol header
     *
     * @return {@link ProxyProtocolMessage} instance parsed from the given {@link ReferenceCountedBuffer2}
     */
    static ProxyProtocolMessage parseV2(ReferenceCountedBuffer2 header) {
        Preconditions2.checkNotNull(header, StringTable.decode(23343));

        // Input is rejected when writerIndex reports fewer than 16 bytes, before anything is read.
        final int readableBytes = header.writerIndex();
        if (readableBytes < 16) {
            throw new HAProxyProtocolException(StringTable.decode(23352) + header.writerIndex() +
                    StringTable.decode(23353));
        }

        header.slice(12);
        // After slice(12), this single byte is decoded twice, once as the version and once as the
        // command.
        byte verCmdByte = header.readByte();

        HAProxyProtocolVersion ver;
        try {
            ver = HAProxyProtocolVersion.valueOf(verCmdByte);
        } catch (IllegalArgumentException e) {
            throw new HAProxyProtocolException(e);
        }
        // Only V2 passes; a byte that decodes to V1 is an error on this path.
        if (ver != HAProxyProtocolVersion.V2) {
            throw new HAProxyProtocolException(StringTable.decode(23351) + Integer.toHexString(verCmdByte));
        }

        HAProxyCommand cmd;
        try {
            cmd = HAProxyCommand.valueOf(verCmdByte);
        } catch (IllegalArgumentException e) {
            throw new HAProxyProtocolException(e);
        }
        if (cmd == HAProxyCommand.LOCAL) {
            // LOCAL returns at once: no protocol byte is read, the addresses are null and the
            // ports are 0.
            return createSimple(ver, HAProxyCommand.LOCAL);
        }

        HAProxyProxiedProtocol protAndFam;

        try {
            protAndFam = HAProxyProxiedProtocol.valueOf(header.readByte());
        } catch (IllegalArgumentException e) {
            throw new HAProxyProtocolException(e);
        }

        if (protAndFam == HAProxyProxiedProtocol.UNKNOWN) {
            // UNKNOWN also returns early, with the command forced to PROXY and none of the
            // remaining bytes read.
            return createSimple(ver, HAProxyCommand.PROXY);
        }

        String srcAddress;
        String dstAddress;
        int srcPort;
        int dstPort;

        // Compared below, together with writerIndex, against the minimum length each address
        // family needs.
        int remainingBytes = header.writableOffsetValue();

        HAProxyProxiedProtocol.AddressFamily addressFamily = protAndFam.addressFamily();
        if (addressFamily == HAProxyProxiedProtocol.AddressFamily.AF_UNIX) {
            // AF_UNIX needs two fixed 108-byte address fields: 2 × 108 = 216.
            if (remainingBytes < 216 || header.writerIndex() < 216) {
                throw new HAProxyProtocolException(StringTable.decode(23344) +
                        Math.min(remainingBytes, header.writerIndex()) + StringTable.decode(23345));
            }
            final int startIdx = header.writableOffset();

            final int srcAddressEnd = startIdx + 108;
            // Each address ends at the first zero byte inside its 108-byte field, or fills the
            // whole field when there is none; a zero at startIdx + 10 gives a 10-byte path.
            final int addressLen = header.indexOfByte(startIdx, srcAddressEnd, (byte) 0);
            srcAddress = header.getStringAt(startIdx, addressLen != -1?
                    addressLen - startIdx : 108, CharsetCoders.charsetSix);

            final int dstAddressEnd = srcAddressEnd + 108;
            final int port = header.indexOfByte(srcAddressEnd, dstAddressEnd, (byte) 0);
            dstAddress = header.getStringAt(srcAddressEnd, port != -1?
                    port - srcAddressEnd : 108, CharsetCoders.charsetSix);

            // AF_UNIX defines no ports
            srcPort = dstPort = 0;
            // Called with the end of the second field, before the TLVs are read.
            header.asReadOnly(dstAddressEnd);
        } else { // probably AF_IPv4 or AF_IPv6
            int addressLen;
            if (addressFamily == AddressFamily.AF_IPv4) {
                // 12 = two 4-byte addresses plus 4 bytes for the two ports; the IPv6 minimum of 36
                // is two 16-byte addresses plus the same 4.
                if (remainingBytes < 12 || header.writerIndex() < 12) {
                    throw new HAProxyProtocolException(StringTable.decode(23346) +
                            Math.min(remainingBytes, header.writerIndex()) + StringTable.decode(23347));
                }
                addressLen = 4;
            } else if (addressFamily == AddressFamily.AF_IPv6) {
                if (remainingBytes < 36 || header.writerIndex() < 36) {
                    throw new HAProxyProtocolException(StringTable.decode(23348) +
                            Math.min(remainingBytes, header.writerIndex()) + StringTable.decode(23349));
                }
                addressLen = 16;
            } else {
                throw new HAProxyProtocolException(
                        StringTable.decode(23350) + addressFamily + ")");
            }
            // Order matters because each read advances through the buffer: source address,
            // destination address, source port, then destination port.
            srcAddress = readAddress(header, addressLen);
            dstAddress = readAddress(header, addressLen);

            srcPort = header.writableOffsetValue();
            dstPort = header.writableOffsetValue();
        }

        // Everything after the address block is parsed as TLVs.
        List<ProxyProtocolHeader> tlvs = readTlvs(header);

        // The public constructor checks the decoded addresses and ports again against protAndFam.
        return new ProxyProtocolMessage(ver, cmd, protAndFam, srcAddress, dstAddress,
            srcPort, dstPort, tlvs);
    }

    /**
     * Creates a {@link ProxyProtocolMessage} without an address family or address.
     *
     * @param ver the {@link HAProxyProtocolVersion}
     * @param cmd the {@link HAProxyCommand}
     * @return an unknown {@link ProxyProtocolMessage}
     */
    private static ProxyProtocolMessage createSimple(HAProxyProtocolVersion ver, HAProxyCommand cmd) {
        // Null addresses and zero ports are the only values checkAddress and checkPort accept for
        // the unspecified family of UNKNOWN.
        return new ProxyProtocolMessage(ver, cmd, HAProxyProxiedProtocol.UNKNOWN,
                null, null, 0, 0);
    }

    /**
     * Decodes a version 1 proxy protocol header
     *
     * @param header          a version 1 proxy protocol header
     * @return {@link ProxyProtocolMessage} instance parsed from the given {@link String}
     */
    static ProxyProtocolMessage parseV1(String header) {
        if (header == null) {
            throw new HAProxyProtocolException(StringTable.decode(23363));
        }

        // Splits on a separator from the string table; a line that yields a single part fails the
        // count check below.
        String[] parts = header.split(StringTable.decode(23354));
        int numParts = parts.length;

        if (numParts < 2) {
            throw new HAProxyProtocolException(StringTable.decode(23361) + header + StringTable.decode(23362));
        }

        // The first part must match a fixed string from the table exactly, including case.
        if (StringTable.decode(23355).equals(parts[0]) == false) {
            throw new HAProxyProtocolException(StringTable.decode(23360) + parts[0]);
        }

        // The 2nd element must be one of: TCP4, TCP6, UNKNOWN
        HAProxyProxiedProtocol protAndFam;
        try {
            // valueOf(String) is the enum lookup by exact constant name, so a value such as
            // lowercase tcp4 throws and is wrapped.
            protAndFam = HAProxyProxiedProtocol.valueOf(parts[1]);
        } catch (IllegalArgumentException e) {
            throw new HAProxyProtocolException(e);
        }
        if (protAndFam != HAProxyProxiedProtocol.TCP4 && protAndFam != HAProxyProxiedProtocol.TCP6
                && protAndFam != HAProxyProxiedProtocol.UNKNOWN) {
            throw new HAProxyProtocolException(StringTable.decode(23356) + parts[1]);
        }
        // UNKNOWN returns before the part count is checked, so any extra fields after it are
        // ignored.
        if (protAndFam == HAProxyProxiedProtocol.UNKNOWN) {
            return createSimple(HAProxyProtocolVersion.V1, HAProxyCommand.PROXY);
        }

        // TCP4 and TCP6 headers must have 6 elements
        if (numParts != 6) {
            throw new HAProxyProtocolException(StringTable.decode(23358) + header + StringTable.decode(23359));
        }

        try {
            // Parts 2 to 5 are the source address, destination address, source port and
            // destination port; a failed check or port parse arrives as a RuntimeException and is
            // rewrapped with its cause.
            return new ProxyProtocolMessage(HAProxyProtocolVersion.V1, HAProxyCommand.PROXY, protAndFam,
                    parts[2], parts[3], parts[4], parts[5]);
        } catch (RuntimeException e) {
            throw new HAProxyProtocolException(StringTable.decode(23357), e);
        }
    }

    private static ProxyProtocolHeader readTlv(ReferenceCountedBuffer2 buf, int depth) {
        // Depth is 0 for top-level entries and grows by one per SSL nesting level, so 129 is the
        // first depth that throws.
        if (depth > 128) {
            throw new HAProxyProtocolException(
                  StringTable.decode(23366) + depth + StringTable.decode(23367) + "128)");
        }
        if (buf.writerIndex() < 4) {
            // There aren't enough bytes for any TLV
            return null;
        }
        byte rawType = buf.readByte();
        // The raw type byte is kept next to the decoded type, so a byte that maps to OTHER still
        // carries its original value.
        HAProxyTLV.Type type = HAProxyTLV.Type.typeForByteValue(rawType);
        int length = buf.writableOffsetValue();
        switch (type) {
            case PP2_TYPE_SSL: {
                final int arrayOffset = buf.writableOffset();
                // For SSL, the payload region is captured as data, then buf is reassigned to the
                // result of reserve(length); the client byte, verify value and nested entries are
                // all read from that new buffer.
                final ReferenceCountedBuffer2 data = buf.swapBytes(arrayOffset, length);
                buf = buf.reserve(length);

                byte clientByte = buf.readByte();
                int verify = buf.arrayLength();
                // Nested entries are read only while at least 4 bytes remain; a null result or
                // fewer than 4 bytes ends the nested list.
                if (buf.writerIndex() >= 4) {
                    List<ProxyProtocolHeader> nestedTlvs = new ArrayList<ProxyProtocolHeader>(4);
                    ProxyProtocolHeader tlv;
                    for (;;) {
                        tlv = readTlv(buf, depth + 1);
                        if (tlv == null) {
                            break;
                        }
                        nestedTlvs.add(tlv);
                        if (buf.writerIndex() < 4) {
                            break;
                        }
                    }
                    return new SslProxyProtocolHeader(verify, clientByte, nestedTlvs, data);
                } else {
                    return new SslProxyProtocolHeader(verify, clientByte, Collections.<ProxyProtocolHeader>emptyList(), data);
                }
            }
            case PP2_TYPE_ALPN:
            case PP2_TYPE_AUTHORITY:
            case PP2_TYPE_SSL_VERSION:
            case PP2_TYPE_SSL_CN:
            case PP2_TYPE_NETNS:
            case OTHER:
                // Every non-SSL type is built the same way, from the type, the raw byte and the
                // buffer returned by skipBytes(length).
                return new ProxyProtocolHeader(type, rawType, buf.skipBytes(length));
            default:
        }
        // Any type not listed above ends up here, and the null return stops the caller's loop.
        return null;
    }

    /**
     * Checks validity of provided port number
     *
     * @param port port number
     * @param addressFamily used address family
     */
    private static void checkPort(int port, HAProxyProxiedProtocol.AddressFamily addressFamily) {
        // Unspecified and Unix families require port 0; IPv4 and IPv6 allow 0 to 65535 inclusive,
        // so 0 passes here although parsePort rejects it.
        switch (addressFamily) {
            case AF_UNSPEC:
            case AF_UNIX:
                if (port != 0) {
                    throw new IllegalArgumentException(StringTable.decode(23342) + addressFamily);
                }
                break;
            case AF_IPv4:
            case AF_IPv6:
                if (port < 0 || port > 65535) {
                    throw new IllegalArgumentException(StringTable.decode(23340) + port + StringTable.decode(23341));
                }
                break;
            default:
                throw new IllegalArgumentException(StringTable.decode(23339) + addressFamily);
        }
    }

    private static void checkAddress(String address, HAProxyProxiedProtocol.AddressFamily addrFamily) {
        Preconditions2.checkNotNull(addrFamily, StringTable.decode(23332));

        switch (addrFamily) {
            case AF_UNSPEC:
                // The unspecified family requires a null address; every other family requires a
                // non-null one.
                if (address != null) {
                    throw new IllegalArgumentException(StringTable.decode(23338) + address);
                }
                return;
            case AF_UNIX:
                Preconditions2.checkNotNull(address, StringTable.decode(23333));
                // The limit applies to the encoded byte length, not the character count, and uses
                // the same charset parseV2 uses to read the 108-byte field.
                if (address.getBytes(CharsetCoders.charsetSix).length > 108) {
                    throw new IllegalArgumentException(StringTable.decode(23337) + address);
                }
                return;
            case AF_IPv4:
                Preconditions2.checkNotNull(address, StringTable.decode(23333));
                if (!NetUtil.isValidIpV4Address(address)) {
                    throw new IllegalArgumentException(StringTable.decode(23336) + address);
                }
                return;
            case AF_IPv6:
                Preconditions2.checkNotNull(address, StringTable.decode(23333));
                if (!NetUtil.isValidIpV6Address(address)) {
                    throw new IllegalArgumentException(StringTable.decode(23334) + address);
                }
                return;
            default:
                // An unknown family always fails: a null address gets the null-check message and
                // any other address gets the family message.
                Preconditions2.checkNotNull(address, StringTable.decode(23333));
                throw new IllegalArgumentException(StringTable.decode(23335) + addrFamily);
        }
    }

    private static int parsePort(String portStr) {
        String message = StringTable.decode(23364);
        int port;
        try {
            port = Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(message + portStr, e);
        }

        // Only 1 to 65535 is accepted: "0" and "65536" fail here, "8o" fails in parseInt, and both
        // messages keep the original text.
        if (port <= 0 || port > 65535) {
            throw new IllegalArgumentException(message + portStr + StringTable.decode(23365));
        }
        return port;
    }

    private static String readAddress(ReferenceCountedBuffer2 header, int addressLen) {
        final StringBuilder sb;
        if (addressLen == 4) {
            sb = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                // IPv4 example: bytes 192, 168, 0, 1 build "192.168.0.1." and the trailing dot is
                // removed below; the mask keeps bytes above 127 positive.
                sb.append(header.readByte() & 0xff);
                sb.append('.');
            }
        } else {
            sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                // IPv6 is written as eight hex groups without zero compression or padding, for
                // example "2001:db8:0:0:0:0:0:1".
                sb.append(Integer.toHexString(header.writableOffsetValue()));
                sb.append(':');
            }
        }
        // Drops the final separator; both branches append exactly one after each group.
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    private static List<ProxyProtocolHeader> readTlvs(ReferenceCountedBuffer2 header) {
        // Top-level reads start at depth 0; if the first read returns null, an immutable empty
        // list is returned.
        ProxyProtocolHeader tlv = readTlv(header, 0);
        if (tlv == null) {
            return Collections.emptyList();
        }

        List<ProxyProtocolHeader> tlvs = new ArrayList<ProxyProtocolHeader>(4);
        do {
            tlvs.add(tlv);
            if (tlv instanceof SslProxyProtocolHeader) {
                // SSL children were already read inside readTlv; appending them right after their
                // parent flattens the tree, while this loop itself reads only top-level entries.
                List<ProxyProtocolHeader> children = ((SslProxyProtocolHeader) tlv).nestedHeaders();
                tlvs.addAll(children);
            }
            tlv = readTlv(header, 0);
        } while (tlv != null);
        return tlvs;
    }

    private void releaseHandle() {
        // Clears the handle, if there is one, before each reference-count change in the overrides
        // below.
        if (poolHandle != null) {
            poolHandle.clear();
        }
    }

    @Override
    public ProxyProtocolMessage retain(int ii) {
        releaseHandle();
        return (ProxyProtocolMessage) super.retain(ii);
    }

    @Override
    public ProxyProtocolMessage touch(Object hint) {
        if (poolHandle != null) {
            // Unlike touch(), this passes the hint to the handle and does not call super.
            poolHandle.onData(hint);
        }
        return this;
    }

    /**
     * Returns the {@link HAProxyProxiedProtocol} of the proxy instance
     *
     * @return the {@link HAProxyProxiedProtocol} of the proxy instance
     */
    public HAProxyProxiedProtocol getProxiedProtocol() {
        return proxiedProtocol;
    }

    /**
     * Returns proxy source port
     *
     * @return proxy source port
     */
    public int getSourcePort() {
        return sourcePort;
    }

    /**
     * Returns the {@link HAProxyProtocolVersion} of the decoded proxy request
     *
     * @return the {@link HAProxyProtocolVersion} of the decoded proxy request
     */
    public HAProxyProtocolVersion getVersion() {
        return version;
    }

    int getTlvsLength() {
        int tlvLength = 0;
        for (int i = 0; i < tlvs.size(); i++) {
            // Sums over the flat list, which holds nested SSL entries as items of their own.
            tlvLength += tlvs.get(i).totalLength();
        }
        return tlvLength;
    }

    @Override
    public void deallocate() {
        try {
            // Releases every entry in the flat list, nested SSL entries included; the finally
            // block hands the message to the handle even if a release throws.
            for (int ii = 0; ii < tlvs.size(); ii++) {
                ProxyProtocolHeader tlv = tlvs.get(ii);
                tlv.release();
            }
        } finally {
            if (poolHandle != null) {
                poolHandle.accept(this);
            }
        }
    }

    public HAProxyCommand getCommand() {
        return command;
    }

    public int getDestinationPort() {
        return destinationPort;
    }

    @Override
    public ProxyProtocolMessage touch() {
        releaseHandle();
        return (ProxyProtocolMessage) super.touch();
    }

    public List<ProxyProtocolHeader> getTlvs() {
        return tlvs;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    @Override
    public ProxyProtocolMessage retain() {
        releaseHandle();
        return (ProxyProtocolMessage) super.retain();
    }

    @Override
    public boolean release() {
        releaseHandle();
        return super.release();
    }

    @Override
    public boolean release(int ii) {
        releaseHandle();
        return super.release(ii);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(256);
        sb.append(TypeNames.simpleClassName(this))
                .append(StringTable.decode(23368)).append(version)
                .append(StringTable.decode(23369)).append(command)
                .append(StringTable.decode(23370)).append(proxiedProtocol)
                .append(StringTable.decode(23371)).append(sourceAddress)
                .append(StringTable.decode(23372)).append(destinationAddress)
                .append(StringTable.decode(23373)).append(sourcePort)
                .append(StringTable.decode(23374)).append(destinationPort)
                .append(StringTable.decode(23375));
                // Each TLV is followed by a separator from the table, and the last two characters
                // are then dropped; an empty list is skipped so nothing is cut from the fixed text
                // before it.
                if (!tlvs.isEmpty()) {
                    for (ProxyProtocolHeader tlv: tlvs) {
                        sb.append(tlv).append(StringTable.decode(23376));
                    }
                    sb.setLength(sb.length() - 2);
                }
                sb.append(StringTable.decode(23377));
                return sb.toString();
    }
}
