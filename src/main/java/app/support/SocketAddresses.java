package app.support;

import java.net.InetSocketAddress;

/**
 * Static helper for DNS server address sets; never instantiated.
 */
final class SocketAddresses {
    private SocketAddresses() {
    }

    /**
     * The set that holds the one given server address. An unresolved address is refused, since
     * a name server must be reached without a lookup.
     */
    static AbstractSocketAddress convert(InetSocketAddress address) {
        if (address == null) {
            throw new NullPointerException("address");
        }
        if (address.isUnresolved()) {
            throw new IllegalArgumentException("unresolved DNS server address: " + address);
        }
        return new SocketAddressWrapper(address);
    }
}
