package app.support;

/**
 * A delegated task of the engine (netty's ReferenceCountedOpenSslEngine.TaskDecorator): the task
 * runs under the engine's lock, and not at all once the engine was released.
 */
class DelegatingRunnable<R extends Runnable> implements Runnable {
    private final PeerConnection engine;
    protected final R task;

    DelegatingRunnable(PeerConnection engine, R task) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (engine) {
            if (engine.isDestroyed()) {
                return;
            }
            task.run();
        }
    }
}
