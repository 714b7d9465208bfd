/*
 * Provides a single shared TransactionRegistry for InetSocketAddress; each newResolver call builds
 * a new HostNameResolver on the given executor and returns its build() result.
 */
package app.support;

import java.net.InetSocketAddress;

public final class SocketAddressResolver extends TransactionRegistry<InetSocketAddress> {

    public static final SocketAddressResolver INSTANCE = new SocketAddressResolver();

    // Not instantiable
    private SocketAddressResolver() {
    }

    @Override
    public AddressResolver2<InetSocketAddress> newResolver(TaskExecutor2 executor)
            throws Exception {
        return new HostNameResolver(executor).build();
    }
}
