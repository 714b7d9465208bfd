/*
 * Continues a connection when an earlier future finishes: a failure fails the gated promise with
 * the same cause, while success marks the promise ready and then has the bootstrap connect the
 * channel between the saved local and remote addresses.
 */
package app.support;

import java.net.SocketAddress;

public class ConnectListener3 implements CompletionListener2 {
    final SocketClientBootstrap bootstrap;
    final GatedChannel promise;
    final NetworkChannel2 channel;
    final SocketAddress localAddress;
    final SocketAddress remoteAddress;

    ConnectListener3(SocketClientBootstrap bootstrap, GatedChannel promise, NetworkChannel2 channel, SocketAddress localAddress, SocketAddress remoteAddress) {
        this.bootstrap = bootstrap;
        this.promise = promise;
        this.channel = channel;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        Throwable cause = future.cause();
        if (cause != null) {
            promise.fail(cause);
        } else {
            promise.markReady();
            bootstrap.doConnect(channel, localAddress, remoteAddress, promise);
        }
    }
}
