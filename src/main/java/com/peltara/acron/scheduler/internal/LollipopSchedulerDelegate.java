package com.peltara.acron.scheduler.internal;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides an implementation of {@link SchedulerDelegate} which uses the
 * {@link android.app.job.JobScheduler} to schedule Task executions on the
 * device.
 * 
 */
public final class LollipopSchedulerDelegate implements SchedulerDelegate {

    public final Logger logger = LoggerFactory
            .getLogger(LollipopSchedulerDelegate.class);

    /**
     * True marks constraints that JobScheduler applies. Battery status is listed as unsupported.
     */
    public static final Map<Constraint, Boolean> supportedConstraints;
    static {
        Map<Constraint, Boolean> tempConstraintMap = new HashMap<>();
        tempConstraintMap.put(Constraint.TIMING, true);
        tempConstraintMap.put(Constraint.CHARGING, true);
        // L does not support battery status constraint. 
        tempConstraintMap.put(Constraint.BATTERY_STATUS, false);
        tempConstraintMap.put(Constraint.DEVICE_IDLE, true);
        tempConstraintMap.put(Constraint.NETWORK_TYPE, true);

        supportedConstraints = Collections.unmodifiableMap(tempConstraintMap);
    }
    
    public final JobScheduler jobScheduler;
    public final ComponentName component;

    public LollipopSchedulerDelegate(JobScheduler jobScheduler, ComponentName component) {
        this.jobScheduler = jobScheduler;
        this.component = component;
    }

    @Override
    public PostExecutionAction reconcile(TaskStatusWrapper taskStatus, PostExecutionAction postExecutionAction) {
        logger.debug("onTaskComplete() for task, failureCount: " + taskStatus.getFailureCount() + ", postExecutionAction: " + postExecutionAction);
        TaskInfo taskInfo = taskStatus.getTaskInfo();
        if (taskInfo == null) {
            logger.error("LollipopSchedulerDelegate: onTaskComplete null TaskInfo: " + taskStatus + " postExecutionAction " + postExecutionAction);
            return postExecutionAction;
        }
        return LollipopJobService.onTaskComplete(taskInfo.getTag(),
                (int) taskInfo.getId(),
                !taskInfo.isPeriodic(),
                postExecutionAction);
    }

    @Override
    public void scheduleAt(String taskTag, long taskId) {
        // Reports REMOVE_ACTION for the job, then cancels it.
        LollipopJobService.onTaskComplete(taskTag, (int)taskId, false, PostExecutionAction.REMOVE_ACTION);
        rescheduleAt(taskTag, taskId);
    }

    @Override
    public void removeTasks(ArrayList<TaskInfo> failedTaskList) {
        for(TaskInfo task : failedTaskList) {
            if (task == null) {
                continue;
            }
            // Each listed task's job is cancelled through rescheduleAt. Null entries are skipped.
            rescheduleAt(task.getTag(), task.getId());
        }
    }
    
    @Override
    public void rescheduleAt(String tag, long taskId)
    {
        // Only cancels the job with this id; the tag is not used.
        jobScheduler.cancel((int) taskId);
    }

    /**
     * Builds and submits a JobInfo. Returns false if the TaskInfo is null, the builder rejects the
     * values, or JobScheduler doesn't return RESULT_SUCCESS. Scheduling an id that is already
     * pending replaces that job.
     */
    @Override
    public boolean isSchedulable(TaskStatusWrapper taskStatus) {
        TaskInfo taskInfo = taskStatus.getTaskInfo();
        if (taskInfo == null) {
            logger.error("schedule error: taskInfo == null");
            return false;
        }
        JobInfo jobInfo;
        try {
            JobInfo.Builder builder = new JobInfo.Builder((int) taskInfo.getId(), component);
            // Latency and deadline are applied only when their flags are set; otherwise the stored
            // values are ignored.
            if (taskInfo.hasEarlyConstraint()) {
                builder.setMinimumLatency(taskInfo.getMinLatencyMillis());
            }
            if (taskInfo.hasLateConstraint()) {
                builder.setOverrideDeadline(taskInfo.getMaxLatencyMillis());
            }
            // build throws IllegalArgumentException for invalid combinations, such as a periodic
            // job with a minimum latency or deadline. That case is caught below and reported as
            // not schedulable.
            if (taskInfo.isPeriodic()) {
                builder.setPeriodic(taskInfo.getIntervalMillis());
            }
            if (taskInfo.isBackoffPolicySet()) {
                builder.setBackoffCriteria(taskInfo.getInitialBackoffMillis(), taskInfo.getBackoffPolicy());
            }
            builder.setPersisted(taskInfo.isPersisted());
            builder.setRequiresCharging(taskInfo.isRequiresCharging());
            builder.setRequiresDeviceIdle(taskInfo.isRequiresDeviceIdle());
            builder.setRequiredNetworkType(taskInfo.getNetworkType());
            jobInfo = builder.build();
        } catch (IllegalArgumentException e) {
            TaskInfoUtils.LOGGER.warn("Failed to convert TaskInfo " + e);
            jobInfo = null;
        }
        if (jobInfo == null) {
            logger.error("schedule error: jobInfo == null");
            return false;
        }
        int scheduleResult = jobScheduler.schedule(jobInfo);
        if (scheduleResult != JobScheduler.RESULT_SUCCESS) {
            logger.error("Failed to schedule a job for Task '{}' with L Scheduler", taskInfo.getTag());
            return false;
        }
        logger.debug("Successfully scheduled a job for Task '{}' (id: {}) with L Scheduler", taskInfo.getTag(), taskInfo.getId());
        return true;
    }

    @Override
    public void addTasks(ArrayList<TaskStatusWrapper> taskList) {

    }

    @Override
    public void cancelTasks(ArrayList<TaskStatusWrapper> failedTaskList) {

    }

    @Override
    public Map<Constraint, Boolean> getStatusMap() {

        return supportedConstraints;
    }

    @Override
    public boolean hasPendingTasks() {


        // Always reports pending tasks, whatever JobScheduler holds.
        return true;
    }

    @Override
    public Set<Long> getTaskTags() {

        // The values are job ids widened to long, not tags.
        Set<Long> pendingJobTags = new HashSet<>();
        List<JobInfo> pendingJobList = jobScheduler.getAllPendingJobs();
        for (JobInfo jobInfo : pendingJobList) {
            pendingJobTags.add((long) jobInfo.getId());
        }
        return pendingJobTags;
    }

    @Override
    public void dump(String tag) {

        logger.debug("Dump for {}", tag);
        List<JobInfo> pendingJobList = jobScheduler.getAllPendingJobs();
        for (JobInfo jobInfo : pendingJobList) {
            logger.debug("job id: " + jobInfo.getId() + ", back off policy: " + jobInfo.getBackoffPolicy() +
                    ", backoff millis: " + jobInfo.getInitialBackoffMillis() +
                    ", isPersisted: " + jobInfo.isPersisted());
        }
        logger.debug("Dump for {} completed", tag);
    }
}
