/*
 * Runnable that removes due tasks from the head of the pool's pendingAcquires queue and decrements
 * pendingCount for each one. It passes each task to onTaskDue and stops at an empty queue or a
 * head that is not yet due.
 */
package app.support;

public abstract class TimedTaskRunner implements Runnable {

    final BoundedChannelPool pool;

    TimedTaskRunner(BoundedChannelPool boundedChannelPool) {
        pool = boundedChannelPool;
    }

    public abstract void onTaskDue(TimeoutTask timeoutTask);

    @Override
    public final void run() {
        final long nanoTime = System.nanoTime();
        while (true) {
            TimeoutTask timeoutTask = pool.pendingAcquires.peek();
            // One time snapshot serves the whole loop; comparing by subtraction stays correct
            // across System.nanoTime wraparound.
            if (timeoutTask == null || nanoTime - timeoutTask.deadlineNanos < 0L) {
                return;
            }
            pool.pendingAcquires.remove();
            --pool.pendingCount;
            this.onTaskDue(timeoutTask);
        }
    }
}
