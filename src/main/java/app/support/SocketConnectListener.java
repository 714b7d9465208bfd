/*
 * Runs when the SocketAddress future completes. On failure it closes the channel and fails the
 * promise with the same cause. On success it connects on the event loop to the resulting address,
 * passing along the original address and promise.
 */
package app.support;

import java.net.SocketAddress;

public class SocketConnectListener implements ResultFuture<SocketAddress> {
    final SocketClientBootstrap bootstrap;
    final NetworkChannel2 channel;
    final ChannelPromise promise;
    final SocketAddress address;

    SocketConnectListener(SocketClientBootstrap bootstrap, NetworkChannel2 channel, ChannelPromise promise, SocketAddress address) {
        this.bootstrap = bootstrap;
        this.channel = channel;
        this.promise = promise;
        this.address = address;
    }

    @Override
    public void operationComplete(PendingFuture<SocketAddress> future) throws Exception {
        if (future.cause() != null) {
            channel.close();
            promise.setFailure(future.cause());
        } else {
            SocketClientBootstrap.connectOnEventLoop(future.getNow(), address, promise);
        }

    }
}
