/*
 * Schedules task runs with wall-clock alarms that broadcast to AlarmReceiver, one alarm per task
 * tag. reconcile, isSchedulable and cancelTasks turn a task's backoff, periodic delay or deadline
 * into a millisecond delay and pass it to setAlarm, which is the only method that sets an alarm.
 * rescheduleAt, scheduleAt and removeTasks cancel alarms by rebuilding the same broadcast
 * PendingIntent. When cancelTasks finds a deadline already passed, it sets no alarm and sends an
 * execute intent carrying the task id to the enqueuer. The constraint map it reports is fixed,
 * with only TIMING set to true.
 */
package com.peltara.acron.scheduler.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;

import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.acron.scheduler.utils.BackoffUtils;
import com.peltara.acron.scheduler.utils.RetryDelayCalculator;
import com.peltara.acron.scheduler.utils.internal.ExecutionHistory;
import com.peltara.acron.scheduler.utils.internal.TaskPendingIntents;
import com.peltara.androidcommons.intent.PendingIntentFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * SchedulerDelegate backed by AlarmManager. Each task's alarm is a broadcast to alarmReceiverClass
 * whose intent action is the task tag, with request code 0 and the same flags everywhere.
 * setAlarm, removeTasks and rescheduleAt therefore build equal PendingIntents, so a cancel matches
 * the alarm that was set.
 */
public final class AlarmTaskScheduler implements SchedulerDelegate {
    /**
     * Returned by every getStatusMap call; the static block fills it once and wraps it
     * unmodifiable. DefaultTaskScheduler.meetsConstraints treats a true entry for a required
     * constraint as a mismatch, so with these values charging, idle, network and battery
     * requirements never block a run there, while TIMING is judged from the task alone.
     */
    public static final Map constraintDefaults;

    public static final Class alarmReceiverClass = AlarmReceiver.class;
    /**
     * Used only when cancelTasks enqueues an execute intent; alarms are built from
     * alarmDependencies.context instead.
     */
    public final Context context;
    public final ExecutionHistory alarmHelper;
    /**
     * Supplies the Context and PendingIntentFactory for every alarm set or cancelled here, so the
     * PendingIntents built for set and cancel match.
     */
    public final TaskPendingIntents alarmDependencies;
    public final RetryDelayCalculator delayCalculator;
    public final BackoffUtils backoffCalculator;
    public final PostExecutionAction.Factory postExecutionFactory;
    /**
     * Receives execute intents for tasks whose deadline has already passed in cancelTasks.
     */
    public final BrokerEnqueuer taskIntentSender;
    public final Logger logger;

    static {
        Map tmpMap = new HashMap();
        tmpMap.put(Constraint.TIMING, true);
        tmpMap.put(Constraint.CHARGING, false);
        tmpMap.put(Constraint.BATTERY_STATUS, false);
        tmpMap.put(Constraint.DEVICE_IDLE, false);
        tmpMap.put(Constraint.NETWORK_TYPE, false);
        constraintDefaults = Collections.unmodifiableMap(tmpMap);
    }

    public AlarmTaskScheduler(Context context, ExecutionHistory alarmHelper, TaskPendingIntents alarmDependencies,
            RetryDelayCalculator delayCalculator, BackoffUtils backoffCalculator,
            PostExecutionAction.Factory postExecutionFactory, BrokerEnqueuer taskIntentSender) {
        this.logger = LoggerFactory.getLogger(AlarmTaskScheduler.class);
        this.context = context;
        this.alarmHelper = alarmHelper;
        this.alarmDependencies = alarmDependencies;
        this.delayCalculator = delayCalculator;
        this.backoffCalculator = backoffCalculator;
        this.postExecutionFactory = postExecutionFactory;
        this.taskIntentSender = taskIntentSender;
    }

