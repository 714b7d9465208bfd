package app.support;

/**
 * Runs the wrapped {@link ShutdownTask}.
 */
public final class DeferredRunnable implements Runnable {

    /**
     * Adapts a ShutdownTask so it can be passed as a Runnable.
     */
    final ShutdownTask target;

    DeferredRunnable(ShutdownTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.execute();
    }
}
