/*
 * Keeps one stream, a non-negative buffer limit, a flushed flag and a promise for a listener that
 * reacts to transfer events. onStart closes the local side of the stream through the owner's error
 * handler, but only when the flushed flag was set. A failed completion goes to onError with the
 * controller's request queue.
 */
package app.support;

public abstract class AbstractStreamSubscription implements TransferListener, CompletionListener2 {

    final StreamController owner;

    protected final Http2Stream2 context;
    protected int bufferLimit;
    protected boolean flushed;
    protected ChannelPromise future;

    AbstractStreamSubscription(StreamController owner, Http2Stream2 context, int bufferLimit, boolean flushed, ChannelPromise future) {
        this.owner = owner;
        // The limit is checked before any field is set.
        Preconditions2.checkPositiveOrZero(bufferLimit,StringTable.decode(50982));
        this.bufferLimit = bufferLimit;
        this.flushed = flushed;
        this.context = context;
        this.future = future;
    }

    @Override
    public void onStart() {
        if (flushed) {
            owner.errorHandler.closeStreamLocal(context,future);
        }
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {

        // A successful future does nothing here; only a failure is passed on, with its cause.
        if (!future.isSuccess()) {
            onError(owner.streamController().getRequestQueue(), future.cause());
        }
    }
}
