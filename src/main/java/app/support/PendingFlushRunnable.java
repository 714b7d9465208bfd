/*
 * Deferred flush task for a channel. When it runs, it flushes the owner's queue only if messages
 * are still pending, so an empty queue is left alone.
 */
package app.support;

public class PendingFlushRunnable implements Runnable {
    final app.support.LocalChannel owner;

    PendingFlushRunnable(final app.support.LocalChannel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.pendingMessages.isEmpty()) {
            owner.flushQueue();
        }
    }
}
