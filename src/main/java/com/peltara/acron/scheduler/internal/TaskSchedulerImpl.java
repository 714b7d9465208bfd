/*
 * Implements the TaskScheduler front end over an AcronManager's task store. schedule and cancel do
 * not touch the store: they put the TaskInfo or tag into an Intent with an add or cancel action
 * and hand it to the BrokerEnqueuer with the held Context. scheduleImmediately writes straight to
 * the store, and the query methods read the store's task map or status. Every method except
 * scheduleIfNotPending is synchronized on this instance.
 */
package com.peltara.acron.scheduler.internal;

import android.content.Context;
import android.content.Intent;

import com.peltara.acron.scheduler.TaskScheduler;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

public final class TaskSchedulerImpl implements TaskScheduler
{
    public final Logger log = LoggerFactory.getLogger(TaskSchedulerImpl.class);

    public final AcronManager taskManager;
    public final Context context;
    public final BrokerEnqueuer broadcaster;

    public TaskSchedulerImpl(AcronManager taskManager, Context context, BrokerEnqueuer broadcaster)
    {
        this.taskManager = taskManager;
        this.context = context;
        this.broadcaster = broadcaster;
    }

    @Override
    public synchronized void schedule(final TaskInfo taskInfo)
    {
        log.debug("Scheduling task: {} ", taskInfo.getTag());
        Intent intent = new Intent("com.peltara.acron.scheduler.internal.action.ADD_TASK");
        intent.putExtra("TASK_INFO", taskInfo);
        broadcaster.enqueue(context, intent);
    }



    @Override
    public synchronized void cancel(String tag)
    {
        // Cancelling a null task is no-op
        if (StringUtils.isEmpty(tag))
        {
            return;
        }
        Intent intent = new Intent("com.peltara.acron.scheduler.internal.action.CANCEL_TASK");
        intent.putExtra("TASK_TAG", tag);
        broadcaster.enqueue(context, intent);
    }

    @Override
    public synchronized boolean scheduleImmediately(TaskInfo taskInfo)
    {
        log.debug("Scheduling task: {} ", taskInfo.getTag());
        // Bypasses the Intent path and returns whatever scheduleTaskInfo reports.
        return taskManager.getTaskStore().scheduleTaskInfo(taskInfo);
    }

    @Override
    public synchronized boolean safelyCancelPending(String tag)
    {
        // A true result means only that a cancel Intent was enqueued for a tag that was in the map
        // at this moment.
        if (taskManager.getTaskStore().getTaskMap().containsKey(tag))
        {
            Intent intent = new Intent("com.peltara.acron.scheduler.internal.action.CANCEL_TASK");
            intent.putExtra("TASK_TAG", tag);
            broadcaster.enqueue(context, intent);
            return true;
        }

        return false;
    }

    @Override
    public synchronized boolean isPendingTask(final TaskInfo task)
    {
        final TaskInfo pendingTask = (TaskInfo) taskManager.getTaskStore().getTaskMap().get(task.getTag());
        return TaskInfoUtils.hasMatchingConfig(task, pendingTask);
    }

    @Override
    public synchronized boolean isTaskExecutedInInterval(final TaskInfo task, final float multiple)
    {
        final TaskStatusWrapper status = taskManager.getTaskStore().getTask(task.getTag());
        // Example: a max time of 60000 ms with multiple 1.5 gives a limit of 90000 ms, so a task
        // last run 80000 ms ago counts. The product is truncated to long, the time difference is
        // taken as an absolute value, and a missing status gives false.
        return (status != null && Math.abs(System.currentTimeMillis() - status.getLastExecutedAt().getTime()) < (long) (task.getMaxTimeBetweenExecution() * multiple));
    }

    @Override
    public synchronized void dump(String prefix)
    {
        AcronManager manager = taskManager;
        manager.getTaskStore().dump(prefix);
    }

    @Override
    public final void scheduleIfNotPending(final TaskInfo task)
    {
        // Because this method is not synchronized, the check and schedule each take the lock on
        // their own.
        if (isPendingTask(task))
        {
            log.trace("Task with {} is already pending", task.getTag());
        }
        else
        {
            schedule(task);
        }
    }
}
