/*
 * Runnable that, when run, appends its stored Runnable to the TaskQueue's items collection.
 */
package app.support;

/** Queue addition task. */
public class QueueAddTask implements Runnable {
    final TaskQueue queue;
    final Runnable task;
    QueueAddTask(TaskQueue q, Runnable t) { queue=q; task=t; }
    @Override public void run() { queue.items.add(task); }
}
