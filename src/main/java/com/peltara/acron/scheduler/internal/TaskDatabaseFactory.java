package com.peltara.acron.scheduler.internal;

/**
 * Static factory only. Each call to create returns a new TaskDatabase.
 */
public abstract class TaskDatabaseFactory
{
    public static TaskDatabase create()
    {
        TaskDatabase store = new TaskDatabase();
        return store;
    }
}
