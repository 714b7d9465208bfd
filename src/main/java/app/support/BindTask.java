package app.support;

import java.net.SocketAddress;

/**
 * Binds a registered channel on its event loop; a failed registration fails the promise instead. A
 * failed bind closes the channel.
 */
final class BindTask implements Runnable {
    final ChannelFutureExt regFuture;
    final NetworkChannel2 channel;
    final SocketAddress localAddress;
    final ChannelPromise promise;

    BindTask(ChannelFutureExt regFuture, NetworkChannel2 channel, SocketAddress localAddress, ChannelPromise promise) {
        this.regFuture = regFuture;
        this.channel = channel;
        this.localAddress = localAddress;
        this.promise = promise;
    }

    @Override
    public void run() {
        if (regFuture.isSuccess()) {
            channel.bind(localAddress, promise).addListener(CompletionListener2.CLOSE_ON_FAILURE);
        } else {
            promise.setFailure(regFuture.cause());
        }
    }
}
