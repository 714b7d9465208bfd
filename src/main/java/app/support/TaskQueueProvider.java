/*
 * Supplies a queue of Runnable tasks for a given int argument.
 */
package app.support;

import java.util.Queue;

public interface TaskQueueProvider {
    Queue<Runnable> getTaskQueue(int i);
}
