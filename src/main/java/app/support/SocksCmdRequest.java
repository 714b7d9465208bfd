/*
 * Describes a SOCKS command request and checks its destination when it is built. encode passes the
 * protocol version, the command byte, 0 and the address-type byte to buf.ensureMin in that order,
 * then writes the address and then the port. A domain host is kept in its IDN.toASCII form, and
 * getHost turns it back into Unicode.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.handler.codec.socks.SocksAddressType;
import io.netty.handler.codec.socks.SocksCmdType;
import io.netty.handler.codec.socks.SocksRequestType;

import java.net.IDN;

public final class SocksCmdRequest extends SocksRequestMessage {
    private final SocksCmdType cmdType;
    private final SocksAddressType addressType;
    private final String host;
    private final int port;

    public SocksCmdRequest(SocksCmdType cmdType, SocksAddressType addressType, String host, int port) {
        super(SocksRequestType.CMD);
        Preconditions2.checkNotNull(cmdType, StringTable.decode(2148));
        Preconditions2.checkNotNull(addressType, StringTable.decode(2149));
        Preconditions2.checkNotNull((Object) host, StringTable.decode(2150));
        // Checks depend on address type: IPv4 and IPv6 strings must parse as such, and a domain
        // must be at most 255 characters after IDN.toASCII. Any other type passes unchecked.
        switch (addressType) {
            case IPv4:
                if (!NetUtil.isValidIpV4Address(host)) {
                    throw new IllegalArgumentException(host + StringTable.decode(2155));
                }
                break;
            case IPv6:
                if (!NetUtil.isValidIpV6Address(host)) {
                    throw new IllegalArgumentException(host + StringTable.decode(2151));
                }
                break;
            case DOMAIN:
                String ascii = IDN.toASCII(host);
                if (ascii.length() > 255) {
                    throw new IllegalArgumentException(host + StringTable.decode(2152) + ascii + StringTable.decode(2153));
                }
                // The stored form is ASCII, so its char count equals its byte count; encode passes
                // that count ahead of the characters.
                host = ascii;
        }

        // Ports 1 to 65535 are accepted. Zero, negatives and values from 65536 up throw
        // IllegalArgumentException, and no field has been set at that point.
        if (port > 0 && port < 65536) {
            this.cmdType = cmdType;
            this.addressType = addressType;
            this.host = host;
            this.port = port;
        } else {
            throw new IllegalArgumentException(port + StringTable.decode(2154));
        }
    }

    public SocksCmdType getCmdType() {
        return this.cmdType;
    }

    public SocksAddressType getAddressType() {
        return this.addressType;
    }

    public String getHost() {
        // A domain stored in Punycode form comes back in its Unicode spelling, while IPv4 and IPv6
        // hosts come back unchanged.
        return this.addressType == SocksAddressType.DOMAIN ? IDN.toUnicode(this.host) : this.host;
    }

    public int getPort() {
        return this.port;
    }

    @Override
    public void encode(ReferenceCountedBuffer2 buf) {
        buf.ensureMin(this.getProtocolVersion().byteValue());
        buf.ensureMin(this.cmdType.byteValue());
        buf.ensureMin(0);
        buf.ensureMin(this.addressType.byteValue());
        switch (this.addressType) {
            case IPv4:
                // createByteArrayFromIpAddressString gives 4 bytes for IPv4 and 16 for IPv6; the
                // port follows through AsciiUtil.writeShort.
                buf.writeArray(NetUtil.createByteArrayFromIpAddressString(this.host));
                AsciiUtil.writeShort(buf, this.port);
                break;
            case IPv6:
                buf.writeArray(NetUtil.createByteArrayFromIpAddressString(this.host));
                AsciiUtil.writeShort(buf, this.port);
                break;
            case DOMAIN:
                buf.ensureMin(this.host.length());
                buf.writeCharSequence(this.host, CharsetCoders.charsetSix);
                AsciiUtil.writeShort(buf, this.port);
        }

    }
}
