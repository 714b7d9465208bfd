/*
 * Coordinates a task database, a SchedulerDelegate that arranges future runs and a TaskRunner that
 * executes tasks, and guards its state changes with one lock. scheduleTaskInfo saves a task and
 * then either enqueues an immediate execute intent or asks the delegate for an alarm.
 * executeTaskById and executeTaskByTag load the task and hand it to the runner with this object as
 * callback; finishTask records the outcome, lets the delegate reconcile the next run and deletes
 * finished tasks. onBoot may drop volatile tasks and reset failure counts, then removes invalid or
 * long-neglected tasks and reschedules interrupted ones before resuming the runner.
 */
package com.peltara.acron.scheduler.internal;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;

import com.peltara.acron.greendao.TaskStatusModel;
import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.greenrobot.dao.DaoException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DefaultTaskScheduler implements TaskStore, TaskCallback {

    public final Logger logger;
    /**
     * Always the TaskDatabase passed to the constructor; every use casts it to TaskDatabase.
     */
    public final SchedulerCallbackApi taskStore;
    /**
     * Arranges future runs; its getStatusMap also feeds meetsConstraints.
     */
    public final SchedulerDelegate alarmScheduler;
    /**
     * Runs tasks with this object as callback; cancelAll cancels and clears its futures.
     */
    public final TaskRunner executorPool;
    public final PostExecutionAction.Factory factory;

    /**
     * Tags treated as currently running; finishTask and cancel remove them, and scheduleTaskInfo
     * defers any tag found here.
     */
    public final ConcurrentHashMap<String, TaskInfo> pendingTasks = new ConcurrentHashMap();
    /**
     * Latest TaskInfo submitted for a tag while that tag was in pendingTasks; a later submission
     * overwrites an earlier one, and finishTask schedules it and then drops the entry.
     */
    public final ConcurrentHashMap<String, TaskInfo> runningTasks = new ConcurrentHashMap();
    /**
     * Guards the public state changes. Java monitors are reentrant, so cancel, cancelAll and
     * finishTask can call finishTask or scheduleTaskInfo while already holding it.
     */
    public final Object lock = new Object();

    private static final long MAX_MISS = TimeUnit.DAYS.toMillis(30L);
    /**
     * Holds the time of the last on-boot failure-count reset, which onBoot reads and writes.
     */
    public final SharedPreferences preferences;
    /**
     * Source of the current time and the last boot time for onBoot and isNeglected.
     */
    public final SystemWrapper systemWrapper;
    public final Context context;
    public final BrokerEnqueuer taskIntentSender;

    /**
     * Builds the default collaborators from the component's context and options; the preferences
     * come from the application context held in the AcronComponent options.
     */
    public DefaultTaskScheduler(AcronManager component) throws java.sql.SQLException {
        this(component.getContext(), TaskDatabaseFactory.create(),
                SchedulerFactory.create(component.getOptions(), component.getContext()),
                new TaskRunner(
                        component.getContext()), new PostExecutionAction.Factory(), new BrokerEnqueuer(),
                Components.from(AcronComponent.class).acronOptions().
                        getApplicationContext().getSharedPreferences("AcronRuntime.", Context.MODE_PRIVATE),
                new SystemWrapper());
    }

    public DefaultTaskScheduler(Context context, TaskDatabase taskStore, SchedulerDelegate alarmScheduler, TaskRunner taskRunner,
            PostExecutionAction.Factory factory, BrokerEnqueuer taskIntentSender, SharedPreferences preferences,
            SystemWrapper wrapper) {
        logger = LoggerFactory.getLogger(DefaultTaskScheduler.class);
        this.context = context;
        this.taskStore = taskStore;
        this.alarmScheduler = alarmScheduler;
        this.executorPool = taskRunner;
        this.factory = factory;
        this.taskIntentSender = taskIntentSender;
        this.preferences = preferences;
        this.systemWrapper = wrapper;
    }

    /**
     * Records the outcome of a run and decides what comes next, all under the lock. Removing the
     * tag from pendingTasks first lets the replay at the end schedule normally instead of being
     * parked again. If no usable status can be saved, the delegate's rescheduleAt gets the tag;
     * otherwise reconcile arranges a retry or the next period, and the action it returns decides
     * whether the task is deleted.
     */
    public PostExecutionAction finishTask(TaskInfo taskInfo, ExecutionResult result) {
        synchronized (lock) {
            logger.debug("Task with tag {} finished with result {}.", taskInfo.getTag(), result);
            final String tag = taskInfo.getTag();
            final long id = taskInfo.getId();
            pendingTasks.remove(tag);
            PostExecutionAction action = factory.create(taskInfo, result);
            TaskStatusWrapper taskStatus = null;
            SchedulerCallbackApi.TaskInfoException mCause = null;
            try {
                // The stored task status is needed to reschedule the task.
                taskStatus = ((TaskDatabase) taskStore).saveExecutionResult(tag, result.isSuccessful());
            } catch (SchedulerCallbackApi.TaskInfoException e) {
                mCause = e;
            }

            // A failed save and a status without task info are handled the same way; mCause is
            // kept only for the log.
            if(taskStatus == null || taskStatus.getTaskInfo() == null) {
                logger.error("Cancelling task tag " + tag + " due to invalid task status: " + taskStatus
                        + "Cause = " + mCause
                );
                alarmScheduler.rescheduleAt(tag, id);
            } else {
                action = alarmScheduler.reconcile(taskStatus, action);
            }

            if (action.shouldRemove) {
                ((TaskDatabase) taskStore).removeTask(id);
            }
            // A TaskInfo parked by scheduleTaskInfo during this run is saved and scheduled now,
            // even when the action has just deleted the task, so the replay stores it again.
            TaskInfo task = runningTasks.get(tag);
            if (task != null) {
                scheduleTaskInfo(task);
                runningTasks.remove(tag);
            }
        return action;
        }
    }

    /**
     * @see TaskStore#getTask(String)
     */

    @Override
    public TaskStatusWrapper getTask(String tag) {
        // Looks up the id that TaskInfoUtils derives from the tag; a store exception is only
        // logged, and null is returned.
        TaskStatusWrapper taskStatus = null;
        try {
            taskStatus = ((TaskDatabase) taskStore).getTaskStatus(TaskInfoUtils.getTaskId(tag));
        } catch (SchedulerCallbackApi.TaskInfoException e) {
            logger.debug(e.toString());
        }
        return taskStatus;
    }

    /**
     * @see TaskStore#getTaskMap()
     */
    @Override
    public HashMap getTaskMap() {
        // Returns the store's getAllTasks map; cancelAll reads its values as TaskInfo.
        return ((TaskDatabase) taskStore).getAllTasks();
    }
        
    /**
     * @see TaskStore#executeTaskById(long)
     */
    @Override
    public void executeTaskById(long taskId) {
        synchronized (lock) {
            TaskInfo taskInfo = null;
            try {
                taskInfo = ((TaskDatabase) taskStore).getTaskInfo(taskId);
            } catch (SchedulerCallbackApi.TaskInfoException e) {
                logger.debug(e.toString());
            }
            // A missing task, or one the store failed to read, leads to scheduleAt with a null
            // tag; AlarmTaskScheduler cancels nothing for a null tag.
            if (taskInfo != null) {
                logger.trace("onExecuteTask(taskid ={}): Task found in TaskStore."
                        , taskId);
                executorPool.execute(taskInfo, this);
            } else {
                logger.warn("Task not found : id " + taskId);
                //Reset the alarm so that the scheduler can recompute the next execution for the task
                alarmScheduler.scheduleAt(null, taskId);
            }
        }
    }

    /**
     * @see TaskStore#scheduleTaskInfo(TaskInfo)
     */
    @Override
    public boolean scheduleTaskInfo(TaskInfo taskInfo) {

        synchronized (lock) {
            String tag = taskInfo.getTag();
            // A task that is still running is scheduled again once it finishes.
            if (pendingTasks.containsKey(tag)) {
                logger.trace("Task {} is running; it is scheduled again once it finishes", tag);
                runningTasks.put(tag, taskInfo);
                return true;
            }

            try {
                // saveTask returns -1 on failure, which ends scheduling with false; otherwise the
                // returned id is used for the execute intent and for the status lookup.
                long taskId = ((TaskDatabase) taskStore).saveTask(taskInfo);
                if (-1L == taskId) {
                    logger.warn("Scheduler: failed to save task " + taskInfo.getTag());
                    return false;
                }
                // With no constraints, or none mismatched, the task runs at once through an
                // EXECUTE_TASK intent carrying the id; otherwise the delegate sets an alarm from
                // the stored status.
                if (meetsConstraints(taskInfo)) {
                    logger.trace("processTaskForExecution() : Constraints met for taskId={}"
                            , taskId);
                    Intent intent = new Intent("com.peltara.acron.scheduler.internal.action.EXECUTE_TASK");
                    intent.putExtra("TASK_ID", taskId);
                    taskIntentSender.enqueue(context, intent);
                } else {
                    TaskStatusWrapper taskStatus = null;
                    try {
                        taskStatus = ((TaskDatabase) taskStore).getTaskStatus(taskId);
                    } catch (SchedulerCallbackApi.TaskInfoException e) {
                        logger.debug(e.toString());
                    }
                    if(taskStatus == null || taskStatus.getTaskInfo() == null) {
                        logger.error("Invalid task status: " + taskStatus);
                        return false;
                    }
                    // Note: since the task status would be the same and alarm already set most probably there not definite
                    // need to handle the value returned from here.
                    alarmScheduler.isSchedulable(taskStatus);
                }
                return true;
            } catch (SchedulerCallbackApi.NullTaskInfoException e) {
                logger.warn("Scheduler: failed to schedule task ", e);
                return false;
            }
        }
    }

    /**
     * Decides whether a task has gone unrun too long to keep. The limit is four times the larger
     * of five minutes and the task's maxTimeBetweenExecution: a 1-minute maximum gives 5 min × 4 =
     * 20 min, and a 2-hour maximum gives 8 hours. Math.abs makes a last run far in the future
     * count as neglected too, and only a time strictly above the limit returns true.
     */
    public boolean isNeglected(TaskInfo taskInfo, TaskStatusWrapper taskStatus) {
        final long timeSinceExecution = Math.abs(systemWrapper.currentTimeMillis() - taskStatus.getLastExecutedAt().getTime());

        final long maxTimeBetweenExecution =
                Math.max(TimeUnit.MINUTES.toMillis(5L), taskInfo.getMaxTimeBetweenExecution());
        final long allowedTimeSpan = maxTimeBetweenExecution * 4;

        final boolean isNewerThanAcceptable = timeSinceExecution > allowedTimeSpan;
        if (isNewerThanAcceptable) {
            logger.warn("Remove task {}, because its neglected for {} ms; more than limit of {} ms for this task",
                    taskInfo.getTag(), timeSinceExecution, allowedTimeSpan);
        }
        return isNewerThanAcceptable;
    }

    /**
     * @see TaskStore#onBoot()
     */
    @Override
    public void onBoot() {
        synchronized (lock) {
            // Reset failure counts only once per device boot, and only shortly after it.
            long lastTime = preferences.getLong("last_on_boot_complete_execution_time", 0);
            long lastRebootTime = systemWrapper.getLastDeviceBootTime();
            // The current time is stored before the reset, so a second onBoot after the same boot
            // reads a value that is not below the boot time and skips the reset.
            if (lastTime < lastRebootTime && DateUtils.isWithinLastXMinutes(lastRebootTime, 5)) {
                preferences.edit().putLong("last_on_boot_complete_execution_time", systemWrapper.currentTimeMillis())
                        .apply();

                resetFailureCounts();
            }

            // Cleanup runs on every onBoot, after any reset, and the runner resumes only when
            // cleanup returns.
            cleanUpTasks();

            executorPool.resume();
        }
    }

    /**
     * @see TaskStore#executeTaskByTag(String)
     */
    @Override
    public void executeTaskByTag(String tag) {
        synchronized (lock) {
            final long taskId = TaskInfoUtils.getTaskId(tag);
            TaskInfo taskInfo = null;
            try {
                 taskInfo = ((TaskDatabase) taskStore).getTaskInfo(taskId);
            } catch (SchedulerCallbackApi.TaskInfoException e) {
                logger.debug(e.toString());
            }
            // Works like executeTaskById but is keyed by tag; on a miss the delegate's
            // rescheduleAt gets the real tag, and AlarmTaskScheduler then cancels that tag's
            // alarm.
            if (taskInfo != null) {
                logger.trace("onExecuteTask(tag ={}): Task found in TaskStore."
                        , tag);
                executorPool.execute(taskInfo, this);
            } else {
                logger.warn("Task not found : tag " + tag);
                //Reset the alarm so that the scheduler can recompute the next execution for the task
                alarmScheduler.rescheduleAt(tag, taskId);
            }
        }
    }

    /**
     * Returns true when the task has no constraints or none is mismatched. An early or late timing
     * constraint is always mismatched, so such a task never runs at once from scheduleTaskInfo and
     * goes to the delegate instead. Any other required constraint is mismatched only when the
     * status map holds true for it, and a missing key counts as false. Example: a task requiring
     * charging passes when CHARGING is false in the map.
     */
    public boolean meetsConstraints(TaskInfo taskInfo) {

        if (!taskInfo.hasConstraints()) {
            return true;
        }

        ArrayList<Constraint> mismatchedConstraints = new ArrayList<Constraint>();

        if (taskInfo.hasEarlyConstraint() || taskInfo.hasLateConstraint()) {
            mismatchedConstraints.add(Constraint.TIMING);
        }

        /* Checks whether charging constraint has been specified */
        Map<Constraint, Boolean> statusMap = alarmScheduler.getStatusMap();

        if (taskInfo.isRequiresCharging() && (statusMap.containsKey(Constraint.CHARGING)
                ? statusMap.get(Constraint.CHARGING) : false)) {
            mismatchedConstraints.add(Constraint.CHARGING);
        }

        if (taskInfo.isRequiresDeviceIdle() && (statusMap.containsKey(Constraint.DEVICE_IDLE)
                ? statusMap.get(Constraint.DEVICE_IDLE) : false)) {
            mismatchedConstraints.add(Constraint.DEVICE_IDLE);
        }

        if ((taskInfo.getNetworkType() != JobInfo.NETWORK_TYPE_NONE) && (statusMap.containsKey(Constraint.NETWORK_TYPE)
                ? statusMap.get(Constraint.NETWORK_TYPE) : false)) {
            mismatchedConstraints.add(Constraint.NETWORK_TYPE);
        }

        if ((taskInfo.getBatteryStatus() != 0) && (statusMap.containsKey(Constraint.BATTERY_STATUS)
                ? statusMap.get(Constraint.BATTERY_STATUS) : false)) {
            mismatchedConstraints.add(Constraint.BATTERY_STATUS);
        }
        logger.trace("meetsConstraints(...) : returns mismatched constraints" +
                " = {}", mismatchedConstraints.toString());

        return mismatchedConstraints.isEmpty();
    }


    /**
     * @see TaskStore#cancel(String)
     */
    @Override
    public void cancel(String tag) {
        synchronized (lock) {
            logger.debug("Cancelling tag : " + tag);
            final long taskId = TaskInfoUtils.getTaskId(tag);
            TaskInfo taskInfo = null;
            try {
                taskInfo = ((TaskDatabase) taskStore).getTaskInfo(taskId);
            } catch (SchedulerCallbackApi.TaskInfoException e) {
                logger.debug(e.toString());
            }
            // An unknown tag ends the call here and leaves the store and alarms untouched.
            if (taskInfo != null) {
                executorPool.cancel(taskInfo);
            } else {
                logger.debug("Task not found : tag " + tag);
                return;
            }

            // A running task is finished as a non-retryable failure, so finishTask's reconcile and
            // removal run before the store delete below; the reentrant lock lets the nested call
            // proceed.
            if (pendingTasks.containsKey(tag)) {
                finishTask(taskInfo, ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY);
                pendingTasks.remove(tag);
            }
            //Remove task from the task store
            ((TaskDatabase) taskStore).removeTask(taskId);
            //Reset the alarm so that the scheduler can recompute the next execution for the task
            alarmScheduler.rescheduleAt(tag, taskId);
        }
    }

    /**
     * @see TaskStore#cancelAll()
     */
    @Override
    public void cancelAll() {
        synchronized (lock) {
            logger.debug("cancelAll()");
            HashMap taskMap = getTaskMap();
            // Alarms are cancelled using the stored tasks' tags before the store is cleared,
            // because those tags come from the store.
            ArrayList<TaskInfo> taskInfoList = new ArrayList<TaskInfo>(taskMap.values());

            //Reset the alarm so that the scheduler can recompute the next execution for the task
            alarmScheduler.removeTasks(taskInfoList);

            // finishTask removes entries from pendingTasks during this loop; ConcurrentHashMap
            // iterators tolerate concurrent removal and throw no ConcurrentModificationException.
            for (TaskInfo taskInfo : pendingTasks.values()) {
                finishTask(taskInfo, ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY);
            }
            pendingTasks.clear();
            // cancel(true) also interrupts tasks that are already running.
            for (Future future : executorPool.futures.values()) {
                future.cancel(true);
            }
            executorPool.futures.clear();
            //Remove task from the task store
            ((TaskDatabase) taskStore).clearAll();
        }
    }

    /**
     * @see TaskStore#dump(String)
     */
    @Override
    public void dump(String prefix) {
        synchronized (lock) {
            logger.debug("dump() : Self");

            logger.debug("task store size : " + ((TaskDatabase) taskStore).countTasks());
            ((TaskDatabase) taskStore).dump(prefix);
            logger.debug("Jobs pending -- {}", pendingTasks.size());
            for (Map.Entry entry : pendingTasks.entrySet()) {
                logger.debug(" Tag: {}.", entry.getKey());
            }
            logger.debug("dump() : ACRON Scheduler");
            alarmScheduler.dump(prefix);
            logger.debug("dump() : ACRON Executor");
            executorPool.dump(prefix);
        }
    }


    /**
     * Repairs the store after a restart, called from onBoot under the lock. Each step reads all
     * statuses again, so it does not see tasks removed by earlier steps. Unreadable tasks and
     * tasks with an invalid factory go first, so only valid interrupted tasks are rescheduled, and
     * neglected tasks are removed last.
     */
    public void cleanUpTasks() {

        // 1. Remove statuses whose task info could not be read.
        for (TaskStatusWrapper taskStatus : ((TaskDatabase) taskStore).getAllStatuses()) {
            long taskId = taskStatus.getTaskId();
            if (taskStatus.getTaskInfo() == null) {
                logger.error("Removing task id " + taskId + " due to invalid task status: " + taskStatus);
                ((TaskDatabase) taskStore).removeTask(taskId);
            }
        }

        // 2. Remove tasks whose executor factory class is missing or is not a TaskExecutorFactory.
        for (TaskStatusWrapper taskStatus : ((TaskDatabase) taskStore).getAllStatuses()) {
            long taskId = taskStatus.getTaskId();
            TaskInfo taskInfo = taskStatus.getTaskInfo();
            if(taskInfo == null) {
                continue;
            }
            try {
                // Class.forName loads and initializes the named class; a name that cannot be
                // loaded is removed just like one that is not a TaskExecutorFactory.
                Class cls = Class.forName(taskInfo.getExecutorFactoryClassName());
                if(!TaskExecutorFactory.class.isAssignableFrom(cls)) {
                    logger.debug("Removing task id because for Corrupt or Invalid Executor Factory Class name: {}", taskInfo.getExecutorFactoryClassName());
                    ((TaskDatabase) taskStore).removeTask(taskId);
                }
            } catch (ClassNotFoundException e) {
                logger.debug("Removing task id because for Corrupt or Invalid Executor Factory Class name: {}", taskInfo.getExecutorFactoryClassName());
                ((TaskDatabase) taskStore).removeTask(taskId);
            }
        }

        // 3. Tasks still marked as executing were interrupted; record them as failed.
        ArrayList<TaskStatusWrapper> listOfTaskStatuses = ((TaskDatabase) taskStore).getAllStatuses();
        ArrayList<TaskStatusWrapper> listOfTaskStatusWrappers = new ArrayList<>();

        for (TaskStatusWrapper taskStatus : listOfTaskStatuses ) {
            TaskInfo taskInfo = taskStatus.getTaskInfo();
            if(taskInfo == null) {
                continue;
            }
            // A status still marked executing after a restart belongs to a run that never
            // finished; saving a failure result gives the delegate a fresh status to reschedule
            // from.
            if (taskStatus.getIsExecuting()) {
                TaskStatusWrapper taskStatus2 = null;
                try {
                    taskStatus2 = ((TaskDatabase) taskStore).saveExecutionResult(taskInfo.getTag(), ExecutionResult.RESULT_FAILURE.isSuccessful());
                } catch (SchedulerCallbackApi.TaskInfoException e) {
                    logger.debug("Failed to update the process death tasks");
                }
                // A failed save adds null here, which addTasks logs and skips.
                listOfTaskStatusWrappers.add(taskStatus2);
            }
        }

        // 4. Let the scheduler reschedule the interrupted tasks.
        alarmScheduler.addTasks(listOfTaskStatusWrappers);

        // Remove stored tasks that the scheduler does not track.
        if(alarmScheduler.hasPendingTasks()) {
            // Stored ids minus the ids the delegate tracks are deleted from the store.
            Set<Long> removeFromSvc = alarmScheduler.getTaskTags();
            HashSet<Long> tasksToBeRemoved = new HashSet<>();
            for (TaskStatusWrapper taskStatus : ((TaskDatabase) taskStore).getAllStatuses()) {
                tasksToBeRemoved.add(taskStatus.getTaskId());
            }
            tasksToBeRemoved.removeAll(removeFromSvc);

            for (long taskId : tasksToBeRemoved) {
                ((TaskDatabase) taskStore).removeTask(taskId);
            }
        }


        // 5. The scheduler should not track tasks that are not in the task store.
        if(alarmScheduler.hasPendingTasks()) {
            // Delegate ids minus stored ids go back to the delegate's rescheduleAt with a null
            // tag.
            Set<Long> removeFromSvc = alarmScheduler.getTaskTags();
            HashSet<Long> tasksToBeRemoved = new HashSet<>();
            for (TaskStatusWrapper taskStatus : ((TaskDatabase) taskStore).getAllStatuses()) {
                tasksToBeRemoved.add(taskStatus.getTaskId());
            }
            removeFromSvc.removeAll(tasksToBeRemoved);

            for (long taskId : removeFromSvc) {
                alarmScheduler.rescheduleAt(null, taskId);
            }

        }

        // 6. Clean neglected tasks (which are too outdated)
        ArrayList<TaskStatusWrapper> taskStatusWrappers = ((TaskDatabase) taskStore).getAllStatuses();
        for (TaskStatusWrapper taskStatus : taskStatusWrappers) {

            TaskInfo taskInfo = taskStatus.getTaskInfo();
            if (taskInfo == null) { //handled in 1.
                continue;
            }

            // Reads statuses as they stand after the earlier steps, including those updated in
            // step 3.
            if (isNeglected(taskInfo, taskStatus)) {
                ((TaskDatabase) taskStore).removeTask(taskInfo.getId());
            }
        }
    }

    /**
     * Runs from onBoot at most once per boot. Tasks not marked persisted, and statuses without
     * task info, are deleted first, so only persisted tasks remain. Each remaining status gets
     * failure count 0 through the store's DAO while the store's monitor is held; a database error
     * is logged and the loop continues. Finally, all statuses go to the delegate's cancelTasks,
     * which in AlarmTaskScheduler runs overdue tasks at once and sets alarms for the rest.
     */
    public void resetFailureCounts() {
        ArrayList<TaskStatusWrapper> taskStatusWrappers = ((TaskDatabase) taskStore).getAllStatuses();
        ArrayList<String> removedTags = new ArrayList<>();
        for (TaskStatusWrapper taskStatus : taskStatusWrappers) {

            TaskInfo taskInfo = taskStatus.getTaskInfo();
            long taskId = taskStatus.getTaskId();

            if (taskInfo != null && taskInfo.isPersisted()) {
                continue;
            }

            removedTags.add(taskInfo != null ? taskInfo.getTag() : "taskId: " + taskStatus.getTaskId());
            ((TaskDatabase) taskStore).removeTask(taskId);
        }

        if (!removedTags.isEmpty()) {
            logger.trace("reset failure counts called: removed volatile task {}", removedTags);
        }

        for (TaskStatusWrapper taskStatus : ((TaskDatabase) taskStore).getAllStatuses()) {

            TaskDatabase store = (TaskDatabase) taskStore;
            synchronized (store) {
                taskStatus.setFailureCount(0);
                try {
                    // insertOrReplaceInTx takes a TaskStatusModel array, so each wrapper is
                    // written as a one-element batch in its own transaction.
                    store.helper.getTaskStatusDao().insertOrReplaceInTx(new TaskStatusModel[]{taskStatus});
                } catch (DaoException | SQLiteException e) {
                    store.log.error(
                            "Exception while saving failure count: unable to open database or database internal error.",
                            e);
                }
            }
        }

        alarmScheduler.cancelTasks(((TaskDatabase) taskStore).getAllStatuses());
    }
}
