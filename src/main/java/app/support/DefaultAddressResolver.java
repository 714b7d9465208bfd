package app.support;

import io.netty.resolver.HostsFileEntriesResolver;
import io.netty.resolver.ResolvedAddressTypes;

import java.net.InetAddress;

/**
 * {@link AddressResolver3#DEFAULT}: looks the name up in the hosts file, through netty's own
 * hosts-file resolver.
 */
final class DefaultAddressResolver implements AddressResolver3 {
    @Override
    public InetAddress resolve(String address, ResolvedAddressTypes resolvedAddressTypes) {
        return HostsFileEntriesResolver.DEFAULT.address(address, resolvedAddressTypes);
    }
}
