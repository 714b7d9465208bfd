/*
 * Completion listener that passes the first future, the just-completed future and the promise to
 * StreamChannelBase.forwardResult. All three are fixed at construction, so one instance serves a
 * single pairing.
 */
package app.support;

public class ForwardingCallback implements CompletionListener2 {
    final StreamChannelBase channel;
    final ChannelFutureExt firstFuture;
    final OperationPromise promise;

    ForwardingCallback(StreamChannelBase channel, ChannelFutureExt firstFuture, OperationPromise promise) {
        this.channel = channel;
        this.firstFuture = firstFuture;
        this.promise = promise;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        StreamChannelBase.forwardResult(firstFuture, future, promise);
    }
}
