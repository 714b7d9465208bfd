/*
 * Schedules and runs the threat poll: tasks tagged as periodic (24 hours) or one-shot go to the
 * Acron scheduler with ThreatPollManagerFactory as the executor source, and onRunTask does the
 * actual work. A run is refused while the Metron persistent queue holds events. If a fetch is
 * already marked in progress, the run enqueues the command fetch service instead of polling.
 * Otherwise it polls through ThreatPollRestHelper and passes the threats to ThreatSyncManager. The
 * in-progress flag and last execution time are static, so all instances share them.
 */
package com.peltara.threatsynccore.internal;

import android.app.job.JobInfo;
import android.content.Intent;

import androidx.core.app.JobIntentServiceEnqueuer;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.intent.IntentFactory;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.micropushcommandcore.MicropushCommandFetcherService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatsynccore.ThreatPollManager;
import com.peltara.threatsynccore.ThreatPollManagerFactory;
import com.peltara.threatsynccore.synchronizer.ThreatSyncManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThreatPollManagerImpl implements ThreatPollManager {
    public static final Logger logger = LoggerFactory.getLogger(ThreatPollManagerImpl.class);

    /**
     * Service enqueued through JobIntentServiceEnqueuer when a run finds a fetch already in
     * progress.
     */
    public static final Class serviceClass = MicropushCommandFetcherService.class;

    /**
     * Initial delay for exponential backoff, 60000 ms, applied to every task built by
     * buildTaskInfo.
     */
    public static final long backoffDelayMillis = TimeUnit.MINUTES.toMillis(1);
    // Max latency for one-shot fetch tasks.
    public static final long maxLatencyMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * 24 hours, 86400000 ms, used only for the task tagged "ThreatPollManager.TASK_ID_RUN".
     */
    public static final long periodicIntervalMillis = TimeUnit.HOURS.toMillis(24);

    // Shared across all instances.
    public static long lastExecutionTime = 0L;
    /**
     * Set true at the start of a poll and reset to false only by a failed poll or
     * cancelScheduledTask; volatile so that a write made on one thread is seen by runs on other
     * threads.
     */
    public static volatile boolean fetchInProgress = false;

    public final ThreatPollRestHelper restClientHelper;

    // Object dependency injection
    public final TaskSchedulerAccessor taskSchedulerAccessor;
    public final ThreatSyncManager threatSynchronizer;
    public final MetronEventSender metronEventSender;
    public final IntentFactory intentFactory;
    public final JobIntentServiceEnqueuer jobEnqueuer;
    public final AndroidVersionUtils androidVersionUtils;

    public ThreatPollManagerImpl(
            TaskSchedulerAccessor taskSchedulerAccessor,
            ThreatSyncManager threatSynchronizer,
            MetronEventSender metronEventSender,
            AndroidVersionUtils androidVersionUtils,
            IntentFactory intentFactory,
            JobIntentServiceEnqueuer jobIntentServiceEnqueuer,
            ThreatPollRestHelper restClientHelper) {
        this.taskSchedulerAccessor = taskSchedulerAccessor;
        this.threatSynchronizer = threatSynchronizer;
        this.metronEventSender = metronEventSender;
        this.androidVersionUtils = androidVersionUtils;
        this.intentFactory = intentFactory;
        this.jobEnqueuer = jobIntentServiceEnqueuer;
        this.restClientHelper = restClientHelper;
    }

    /** Schedule the periodic threat poll task */
    @Override
    public void schedulePeriodicTask() {
        // This tag makes buildTaskInfo add the 24-hour period.
        taskSchedulerAccessor.get().schedule(this.buildTaskInfo("ThreatPollManager.TASK_ID_RUN"));
    }

    @Override
    public void synchronizeThreat(L4eThreat l4eThreat) {
        // Wraps the single threat in a one-element list and takes the same sync path that polled
        // results use.
        threatSynchronizer.synchronize(Collections.singletonList(l4eThreat));
    }

    /** Get the time the command fetch service was last enqueued */
    @Override
    public long getLastExecutionTime() {
        return lastExecutionTime;
    }

    /** Cancel the scheduled threat poll task created by calling schedulePeriodicTask. */
    @Override
    public void cancelScheduledTask() {
        // Clearing the flag after cancelling lets the next run poll again instead of only
        // enqueueing the fetch service.
        taskSchedulerAccessor.get().safelyCancelPending("ThreatPollManager.TASK_ID_RUN");
        fetchInProgress = false;
    }

    /** Create a one-time use task to fetch the latest Micropush commands. */
    @Override
    public void fetchLatestMicropushCommands() {
        // Any tag other than the periodic one builds a non-periodic task.
        taskSchedulerAccessor
                .get()
                .schedule(this.buildTaskInfo("ThreatPollManager.TASK_ONE_SHOT_RUN"));
    }

    public final TaskInfo buildTaskInfo(String tag) {
        TaskInfo.Builder builder;

        // Above R, the periodic task has no network requirement, while the one-shot task needs any
        // network and must start within 10 seconds. On R and below, both tasks need any network
        // and neither sets a maximum latency.
        if (androidVersionUtils.isAboveR()) {
            boolean isRunTask = "ThreatPollManager.TASK_ID_RUN".equals(tag);

            builder = new TaskInfo.Builder(tag, ThreatPollManagerFactory.class);

            if (isRunTask) {
                builder.setPeriodic(periodicIntervalMillis);
            } else {
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                builder.setMaxLatency(maxLatencyMillis);
            }
            // Both branches apply the same exponential backoff starting at one minute.
            builder.setBackoffCriteria(backoffDelayMillis, JobInfo.BACKOFF_POLICY_EXPONENTIAL);
        } else {
            builder = new TaskInfo.Builder(tag, ThreatPollManagerFactory.class);

            if ("ThreatPollManager.TASK_ID_RUN".equals(tag)) {
                builder.setPeriodic(periodicIntervalMillis);
            }
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setBackoffCriteria(backoffDelayMillis, JobInfo.BACKOFF_POLICY_EXPONENTIAL);
        }

        return builder.build();
    }

    /** Execute a threat poll request */
    @Override
    public ExecutionResult onRunTask(ExecutionParams params) {
        // Don't process threats while the persistent Metron queue still holds events
        if (!metronEventSender.isMetronPersistentQueueEmpty()) {
            params.getTag();
            // Failure lets the scheduler's backoff retry later; the in-progress flag is left
            // untouched.
            return ExecutionResult.RESULT_FAILURE;
        }

        // Threat poll already in progress, enqueue a job and return success
        if (fetchInProgress) {
            // Only the intent is created and enqueued here; no REST request is made, yet the run
            // still reports success.
            Intent intent = intentFactory.createServiceIntent(serviceClass);

            jobEnqueuer.enqueueWork(serviceClass, intent);

            // Recorded only on this path, so getLastExecutionTime reflects the last time the fetch
            // service was enqueued, not the last poll.
            lastExecutionTime = System.currentTimeMillis();

            return ExecutionResult.RESULT_SUCCESS;
        }

        // Make poll request for threats
        fetchInProgress = true;

        List<L4eThreat> threatList;

        ThreatPollRestHelper.PollResult threatPollResult = restClientHelper.makePollRequest();

        // Only code 1 counts as success; retry (2) and failure (3) both clear the flag and report
        // failure to the scheduler.
        if (threatPollResult.resultCode == ThreatPollRestHelper.RESULT_SUCCESS) {
            threatList = threatPollResult.threats;

            // Received a list of threats from server, now synchronize
            threatSynchronizer.synchronize(threatList);

            return ExecutionResult.RESULT_SUCCESS;
        } else {
            fetchInProgress = false;

            return ExecutionResult.RESULT_FAILURE;
        }
    }
}
