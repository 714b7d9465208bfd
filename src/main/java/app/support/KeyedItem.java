package app.support;

import java.net.InetAddress;

/**
 * One cached outcome for a host name (netty's DefaultDnsCache.DefaultDnsCacheEntry): the address
 * it resolved to (the primary key) or the failure (the secondary key).
 */
final class KeyedItem implements AddressResult2 {
    private final String hostname;
    private final InetAddress address;
    private final Throwable cause;

    KeyedItem(String hostname, InetAddress address, Throwable cause) {
        this.hostname = hostname;
        this.address = address;
        this.cause = cause;
    }

    InetAddress getPrimaryKey() {
        return address;
    }

    Throwable getSecondaryKey() {
        return cause;
    }

    @Override
    public InetAddress getAddress() {
        return address;
    }

    @Override
    public Throwable getError() {
        return cause;
    }

    @Override
    public String toString() {
        return cause != null ? hostname + '/' + cause : address.toString();
    }
}
