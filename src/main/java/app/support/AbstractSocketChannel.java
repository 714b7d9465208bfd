package app.support;

import io.netty.channel.unix.Socket;

// netty's AbstractKQueueStreamChannel (shutdown side), written from its callers
public abstract class AbstractSocketChannel extends NativeChannel {
    protected AbstractSocketChannel(NetworkChannel2 parent, Socket socket) {
        super(parent, socket);
    }

    public ChannelFutureExt shutdownWith(ChannelPromise promise) {
        BufferProvider loop = eventLoop();
        if (loop.inEventLoop()) {
            ((AbstractChannelUnsafe) unsafe()).deregister(promise);
        } else {
            loop.execute(() -> ((AbstractChannelUnsafe) unsafe()).deregister(promise));
        }
        return promise;
    }

    public ChannelFutureExt connectTo(ChannelPromise promise) {
        BufferProvider loop = eventLoop();
        if (loop.inEventLoop()) {
            executeTask(this, promise);
        } else {
            loop.execute(new ExecuteTaskRunnable(this, promise));
        }
        return promise;
    }

    public ChannelFutureExt closeWith(ChannelPromise promise) {
        ChannelFutureExt outputFuture = shutdownWith(newPromise());
        if (outputFuture.isDone()) {
            notifyCompletion(this, outputFuture, promise);
        } else {
            outputFuture.addListener(new ForwardingListener4(this, promise));
        }
        return promise;
    }

    static void executeTask(AbstractSocketChannel channel, ChannelPromise promise) {
        try {
            channel.nativeOps.shutdown(true, false);
            promise.setSuccess();
        } catch (Throwable t) {
            promise.setFailure(t);
        }
    }

    static void notifyCompletion(AbstractSocketChannel channel, ChannelFutureExt outputFuture, ChannelPromise promise) {
        ChannelFutureExt inputFuture = channel.connectTo(channel.newPromise());
        if (inputFuture.isDone()) {
            relayResult(outputFuture, inputFuture, promise);
        } else {
            inputFuture.addListener(new ResultCallback6(channel, outputFuture, promise));
        }
    }

    static void relayResult(ChannelFutureExt outputFuture, ChannelFutureExt inputFuture, ChannelPromise promise) {
        TcpSocketChannel.propagatePromiseShutdown(outputFuture, inputFuture, promise);
    }
}
