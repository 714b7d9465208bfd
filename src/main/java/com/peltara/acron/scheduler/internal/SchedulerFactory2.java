package com.peltara.acron.scheduler.internal;

/**
 * Static factory only. Each call to create returns a new TaskStore2.
 */
public abstract class SchedulerFactory2
{
    public static TaskStore2 create()
    {
        TaskStore2 store = new TaskStore2();
        return store;
    }
}
