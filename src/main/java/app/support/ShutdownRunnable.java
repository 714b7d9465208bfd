package app.support;

/**
 * Adapts ShutdownTask to Runnable. Each run calls shutdown again.
 */
public final class ShutdownRunnable implements Runnable {
    final ShutdownTask target;

    ShutdownRunnable(ShutdownTask target) {
        this.target = target;
    }

    public void run() {
        this.target.shutdown();
    }
}
