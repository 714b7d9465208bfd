/*
 * Carries the decision made after a task run: whether to delete the task and whether to schedule a
 * retry, together with the ExecutionResult behind it. Factory.create derives both flags from the
 * task and the result, and reconcile and finishTask act on them.
 */
package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.task.TaskInfo;

/**
 * Container object that dictates what to do {@code AlarmTaskScheduler} after task executed.
 */
public final class PostExecutionAction {

    // Post execution result that asks scheduler to never retry the task.
    public static final PostExecutionAction REMOVE_ACTION = new PostExecutionAction(
            ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY, true, false);

    public final ExecutionResult result;
    public final boolean shouldRemove;
    public final boolean shouldScheduleRetry;

    public PostExecutionAction(ExecutionResult result, boolean shouldRemove, boolean shouldRetry) {
        this.result = result;
        this.shouldRemove = shouldRemove;
        this.shouldScheduleRetry = shouldRetry;
    }

    @Override
    public String toString() {
        return "PostExecutionAction{" +
                "mShouldRemove=" + shouldRemove +
                ", mShouldScheduleRetry=" + shouldScheduleRetry +
                "}";
    }

    public static final class Factory {
        /**
         * A null task is removed without retry. A periodic task is removed only when the result
         * cancels later runs, and removal suppresses the retry. A one-off task is removed on
         * success or on a failure that must not retry. Example: a one-off failure that may retry
         * gives shouldRemove false and shouldScheduleRetry true.
         */
        public static PostExecutionAction create(TaskInfo taskInfo, ExecutionResult result) {
            if (taskInfo == null) {
                return new PostExecutionAction(result, true, false);
            } else {
                if (taskInfo.isPeriodic()) {
                    boolean shouldScheduleRetry = !result.isSuccessful() && result.shouldRetry();
                    boolean shouldRemove = result.shouldCancelSubsequent();
                    return new PostExecutionAction(result, shouldRemove, !shouldRemove && shouldScheduleRetry);
                } else {
                    boolean shouldRemove = result.isSuccessful() || !result.shouldRetry();
                    boolean shouldScheduleRetry = !result.isSuccessful() && result.shouldRetry();
                    return new PostExecutionAction(result, shouldRemove, shouldScheduleRetry);
                }
            }
        }
    }
}
