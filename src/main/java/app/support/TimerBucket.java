package app.support;

import java.util.Set;

/**
 * One slot of the {@link WheelTimer}'s ring (netty's HashedWheelBucket): a doubly linked list of
 * {@link ScheduledTask2}s that only the worker thread touches.
 */
final class TimerBucket {
    private ScheduledTask2 head;
    private ScheduledTask2 tail;

    void addTask(ScheduledTask2 task) {
        task.group = this;
        if (head == null) {
            head = tail = task;
        } else {
            tail.next = task;
            task.prev = tail;
            tail = task;
        }
    }

    /**
     * Runs the tasks whose rounds are used up (their deadline must have passed), drops the
     * cancelled ones and counts the others down one round.
     */
    void expireTasks(long deadline) {
        ScheduledTask2 task = head;
        while (task != null) {
            ScheduledTask2 next = task.next;
            if (task.seq <= 0) {
                next = remove(task);
                if (task.deadline <= deadline) {
                    task.submit();
                } else {
                    throw new IllegalStateException(
                            "task.deadline (" + task.deadline + ") > deadline (" + deadline + ")");
                }
            } else if (task.isQueued()) {
                next = remove(task);
            } else {
                task.seq--;
            }
            task = next;
        }
    }

    /** Unlinks a task and returns the one after it. */
    ScheduledTask2 remove(ScheduledTask2 task) {
        ScheduledTask2 next = task.next;
        if (task.prev != null) {
            task.prev.next = next;
        }
        if (task.next != null) {
            task.next.prev = task.prev;
        }
        if (task == head) {
            if (task == tail) {
                tail = null;
                head = null;
            } else {
                head = next;
            }
        } else if (task == tail) {
            tail = task.prev;
        }
        task.prev = null;
        task.next = null;
        task.group = null;
        task.host.pendingCount.decrementAndGet();
        return next;
    }

    /** Empties the bucket, adding each task that neither ran nor was cancelled to the set. */
    void clearTasks(Set<ScheduledEntry> set) {
        for (;;) {
            ScheduledTask2 task = pollTask();
            if (task == null) {
                return;
            }
            if (task.isDone() || task.isQueued()) {
                continue;
            }
            set.add(task);
        }
    }

    private ScheduledTask2 pollTask() {
        ScheduledTask2 task = head;
        if (task == null) {
            return null;
        }
        ScheduledTask2 next = task.next;
        if (next == null) {
            tail = head = null;
        } else {
            head = next;
            next.prev = null;
        }
        task.next = null;
        task.prev = null;
        task.group = null;
        return task;
    }
}
