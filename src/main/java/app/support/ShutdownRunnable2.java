package app.support;

/**
 * Bound to one ShutdownTasks owner, and used as its closeTask.
 */
public class ShutdownRunnable2 implements Runnable {
    final ShutdownTasks owner;
    ShutdownRunnable2(ShutdownTasks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Flushes at the owner's host every time it runs (netty's invokeFlushTask).
        DispatchEvent.invokeFlush(owner.host);
    }
}
