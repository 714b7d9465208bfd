package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;

/**
 * Returned when the real task store can't be created. Nothing is ever scheduled, stored or run.
 */
public final class NoOpTaskStore implements TaskStore
{
    public final Logger logger = LoggerFactory.getLogger(NoOpTaskStore.class);
    
    @Override
    public boolean scheduleTaskInfo(TaskInfo taskInfo)
    {
        // False reports that the task was not scheduled.
        return false;
    }

    @Override
    public TaskStatusWrapper getTask(String tag)
    {
        return null;
    }

    @Override
    public HashMap<?,?> getTaskMap() {
        // Returns a new empty map on every call.
        return new HashMap<>();
    }

    @Override
    public void onBoot() {

    }

    @Override
    public void executeTaskById(long taskId) {

    }

    @Override
    public void executeTaskByTag(String tag) {

    }

    @Override
    public void cancel(String tag) {

    }

    @Override
    public void cancelAll() {

    }

    @Override
    public void dump(String tag)
    {
        logger.debug("Dump for {}", tag);
    }
}
