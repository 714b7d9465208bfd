/*
 * Singleton whose newResolver builds a new PassThroughAddressResolver for the given executor on
 * every call.
 */
package app.support;

import java.net.SocketAddress;

public final class SocketAddressChannelFactory extends TransactionRegistry<SocketAddress> {
    public static final SocketAddressChannelFactory INSTANCE = new SocketAddressChannelFactory();

    private SocketAddressChannelFactory() { }

    @Override
    public AddressResolver2<SocketAddress> newResolver(TaskExecutor2 executor) throws Exception {
        return new PassThroughAddressResolver(executor);
    }
}
