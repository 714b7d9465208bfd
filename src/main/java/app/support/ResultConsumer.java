/*
 * Completion listener that, when the watched future finishes, passes that future and the stored
 * promise to the owning channel's propagateShutdownAfter.
 */
package app.support;


public class ResultConsumer implements CompletionListener2 {

    final TcpSocketChannel owner;

    final ChannelPromise callback;

    ResultConsumer(TcpSocketChannel owner, ChannelPromise callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {

        owner.propagateShutdownAfter(future, callback);

    }
}
