/*
 * Holds one DispatchEvent host and four Runnables, created per instance and each given this
 * holder, so the two shown here flush or close the host only when run.
 */
package app.support;

public final class ShutdownTasks {
    final Runnable startTask = new StartRunnable(ShutdownTasks.this);
    final Runnable stopTask = new SecondaryRunnable(ShutdownTasks.this);
    final Runnable flushTask = new ShutdownTask(ShutdownTasks.this);
    final Runnable closeTask = new ShutdownRunnable2(ShutdownTasks.this);
    final DispatchEvent host;

    ShutdownTasks(DispatchEvent host) {
        this.host = host;
    }
}
