package com.peltara.acron.scheduler;

/**
 * The work of a scheduled task: run once per execution of its TaskInfo.
 */
public interface TaskExecutor {
    ExecutionResult onRunTask(ExecutionParams params);
}
