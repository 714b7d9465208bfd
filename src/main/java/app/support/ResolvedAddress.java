package app.support;

import java.net.InetAddress;

/**
 * A resolved address that NoOpLookupResolver hands back without caching it; it carries no error.
 */
public final class ResolvedAddress implements AddressResult2 {
    private final InetAddress address;

    ResolvedAddress(InetAddress address) {
        this.address = address;
    }

    @Override
    public Throwable getError() {
        return null;
    }

    @Override
    public InetAddress getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return address.toString();
    }
}
