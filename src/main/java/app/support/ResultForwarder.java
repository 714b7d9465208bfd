/*
 * Completion listener for a Boolean future. When it fires, it passes that future, together with
 * the request and callback stored at construction, to owner.handleHealthCheckResult.
 */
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
    public void operationComplete(PendingFuture<Boolean> future) {
        this.owner.handleHealthCheckResult(future, this.request, this.callback);
    }
}
