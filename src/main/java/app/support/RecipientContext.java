package app.support;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

/**
 * The epoll datagram channel's packet array (netty's NativeDatagramPacketArray), as far as its
 * packets ({@link RecipientState}) read it: the scratch array an IPv4 address is copied into, and
 * the decoding of a native address into a socket address.
 */
public final class RecipientContext {

    /** Scratch for an IPv4 address: a native address of this length is IPv4. */
    final byte[] resolver = new byte[4];

    /**
     * The socket address of the first {@code length} bytes of {@code address}: IPv4 when the length
     * is that of {@code ipv4Bytes} (the bytes are copied there), else IPv6 with the scope id.
     */
    static InetSocketAddress resolveAddress(byte[] address, int length, int port, int scopeId, byte[] ipv4Bytes)
            throws UnknownHostException {
        final InetAddress inetAddress;
        if (length == ipv4Bytes.length) {
            System.arraycopy(address, 0, ipv4Bytes, 0, length);
            inetAddress = InetAddress.getByAddress(ipv4Bytes);
        } else {
            inetAddress = Inet6Address.getByAddress(null, address, scopeId);
        }
        return new InetSocketAddress(inetAddress, port);
    }
}
