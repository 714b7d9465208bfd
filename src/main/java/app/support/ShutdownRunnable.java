/*
 * Runnable that calls shutdown on the executor given at construction each time it runs.
 */
package app.support;

public final class ShutdownRunnable implements Runnable {
    final EventExecutorBase target;

    ShutdownRunnable(EventExecutorBase target) {
        this.target = target;
    }

    public void run() {
        this.target.shutdown();
    }
}
