/*
 * Runnable that calls shutdown on its ShutdownTasks owner's host. The host is read when run is
 * called, not at construction.
 */
package app.support;

public class ShutdownTask implements Runnable {
    final ShutdownTasks owner;

    ShutdownTask(ShutdownTasks shutdownTasks) {
        this.owner = shutdownTasks;
    }

    @Override
    public void run() {
        this.owner.host.shutdown();
    }
}
