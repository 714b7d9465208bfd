package com.peltara.riskyconfig.internal;

import android.content.Context;

import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;

/** Builds the risky-config task each time one of its scheduled runs starts. */
public final class RiskyConfigStarterFactory implements TaskExecutorFactory {
    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return new RiskyConfigTask(context);
    }
}
