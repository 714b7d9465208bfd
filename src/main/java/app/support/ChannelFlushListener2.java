/*
 * Completion listener built with a TcpSocketChannel, a channel future and a promise. When the
 * future it is attached to completes, it passes the stored future, the completed one and the
 * promise to the static TcpSocketChannel.propagatePromiseShutdown.
 */
package app.support;

public class ChannelFlushListener2 implements CompletionListener2 {
    final ChannelFutureExt channel;
    final TcpSocketChannel owner;
    final ChannelPromise promise;

    ChannelFlushListener2(TcpSocketChannel nioSocketChannel, ChannelFutureExt channel2, ChannelPromise promise2) {
        owner = nioSocketChannel;
        channel = channel2;
        promise = promise2;
    }

    /**
     * Hands the original future, the completed one and the promise to
     * TcpSocketChannel.propagatePromiseShutdown.
     */
    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        TcpSocketChannel.propagatePromiseShutdown(channel, future, promise);
    }
}
