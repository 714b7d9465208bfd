/*
 * Completion callback that, once the watched operation finishes, cancels the pending task. It then
 * closes through the context with the promise, but only if that promise is not already done.
 */
package app.support;

public class CancelListener implements CompletionListener2 {
    final JZlibEncoder session;
    final PendingFuture task;
    final ChannelPromise future;
    final ChannelContext3 callback;

    CancelListener(JZlibEncoder session, PendingFuture task, ChannelPromise future, ChannelContext3 callback) {
        this.session = session;
        this.task = task;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void operationComplete(ChannelFutureExt completed) {
        this.task.cancel(true);
        if (!this.future.isDone()) {
            this.callback.close(this.future);
        }

    }
}
