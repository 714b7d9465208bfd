/*
 * Completion listener that, once the connect future completes, passes the stored request future,
 * that completed future and the stored promise to AbstractSocketChannel.relayResult.
 */
package app.support;

public class ResultCallback6 implements CompletionListener2 {
    final AbstractSocketChannel owner;
    final ChannelFutureExt request;
    final ChannelPromise context;

    ResultCallback6(AbstractSocketChannel owner, ChannelFutureExt localResult, ChannelPromise socket) {
        this.owner = owner;
        this.request = localResult;
        this.context = socket;
    }

    @Override
    public void operationComplete(ChannelFutureExt connectFuture) throws Exception {
        AbstractSocketChannel.relayResult(this.request, connectFuture, this.context);
    }
}
