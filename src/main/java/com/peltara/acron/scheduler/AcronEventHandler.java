package com.peltara.acron.scheduler;

/**
 * Receives the task scheduler's events; the SDK's component hands one to the task runner.
 */
public interface AcronEventHandler {

    /** A task's executor threw while running. */
    void onTaskExecutionException(RuntimeException exception);
}
