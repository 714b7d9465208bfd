package app.support;

import io.netty.resolver.ResolvedAddressTypes;

import java.net.InetAddress;

/**
 * Resolves a {@link String} that represents an address to an {@link InetAddress}.
 */
public interface AddressResolver3 {
    /**
     * Default implementation.
     */
    AddressResolver3 DEFAULT = new DefaultAddressResolver();

    /**
     * Resolve the given address.
     * @param address   The address to resolve.
     * @param resolvedAddressTypes The address types the result may have.
     * @return          The resolved address.
     */
    InetAddress resolve(String address, ResolvedAddressTypes resolvedAddressTypes);
}
