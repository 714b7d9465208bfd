package app.support;

public class ForwardingListener3 implements CompletionListener2 {
    final AbstractSocketChannel owner;
    final ChannelFutureExt request;
    final ChannelPromise promise;

    ForwardingListener3(AbstractSocketChannel adapter, ChannelFutureExt request, ChannelPromise promise) {
        this.owner = adapter;
        this.request = request;
        this.promise = promise;
    }

    @Override
    public void operationComplete(ChannelFutureExt result) throws Exception {
        // Passes the original request, the completed result and the stored promise to AbstractSocketChannel,
        // in that order.
        AbstractSocketChannel.relayResult(this.request, result, this.promise);
    }
}
