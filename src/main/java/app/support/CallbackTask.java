package app.support;

/**
 * Counts a completed future on its combiner's event loop, for a completion that came in on
 * another thread.
 */
final class CallbackTask implements Runnable {
    private final CompletionListener3 listener;
    private final PendingFuture<?> future;

    CallbackTask(CompletionListener3 listener, PendingFuture<?> future) {
        this.listener = listener;
        this.future = future;
    }

    @Override
    public void run() {
        listener.countCompleted(future);
    }
}
