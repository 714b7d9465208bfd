package app.support;

public class ForwardingListener3 implements CompletionListener2 {
    final FutureRelay owner;
    final ChannelFutureExt request;
    final PendingPromise promise;

    ForwardingListener3(FutureRelay adapter, ChannelFutureExt request, PendingPromise promise) {
        this.owner = adapter;
        this.request = request;
        this.promise = promise;
    }

    @Override
    public void operationComplete(ChannelFutureExt result) throws Exception {
        // Passes the original request, the completed result and the stored promise to FutureRelay,
        // in that order.
        FutureRelay.access$4800(this.request, result, this.promise);
    }
}
