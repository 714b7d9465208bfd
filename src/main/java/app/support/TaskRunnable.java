/*
 * Defers one call: when run, it passes the stored argument to the target's task method.
 */
package app.support;

public final class TaskRunnable implements Runnable {

    final DispatchEvent target;

    final Object argument;

    TaskRunnable(DispatchEvent target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        target.task(argument);
    }
}
