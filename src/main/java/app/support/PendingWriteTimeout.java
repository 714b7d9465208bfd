/*
 * Runnable that closes the channel context with the stored promise only while that promise has not
 * completed; if the promise is already done, running it has no effect.
 */
package app.support;

public class PendingWriteTimeout implements Runnable {
    final ChannelPromise promise;
    final ChannelContext3 context;
    final JZlibEncoder handler;

    PendingWriteTimeout(JZlibEncoder handler2, ChannelPromise promise2, ChannelContext3 ctx) {
        handler = handler2;
        promise = promise2;
        context = ctx;
    }

    @Override
    public void run() {
        if (!promise.isDone()) {
            context.close(promise);
        }
    }
}
