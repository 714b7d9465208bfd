/*
 * Schedules ping checkins as named tasks and runs them when the task scheduler calls back.
 * checkInNow queues a one-off task, while rescheduleRepeatedTask queues the recurring one with a
 * delay based on the last stored checkin time. onRunTask calls the dispatcher, passes the result
 * on to the callback and, for the recurring tag only, stores the current time and queues the next
 * run. Each run of the recurring task therefore schedules the next one.
 */
package com.peltara.pingcheckin.internal;

import android.app.job.JobInfo;
import android.content.SharedPreferences;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.pingcheckin.CheckinResult;
import com.peltara.pingcheckin.CheckinSchedulerFactory;
import com.peltara.pingcheckin.PingCheckinResultCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

public class CheckinScheduler implements TaskExecutor {
    public static final Logger logger = LoggerFactory.getLogger(CheckinScheduler.class);
    /**
     * Two minutes, the starting delay of the exponential backoff on both tasks.
     */
    public final static long retryBackoffMillis = TimeUnit.MINUTES.toMillis(2);
    //Do a new checkin every 6 hours
    public final static long repeatIntervalMillis = TimeUnit.DAYS.toMillis(1) / 4;
    /**
     * One minute of leeway added on top of the minimum latency whenever latency bounds are set.
     */
    public final static long maxLatencyMillis = TimeUnit.MINUTES.toMillis(1);
    public final TaskSchedulerAccessor taskSchedulerAccessor;
    public final CheckinDispatcher dispatcher;
    public final PingCheckinResultCallback resultCallback;
    public final SharedPreferences sharedPreferences;
    public final SystemWrapper systemWrapper;
    public final AndroidVersionUtils androidVersionUtils;
    /**
     * Tags that tell the two tasks apart in onRunTask and in cancel, which targets only the
     * recurring tag.
     */
    private static final String CHECKIN_NOW_NAME = "checkin_tag";
    private static final String REPEATED_TASK_NAME = "checkin_update_tag";

    public CheckinScheduler(TaskSchedulerAccessor taskSchedulerAccessor,
                            CheckinDispatcher dispatcher,
                            PingCheckinResultCallback resultCallback,
                            SharedPreferences sharedPreferences,
                            SystemWrapper systemWrapper,
                            AndroidVersionUtils androidVersionUtils)
    {
        this.taskSchedulerAccessor = taskSchedulerAccessor;
        this.dispatcher = dispatcher;
        this.resultCallback = resultCallback;
        this.sharedPreferences = sharedPreferences;
        this.systemWrapper = systemWrapper;
        this.androidVersionUtils = androidVersionUtils;
    }

    public void cancelScheduledCheckin(){
        taskSchedulerAccessor.get().cancel(REPEATED_TASK_NAME);
    }

    /**
     * Schedules an immediate checkin.
     */
    public void checkInNow(){
        logger.debug("Scheduling immediate checkin");
        TaskInfo.Builder builder = new TaskInfo.Builder(CHECKIN_NOW_NAME, CheckinSchedulerFactory.class)
                .setBackoffCriteria(retryBackoffMillis,
                        JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setRequiredNetworkType(
                        JobInfo.NETWORK_TYPE_ANY);
        // Latency bounds are set here only when isAboveR() is true; otherwise the task is built
        // with none.
        if (androidVersionUtils.isAboveR()) {
            builder.setMinLatency(0);
            builder.setMaxLatency(maxLatencyMillis);
        }
        TaskInfo taskInfo = builder.build();
        taskSchedulerAccessor.get().schedule(taskInfo);
    }

    @Override
    public ExecutionResult onRunTask(ExecutionParams params) {
        logger.trace("Executing checkin task");
        // A RETRY result returns RESULT_FAILURE straight away, so the callback is skipped and the
        // recurring task stores no time and is not rescheduled on that run.
        CheckinResult result = dispatcher.dispatch();
        if (result.getStatus() == CheckinResult.Status.RETRY) {
            return ExecutionResult.RESULT_FAILURE;
        }

        logger.trace("Checkin result {}", result);
        resultCallback.onCheckinResult(result);

        // Storing the time before rescheduling makes the elapsed time near zero, so the next delay
        // comes out close to the full six hours.
        if (REPEATED_TASK_NAME.equals(params.getTag())) {
            //Record the checkin time and schedule the next repeated checkin
            sharedPreferences.edit().putLong("last_checkin_time", systemWrapper.currentTimeMillis()).apply();
            rescheduleRepeatedTask();
        }

        // SUCCESS maps to RESULT_SUCCESS and FAILURE to removal with no retry.
        return result.getStatus() == CheckinResult.Status.FAILURE
                ? ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY
                : ExecutionResult.RESULT_SUCCESS;
    }

    /**
     * Example: the interval is 86,400,000 / 4 = 21,600,000 ms; if the last checkin was 7,200,000
     * ms ago, the delay is 14,400,000 ms and the maximum latency is 14,460,000 ms.
     */
    public void rescheduleRepeatedTask() {
        long timeOfLastCheckIn = sharedPreferences.getLong("last_checkin_time", 0);
        // If no time is stored, the default of 0 makes the elapsed time equal the current time, so
        // the delay is 0. Math.abs turns a stored time that lies in the future into a positive
        // elapsed time as well.
        long timeElapsedSinceLastCheckin = Math.abs(systemWrapper.currentTimeMillis() - timeOfLastCheckIn);
        // if the last check in happened more than a repeat interval ago, schedule it immediately
        long delayMillis = timeElapsedSinceLastCheckin > repeatIntervalMillis ? 0 :
                repeatIntervalMillis - timeElapsedSinceLastCheckin;

        TaskInfo.Builder builder = new TaskInfo.Builder(REPEATED_TASK_NAME, CheckinSchedulerFactory.class)
                .setBackoffCriteria(retryBackoffMillis,
                        JobInfo.BACKOFF_POLICY_EXPONENTIAL).setRequiredNetworkType(
                        JobInfo.NETWORK_TYPE_ANY);
        // A zero delay sets no bounds unless isAboveR() is true, in which case the window is 0 to
        // one minute.
        if (delayMillis != 0 || androidVersionUtils.isAboveR()) {
            builder.setMinLatency(delayMillis);
            builder.setMaxLatency(delayMillis + maxLatencyMillis);
        }
        TaskInfo repeatedTaskInfo = builder.build();
        logger.trace("ping checkin scheduled with {}ms delay", repeatedTaskInfo.getMinLatencyMillis());
        // Uses scheduleImmediately with the bounds built above, unlike the plain schedule call in
        // checkInNow.
        taskSchedulerAccessor.get().scheduleImmediately(repeatedTaskInfo);
    }
}