    /**
     * @see SchedulerDelegate#reconcile(TaskStatusWrapper, PostExecutionAction)
     */
    @Override
    public PostExecutionAction reconcile(TaskStatusWrapper taskStatus, PostExecutionAction action) {
        logger.debug("Reconciling task status: {}, action: {}", taskStatus, action);
        TaskInfo taskInfo = taskStatus.getTaskInfo();
        long nextExecutionDelay;
        // The retry check comes first, so a retrying task gets its backoff delay even if it is
        // periodic; Factory.create never sets both shouldRemove and shouldScheduleRetry. The
        // backoff grows with the stored failure count, which is passed straight to
        // computeBackoffDelay.
        if (action.shouldScheduleRetry) {
            // Only BACKOFF_POLICY_EXPONENTIAL selects exponential backoff; every other value is passed
            // as non-exponential.
            boolean isExponentialBackoff = (taskInfo.getBackoffPolicy() == JobInfo.BACKOFF_POLICY_EXPONENTIAL);
            nextExecutionDelay = backoffCalculator.computeBackoffDelay(taskInfo.getInitialBackoffMillis(),
                    taskStatus.getFailureCount(), isExponentialBackoff);
        }
        else if (!action.shouldRemove && taskInfo.isPeriodic()) {
            nextExecutionDelay = delayCalculator.computeDelayMillis(taskInfo, taskStatus.getLastExecutedAt());
        }
        else {
            // Removed and finished one-off tasks land here; a zero delay makes setAlarm return
            // false without setting anything.
            nextExecutionDelay = 0;
        }
        // The action is returned unchanged, so finishTask still acts on its shouldRemove flag.
        setAlarm(taskInfo.getTag(), nextExecutionDelay);
        return action;
    }

    /**
     * @see SchedulerDelegate#scheduleAt(String, long)
     */
    @Override
    public void scheduleAt(String tag, long taskId) {
        // Delegates to rescheduleAt, so this only cancels the tag's alarm; taskId is not read.
        rescheduleAt(tag, taskId);
    }

    /**
     * @see SchedulerDelegate#isSchedulable(TaskStatusWrapper)
     */
    @Override
    public boolean isSchedulable(TaskStatusWrapper taskStatus) {
        logger.debug("isSchedulable(...) called for taskStatus: {}", taskStatus);
        TaskInfo taskInfo = taskStatus.getTaskInfo();
        // There is no constraint or retry check: the delay comes straight from the calculator and
        // the last run time. Returns false, with no alarm set, when that delay is zero or
        // negative.
        long nextExecutionDelay = delayCalculator.computeDelayMillis(taskInfo, taskStatus.getLastExecutedAt());
        return setAlarm(taskInfo.getTag(), nextExecutionDelay);
    }

