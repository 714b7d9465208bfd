package com.peltara.acron.scheduler.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The JobScheduler side of LollipopSchedulerDelegate: each job's id is its task's id. A started job
 * is handed to the scheduler broker and stays open until onTaskComplete reports its task finished.
 */
public final class LollipopJobService extends JobService {
    private static final Logger LOG = LoggerFactory.getLogger(LollipopJobService.class);

    /** Open jobs by job id, with the service instance that has to finish them. */
    private static final ConcurrentHashMap<Integer, RunningJob> RUNNING_JOBS = new ConcurrentHashMap<>();

    private static final class RunningJob {
        final LollipopJobService service;
        final JobParameters params;

        RunningJob(LollipopJobService service, JobParameters params) {
            this.service = service;
            this.params = params;
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        RUNNING_JOBS.put(params.getJobId(), new RunningJob(this, params));
        Intent work = new Intent(SchedulerBrokerIntentService.ACTION_EXECUTE_TASK);
        work.putExtra(SchedulerBrokerIntentService.EXTRA_TASK_ID, (long) params.getJobId());
        new BrokerEnqueuer().enqueue(getApplicationContext(), work);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Stopped by the system before the task finished: the job runs again later.
        RUNNING_JOBS.remove(params.getJobId());
        return true;
    }

    /**
     * Finishes the open job of a completed task. A one-shot task whose action asks for a retry is
     * handed back to JobScheduler for its backoff; every other job is finished for good (a periodic
     * job keeps its period). Returns the action unchanged.
     */
    public static PostExecutionAction onTaskComplete(String tag, int jobId, boolean isOneShot,
                                                     PostExecutionAction action) {
        RunningJob job = RUNNING_JOBS.remove(jobId);
        if (job == null) {
            LOG.debug("No open job for task {} (job id {})", tag, jobId);
            return action;
        }
        job.service.jobFinished(job.params, isOneShot && action.shouldScheduleRetry);
        return action;
    }
}
