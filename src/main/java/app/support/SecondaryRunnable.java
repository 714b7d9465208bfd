/*
 * Runnable that flushes the owning ShutdownTasks' host when run; ShutdownTasks stores it as
 * stopTask.
 */
package app.support;

public class SecondaryRunnable implements Runnable {
    final ShutdownTasks owner;

    SecondaryRunnable(ShutdownTasks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.host.flush();
    }
}
