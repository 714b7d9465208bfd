/*
 * Runs each submitted Runnable through the wrapped AsyncTask, wrapped in a DelegatingRunnable
 * bound to the owning PeerConnection.
 */
package app.support;

import io.netty.internal.tcnative.AsyncTask;

public final class AsyncTaskExecutor extends DelegatingRunnable<AsyncTask> implements RunnableExecutor {
    final PeerConnection owner;

    AsyncTaskExecutor(PeerConnection channel, AsyncTask asyncTask) {
        super(channel, asyncTask);
        this.owner = channel;
    }

    @Override // app.support.RunnableExecutor
    public void execute(Runnable runnable) {
        // Once the connection is destroyed, submitted work is dropped without running.
        if (this.owner.isDestroyed()) {
            return;
        }
        this.task.runAsync(new DelegatingRunnable<>(this.owner, runnable));
    }
}
