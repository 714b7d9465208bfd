package app.support;

import java.net.SocketAddress;

/**
 * Connects to a given socket address.
 */

public class SocketConnectListener2 implements ResultFuture<SocketAddress> {

    final ChannelPromise promise;
    final AddressRoutingHandler connector;
    final ChannelContext3 context;
    final SocketAddress remoteAddress;

    SocketConnectListener2(
            AddressRoutingHandler connector,
            ChannelPromise promise,
            ChannelContext3 context,
            SocketAddress remoteAddress) {
        this.connector = connector;
        this.promise = promise;
        this.context = context;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void operationComplete(PendingFuture<SocketAddress> future) {
        Throwable cause = future.cause();
        if (cause != null) {
            this.promise.fail(cause);
        } else {
            this.context.connect(future.getNow(), this.remoteAddress, this.promise);
        }
        // The connector is removed after success or failure alike, so it acts once per channel.
        this.context.pipeline().remove(this.connector);
    }
}
