package app.support;

/**
 * Completes a socket channel's shutdown promise once its input shutdown is done (the listener
 * netty's NioSocketChannel.shutdownOutputDone adds): the output shutdown's failure comes first,
 * then the input's. {@code TcpSocketChannel} named it {@code ShutdownListener}, a name the tree
 * holds for another listener.
 */
public class ShutdownDoneListener implements CompletionListener2 {
    final TcpSocketChannel channel;
    final ChannelFutureExt outputFuture;
    final ChannelPromise promise;

    ShutdownDoneListener(TcpSocketChannel channel, ChannelFutureExt outputFuture, ChannelPromise promise) {
        this.channel = channel;
        this.outputFuture = outputFuture;
        this.promise = promise;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        TcpSocketChannel.propagatePromiseShutdown(outputFuture, future, promise);
    }
}
