package app.support;

/**
 * Processes the host's current task. That task must be a WriteTask, or the cast fails.
 */
public class RefreshRunnable implements Runnable {
    RefreshRunnable(AbstractWriteChannel h) {
        this.host = h;
    }

    final AbstractWriteChannel host;

    @Override
    public void run() {
        ((WriteTask) host.currentTask()).process();
    }
}
