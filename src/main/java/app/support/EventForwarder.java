package app.support;

/**
 * Passes the completed future and its promise on to the owning channel.
 */
public class EventForwarder implements CompletionListener2 {

    final AbstractSocketChannel writer;
    final ChannelPromise promise;

    EventForwarder(
        final AbstractSocketChannel writer,
        final ChannelPromise promise
    ) {
        this.writer = writer;
        this.promise = promise;
    }

    /**
     * Every completion, successful or failed, goes to notifyCompletion with the stored promise.
     */
    @Override
    public void operationComplete(final ChannelFutureExt future) throws Exception {
        AbstractSocketChannel.notifyCompletion(writer, future, promise);
    }
}
