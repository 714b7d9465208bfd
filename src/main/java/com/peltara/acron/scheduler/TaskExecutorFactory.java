package com.peltara.acron.scheduler;

import android.content.Context;

/**
 * Creates a task's executor; a TaskInfo names its factory class, which the scheduler instantiates.
 */
public interface TaskExecutorFactory {
    TaskExecutor createTaskExecutor(Context context);
}
