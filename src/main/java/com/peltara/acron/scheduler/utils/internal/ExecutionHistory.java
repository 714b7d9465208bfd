package com.peltara.acron.scheduler.utils.internal;

/**
 * The scheduler's record of task executions, handed to the retry delay calculator and the alarm
 * scheduler (SchedulerFactory gives each its own). Neither reads it yet.
 */
public final class ExecutionHistory {
    public ExecutionHistory() {
    }
}
