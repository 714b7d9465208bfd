/*
 * A node in a doubly linked list of nodes owned by a TaskScheduler, tying a channel context and a
 * promise to a timeout future. On completion of the watched operation, the timeout is cancelled.
 * On the context's event loop the node is then released at once; off the loop, the node is queued
 * to that executor as a Runnable. run dispatches through the owner only while the promise is not
 * done, and then always releases the node.
 */
package app.support;

public final class ScheduledTaskNode implements Runnable, CompletionListener2 {
    ScheduledTaskNode prev;
    ScheduledTaskNode next;
    private final ChannelContext3 ctx;
    private final ChannelPromise promise;
    final TaskScheduler owner;
    PendingFuture<?> timeoutFuture;

    ScheduledTaskNode(TaskScheduler owner, ChannelContext3 ctx, ChannelPromise promise) {
        this.owner = owner;
        this.ctx = ctx;
        this.promise = promise;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        // timeoutFuture must be assigned before completion fires, or this dereference throws
        // NullPointerException.
        this.timeoutFuture.cancel(false);
        if (this.ctx.executor().inEventLoop(Thread.currentThread())) {
            this.owner.releaseNode(this);
        } else {
            this.ctx.executor().execute(this);
        }
    }

    @Override
    public void run() {
        if (!this.promise.isDone()) {
            try {
                this.owner.dispatch(this.ctx);
            } catch (Throwable cause) {
                // A failure in dispatch goes to the pipeline through fireExceptionCaught instead
                // of propagating, so releaseNode below still runs.
                this.ctx.fireExceptionCaught(cause);
            }
        }
        this.owner.releaseNode(this);
    }
}
