/*
 * Turns the result of an address lookup into socket addresses for the promise. On success each
 * resolved InetAddress is paired with the port of remoteAddress; on failure the lookup's cause is
 * passed on.
 */
package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

public class ResolvedAddressesCallback implements ResultFuture<List<InetAddress>> {
    final SocketAddressResolver channelFactory;
    final InetSocketAddress remoteAddress;
    final BatchListener promise;

    ResolvedAddressesCallback(SocketAddressResolver channelFactory, InetSocketAddress remoteAddress, BatchListener promise) {
        this.channelFactory = channelFactory;
        this.remoteAddress = remoteAddress;
        this.promise = promise;
    }

    @Override
    public void operationComplete(PendingFuture<List<InetAddress>> future) throws Exception {
        if (future.isSuccess()) {
            List<InetAddress> addresses = future.getNow();
            // Keeps the lookup's order; for example, two addresses with remote port 443 give two
            // socket addresses on port 443, and an empty list succeeds with an empty list.
            List<SocketAddress> socketAddresses = new ArrayList<>(addresses.size());
            for (InetAddress address : addresses) {
                socketAddresses.add(new InetSocketAddress(address, remoteAddress.getPort()));
            }
            promise.setSuccess(socketAddresses);
        } else {
            promise.setFailure(future.cause());
        }
    }
}
