/*
 * Runnable that defers a single AbstractTask.notifyListener call for the captured future and
 * listener, so the notification can be handed to an executor.
 */
package app.support;

public final class CompletionNotifier implements Runnable {
    final PendingFuture future;
    final FutureListenerRef listener;

    CompletionNotifier(PendingFuture future, FutureListenerRef listener) {
        this.future = future;
        this.listener = listener;
    }

    @Override
    public void run() {
        AbstractTask.notifyListener(future, listener);
    }

}
