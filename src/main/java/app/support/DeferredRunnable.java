package app.support;

/**
 * Runs the wrapped {@link DispatchEvent}'s execute().
 */
public final class DeferredRunnable implements Runnable {

    /**
     * Adapts a ShutdownTask so it can be passed as a Runnable.
     */
    final DispatchEvent target;

    DeferredRunnable(DispatchEvent target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.execute();
    }
}
