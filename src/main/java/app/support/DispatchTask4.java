package app.support;

// netty's Http2StreamChannelBootstrap open task: opens the stream on the parent handler's executor
final class DispatchTask4 implements Runnable {
    private final RequestDispatcher2 dispatcher;
    private final ChannelContext3 ctx;
    private final BatchListener<SessionSource> promise;

    DispatchTask4(RequestDispatcher2 dispatcher, ChannelContext3 ctx, BatchListener<SessionSource> promise) {
        this.dispatcher = dispatcher;
        this.ctx = ctx;
        this.promise = promise;
    }

    @Override
    public void run() {
        dispatcher.dispatchWith(ctx, promise);
    }
}
