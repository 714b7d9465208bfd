package com.peltara.acron.scheduler.provider;

/** Component that gives the registered task executors. */
public interface TaskExecutorProviderComponent {
    TaskExecutorProvider taskExecutorProvider();
}
