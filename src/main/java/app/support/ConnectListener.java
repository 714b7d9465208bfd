/*
 * Completion callback for a DNS query future. On success it passes the response to the owner's
 * connection and quietly releases the owner's context, otherwise it hands the failure to
 * DnsResolveContext.access$4900; either way it then closes the stored channel.
 */
package app.support;

import java.net.InetSocketAddress;

public class ConnectListener implements ResultFuture<DatagramHolder<DnsQueryMessage, InetSocketAddress>> {
    final ConnectionHandshakeListener owner;
    final NetworkChannel2 promise;

    ConnectListener(ConnectionHandshakeListener owner, NetworkChannel2 promise) {
        this.owner = owner;
        this.promise = promise;
    }

    @Override
    public void operationComplete(PendingFuture<DatagramHolder<DnsQueryMessage, InetSocketAddress>> future) {
        if (future.isSuccess()) {
            owner.connection.handleResponse(future.getNow(), false);
            ReferenceCountUtil.releaseQuietly(owner.context);
        } else {
            DnsResolveContext.access$4900(owner.connection, owner.context, future);
        }

        promise.close();
    }
}
