/*
 * Runnable whose run does nothing; it only stores its owning executor.
 */
package app.support;

public class NoOpRunnable3 implements Runnable {
    final GlobalExecutor owner;

    NoOpRunnable3(GlobalExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // No op
    }
}
