package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.acron.scheduler.utils.Dumpable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Task scheduler interface
 */
public interface SchedulerDelegate extends Dumpable {

    /**
     * SchedulerFactory returns both LollipopSchedulerDelegate and AlarmTaskScheduler through this
     * type, so both must support every method here.
     */
    PostExecutionAction reconcile(TaskStatusWrapper execution, PostExecutionAction action);

    boolean isSchedulable(TaskStatusWrapper taskStatus);

    void scheduleAt(String tag, long triggerAt);

    void rescheduleAt(String tag, long triggerAt);

    void addTasks(ArrayList<TaskStatusWrapper> taskStatusWrappers);

    Set<Long> getTaskTags();

    void removeTasks(ArrayList<TaskInfo> taskInfoList);

    void cancelTasks(ArrayList<TaskStatusWrapper> taskStatusWrappers);

    boolean hasPendingTasks();

    Map<Constraint, Boolean> getStatusMap();
}
