/*
 * Completion listener for a Boolean future. When it fires, it calls owner.releaseWithHealthCheck
 * with the request, callback and result future stored at construction; the completed future passed
 * in is not inspected.
 */
package app.support;

public class ResultDispatcher2 implements ResultFuture<Boolean> {
    final ChannelPool owner;
    final NetworkChannel2 request;
    final BatchListener callback;
    final PendingFuture result;

    ResultDispatcher2(ChannelPool owner, NetworkChannel2 request, BatchListener callback, PendingFuture result) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void operationComplete(PendingFuture<Boolean> future) throws Exception {
        this.owner.releaseWithHealthCheck(this.request, this.callback, this.result);
    }
}
