/*
 * FlagSet whose check is true exactly when the queue's head and tail compare equal with ==.
 */
package app.support;

public class EmptinessCheck implements FlagSet {
    final QueueState queue;

    EmptinessCheck(QueueState priorityQueueNode) {
        this.queue = priorityQueueNode;
    }

    @Override
    public boolean check() {
        return this.queue.head == this.queue.tail;
    }
}