    /**
     * @see SchedulerDelegate#removeTasks(ArrayList)
     */
    @Override
    public void removeTasks(ArrayList<TaskInfo> taskInfoList) {
        // Cancels one alarm per task by rebuilding the PendingIntent that setAlarm uses for its
        // tag; unlike rescheduleAt, it does not skip empty tags.
        for (TaskInfo taskInfo : taskInfoList) {
            final String tag = taskInfo.getTag();
            logger.debug("cancelAll() : Removing pending alarm for tag {}", tag);
            // "alarm" is the value of Context.ALARM_SERVICE.
            AlarmManager alarmManager = (AlarmManager) alarmDependencies.context.getSystemService("alarm");
            Intent intent = new Intent(alarmDependencies.context, alarmReceiverClass);
            intent.setAction(tag);
            PendingIntentFactory pendingIntentFactory = alarmDependencies.intentFactory;
            alarmManager.cancel(pendingIntentFactory.createBroadcastPendingIntent(0, intent,
                    pendingIntentFactory.addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)));
        }
    }

    /**
     * @see SchedulerDelegate#rescheduleAt(String, long)
     */
    @Override
    public void rescheduleAt(String tag, long taskId) {
        // StringUtils.isEmpty is true for both null and "", so a call with a null tag, as
        // executeTaskById and cleanUpTasks make, cancels nothing.
        if(!StringUtils.isEmpty(tag)) {
            AlarmManager alarmManager = (AlarmManager) alarmDependencies.context.getSystemService("alarm");
            Intent intent = new Intent(alarmDependencies.context, alarmReceiverClass);
            intent.setAction(tag);
            PendingIntentFactory pendingIntentFactory = alarmDependencies.intentFactory;
            alarmManager.cancel(pendingIntentFactory.createBroadcastPendingIntent(0, intent,
                    pendingIntentFactory.addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)));
        }
    }
    /**
     * @see SchedulerDelegate#addTasks(ArrayList)
     */
    @Override
    public void addTasks(ArrayList<TaskStatusWrapper> taskStatusWrappers) {
        for (TaskStatusWrapper taskStatus : taskStatusWrappers) {
            // Null entries and entries without task info are logged and skipped; cleanUpTasks
            // passes a null when saving an interrupted task's result fails.
            if (taskStatus == null || taskStatus.getTaskInfo() == null) {
                logger.warn("Invalid task status in onAppRestart " + taskStatus);
            }
            else {
                // Each valid entry is reconciled as if its last run failed, so Factory.create
                // decides between a backoff retry, the next periodic run or no alarm.
                reconcile(taskStatus,
                        postExecutionFactory.create(taskStatus.getTaskInfo(), ExecutionResult.RESULT_FAILURE));
            }
        }
    }

    /**
     * @see SchedulerDelegate#getTaskTags()
     */
    @Override
    public Set<Long> getTaskTags() {
        // An empty set is returned; cleanUpTasks reads it only when hasPendingTasks is true.
        return Collections.emptySet(); // Not implemented for AlarmTaskScheduler
    }

    /**
     * @see SchedulerDelegate#cancelTasks(ArrayList)
     */
    @Override
    public void cancelTasks(ArrayList<TaskStatusWrapper> taskStatusWrappers) {

        logger.trace("cancelTasks given the tag list {} :", taskStatusWrappers.size());
        for (TaskStatusWrapper taskStatus : taskStatusWrappers) {

            if (taskStatus == null) {
                continue;
            }

            TaskInfo taskInfo = taskStatus.getTaskInfo();

            Date lastExecutedAt = taskStatus.getLastExecutedAt();
            // getLastExecutedAt must be non-null here; the same date feeds both the deadline check
            // and the delay passed to setAlarm.
            long lastExecutionTime = lastExecutedAt.getTime();
            long maxTimeBetweenExecution = taskInfo.getMaxTimeBetweenExecution();
            long timeSinceExecution = System.currentTimeMillis() - lastExecutionTime;
            // A last execution time in the future counts as an expired deadline.
            final long millisUntilDeadline = Math.max(0L,
                    timeSinceExecution < 0L ? 0L : maxTimeBetweenExecution - timeSinceExecution);

            // Example: with maxTimeBetweenExecution 60000 and a run 20000 ms ago, 40000 ms remain
            // and an alarm is set. A run 90000 ms ago gives -30000, which is clamped to 0, so the
            // task is sent to the enqueuer at once.
            if (millisUntilDeadline <= 0) {
                Intent intent = new Intent("com.peltara.acron.scheduler.internal.action.EXECUTE_TASK");
                // The extra carries the numeric task id, as scheduleTaskInfo's execute intent
                // does, not the tag.
                intent.putExtra("TASK_ID", taskInfo.getId());
                taskIntentSender.enqueue(context, intent);
            }
            else {
                setAlarm(taskInfo.getTag(), delayCalculator.computeDelayMillis(taskInfo, taskStatus.getLastExecutedAt()));
            }
        }
    }

    /**
     * Sets one RTC_WAKEUP alarm, which wakes the device at the current wall-clock time plus the
     * delay. The PendingIntent equals any earlier one for the same tag, so AlarmManager replaces
     * that alarm instead of adding a second. Returns false and leaves any existing alarm in place
     * when the delay is zero or negative; returns true once the alarm is set.
     */
    public boolean setAlarm(String tag, long taskDelayInMilliSec) {
        if (taskDelayInMilliSec <= 0) {
            return false;
        }

        // Used only for the trace log; toSeconds truncates, so 1500 ms logs as 1.
        final long deadlineInSec = TimeUnit.MILLISECONDS.toSeconds(taskDelayInMilliSec);
        logger.trace("Deadline for tag {}  in seconds: {}", tag, deadlineInSec);

        /*
         * Now the point of reference is the current system clock.
         */
        long triggerTime =  System.currentTimeMillis() + taskDelayInMilliSec;

        AlarmManager alarmManager = (AlarmManager) alarmDependencies.context.getSystemService("alarm");
        Intent intent = new Intent(alarmDependencies.context, alarmReceiverClass);
        intent.setAction(tag);
        PendingIntentFactory pendingIntentFactory = alarmDependencies.intentFactory;
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntentFactory.createBroadcastPendingIntent(0, intent,
                pendingIntentFactory.addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)));
        return true;
    }

    /**
     * @see SchedulerDelegate#getStatusMap()
     */
    @Override
    public Map<Constraint, Boolean> getStatusMap() {
        // Returns the shared unmodifiable map, so callers cannot change it.
        return constraintDefaults;
    }

    /**
     * @see SchedulerDelegate#hasPendingTasks()
     */
    @Override
    public boolean hasPendingTasks() {
        // Always false, so cleanUpTasks skips both of its id-reconciliation blocks for this
        // delegate.
        return false;
    }

    /**
     * @see SchedulerDelegate#dump(String)
     */
    @Override
    public void dump(String prefix) {
        logger.debug("dump() : Self");
        logger.debug("dump() : prefix {}", prefix);
    }
}
