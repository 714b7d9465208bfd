/*
 * Converts between InetAddress and raw bytes. of keeps IPv6 addresses with their scope id and
 * widens IPv4 addresses to a 16-byte mapped form. toSocketAddress reads a packed address, an
 * optional scope id and a port back into an InetSocketAddress. readInt performs the big-endian
 * 32-bit reads for both the port and the scope id.
 */
package app.support;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public final class InetAddressBytes {
    /**
     * Twelve-byte prefix that mapIpv4Into writes before the four IPv4 bytes to form a 16-byte
     * address.
     */
    private static final byte[] IPV4_MAPPED_PREFIX = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff};

    public final byte[] address;
    public final int scopeId;

    public InetAddressBytes(byte[] a) {
        this(a, 0);
    }

    public InetAddressBytes(byte[] address, int scopeId) {
        this.address = address;
        this.scopeId = scopeId;
    }

    /**
     * Masking with 0xFF stops sign extension, and the shifted parts never overlap, so adding them
     * equals OR-ing them. For example, bytes 00 00 1F 90 give 0x1F90, which is 8080.
     */
    static int readInt(byte[] bytes, int offset) {

        int i = (bytes[offset] & 0xFF) << 24;
        int i2 = (bytes[offset + 1] & 0xFF) << 16;
        int i3 = (bytes[offset + 2] & 0xFF) << 8;
        int i4 = bytes[offset + 3] & 0xFF;
        return i + i2 + i3 + i4;
    }

    /**
     * Anything that is not Inet6Address is widened to the 16-byte mapped form with scope id 0.
     */
    public static InetAddressBytes of(InetAddress inet) {
        byte[] ip = inet.getAddress();
        if (inet instanceof Inet6Address) {
            InetAddressBytes inetAddressBytes = new InetAddressBytes(ip, ((Inet6Address) inet).getScopeId());
            return inetAddressBytes;
        } else { // incoming from ipv4
            InetAddressBytes inetAddressBytes = new InetAddressBytes(toIpv4Mapped(ip));
            return inetAddressBytes;
        }
    }

    public static InetSocketAddress toSocketAddress(byte[] bytes, int offset, int len) {
        // The port is always the last four bytes of the record. With len 8, the four address bytes
        // are followed by the port at offset+4. With len 24, the 16 address bytes are followed by
        // the scope id at offset+16 and the port at offset+20.
        int port = readInt(bytes, offset + len - 4);
        try {
            final InetAddress address;
            switch (len) {
                case 8: {
                    // ipv4
                    byte[] addressBytes = new byte[4];
                    System.arraycopy(bytes, offset, addressBytes, 0, 4); // read as ipv4 address bytes
                    address = InetAddress.getByAddress(addressBytes);
                    break;
                }
                case 24: {
                    // ipv6
                    byte[] addressBytes = new byte[16];
                    System.arraycopy(bytes, offset, addressBytes, 0, 16);
                    int scopeId = readInt(bytes, offset + len - 8);
                    // With scope id 0 and an address outside the FE80 prefix, the plain factory is
                    // used, and it returns an Inet4Address for a 16-byte IPv4-mapped address. A
                    // link-local prefix or a nonzero scope id produces a scoped Inet6Address.
                    if (scopeId == 0 && (addressBytes[0] != -2 || addressBytes[1] != -128)) { // -2 -> FE, -128 -> 80
                        address = InetAddress.getByAddress(null, addressBytes);
                    } else {
                        address = Inet6Address.getByAddress(null, addressBytes, scopeId);
                    }
                    break;
                }
                // Any length other than 8 or 24 throws an Error rather than an exception.
                default:
                    throw new Error();
            }
            return new InetSocketAddress(address, port);
        } catch (UnknownHostException e) {
            // getByAddress throws UnknownHostException only for an illegal array length, and the
            // copies above fix the length at 4 or 16.
            throw new Error(StringTable.decode(48374), e);
        }
    }

    /**
     * buf must hold at least 12 plus ipv4.length bytes: the prefix fills bytes 0 to 11, and the
     * IPv4 bytes start at index 12.
     */
    public static void mapIpv4Into(byte[] ipv4, byte[] buf) {
        int pLen = IPV4_MAPPED_PREFIX.length;
        System.arraycopy(IPV4_MAPPED_PREFIX, 0, buf, 0, pLen);
        System.arraycopy(ipv4, 0, buf, 12, ipv4.length);
    }


    public static byte[] toIpv4Mapped(byte[] ipv4) {
        byte[] bytes = new byte[16];
        mapIpv4Into(ipv4, bytes);
        return bytes;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this object.
     */
    public byte[] getAddress() {
        return address;
    }

    public int getScopeId2() {
        return scopeId;
    }
}
