/*
 * Runnable that closes the owning ShutdownTasks' host when run; ShutdownTasks keeps it as
 * closeTask.
 */
package app.support;

public class ShutdownRunnable2 implements Runnable {
    final ShutdownTasks owner;
    ShutdownRunnable2(ShutdownTasks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.host.close();
    }
}
