/*
 * Declares the task-store operations that DefaultTaskScheduler implements: scheduling, running by
 * id or tag, cancelling, boot recovery, lookup and dumping.
 */
package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.acron.scheduler.utils.Dumpable;

import java.util.HashMap;

public interface TaskStore extends Dumpable {
    void executeTaskById(long id);
    boolean scheduleTaskInfo(TaskInfo taskInfo);
    void onBoot();
    void executeTaskByTag(String tag);
    void cancel(String tag);
    TaskStatusWrapper getTask(String mId);
    void cancelAll();
    HashMap getTaskMap();
}
