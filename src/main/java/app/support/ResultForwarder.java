package app.support;

public class ResultForwarder implements ResultFuture<Boolean> {
    final ChannelPool owner;
    final NetworkChannel2 request;
    final BatchListener callback;

    ResultForwarder(ChannelPool owner, NetworkChannel2 request, BatchListener callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onComplete(PendingFuture<Boolean> future) {
        ChannelPool.access$4400(this.owner, future, this.request, this.callback);
    }
}
