package com.peltara.acron.scheduler;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.acron.scheduler.utils.Dumpable;

/**
 * Schedules the SDK's tasks by tag: a task scheduled under a tag that is already pending replaces it.
 */
public interface TaskScheduler extends Dumpable {
    void schedule(TaskInfo taskInfo);

    void cancel(String tag);

    boolean scheduleImmediately(TaskInfo taskInfo);

    boolean safelyCancelPending(String tag);

    boolean isPendingTask(TaskInfo task);

    boolean isTaskExecutedInInterval(TaskInfo task, float multiple);

    void scheduleIfNotPending(TaskInfo task);
}
