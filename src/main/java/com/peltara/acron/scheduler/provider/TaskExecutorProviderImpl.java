package com.peltara.acron.scheduler.provider;

import com.peltara.acron.scheduler.TaskExecutor;

import java.util.HashMap;
import java.util.Map;

/** The task executors the SDK registers, keyed by their class. */
public final class TaskExecutorProviderImpl implements TaskExecutorProvider {
    private final Map<Class<?>, TaskExecutor> executors = new HashMap<>();

    public TaskExecutorProviderImpl(Map<? extends Class<? extends TaskExecutor>, ? extends TaskExecutor> executors) {
        this.executors.putAll(executors);
    }
}
