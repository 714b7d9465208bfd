package app.support;

/**
 * Passes the completed future and its promise on to the pending writer.
 */
public class EventForwarder implements CompletionListener2 {

    final PendingWriter writer;
    final ChannelPromise promise;

    EventForwarder(
        final PendingWriter writer,
        final ChannelPromise promise
    ) {
        this.writer = writer;
        this.promise = promise;
    }

    /**
     * Every completion, successful or failed, goes to completeWrite with the stored promise.
     */
    @Override
    public void operationComplete(final ChannelFutureExt future) throws Exception {
        PendingWriter.completeWrite(writer, future, promise);
    }
}
