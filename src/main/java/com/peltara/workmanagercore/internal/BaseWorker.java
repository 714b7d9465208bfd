/*
 * Runs a WorkManager job in a fixed order. doWork logs the task's last run time, run count and
 * period, and records the new run in a private preferences store. It then hands control to the
 * subclass's executeTask and passes the result to handleResult. An exception from executeTask
 * becomes a retry. A failure result cancels the unique work named by the task tag and deletes its
 * stored task info and execution info, so it is not scheduled again.
 */
package com.peltara.workmanagercore.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.GsonBuilder;
import com.peltara.acron.utils.TaskInfoAdapterFactory;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.androidcrypt.secureprefs.SecureSharedPreferences;
import org.slf4j.Logger;
import com.peltara.workmanagercore.internal.helper.TaskExecutorLoader;
import com.peltara.workmanagercore.internal.persistence.SharedPreferenceTaskExecutionInfoStore;
import com.peltara.workmanagercore.internal.persistence.SharedPreferencesTaskInfoStore;

import java.util.Date;
import java.util.Locale;

import static com.peltara.androidcrypt.utils.ObfuscationUtils.getInstance;
import static org.slf4j.LoggerFactory.getLogger;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MINUTES;

/**
 * Base class for Workers that record the execution info of their task
 */
public abstract class BaseWorker extends Worker {
    public final Logger logger = getLogger(BaseWorker.class);

    public final WorkerParameters parameters;
    public final Context context;
    public final TaskExecutorLoader executorLoader;
    public final SystemWrapper systemWrapper;
    public final SharedPreferenceTaskExecutionInfoStore executionInfoStore;

    public abstract String getLogPrefix();

    public abstract ListenableWorker.Result executeTask();

    public abstract String getTaskTag();

    /**
     * Called from the constructor after super has set up the worker, so getApplicationContext is
     * already usable; every worker reads and writes the same "workmanager_execution_info" file.
     */
    public final SharedPreferenceTaskExecutionInfoStore createExecutionInfoStore() {
        final SharedPreferences sharedPreferences = getApplicationContext()
                .getSharedPreferences("workmanager_execution_info", Context.MODE_PRIVATE);
        return new SharedPreferenceTaskExecutionInfoStore(sharedPreferences);
    }

    /**
     * takes a {@link WorkerParameters} to use
     *
     * @param context   : Application Context
     * @param parameters: WorkerParameters
     */
    public BaseWorker(final Context context, final WorkerParameters parameters) {
        super(context, parameters);
        // The loader must exist before a subclass constructor runs, because WorkManagerWorker's
        // constructor calls getTaskTag, which uses it.
        this.executorLoader = new TaskExecutorLoader(context);
        this.executionInfoStore = createExecutionInfoStore();
        this.systemWrapper = new SystemWrapper();
        this.parameters = parameters;
        this.context = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        final String taskTag = getTaskTag();

        // write a big descriptive message about what is about to happen
        logger.info(
                "{} This Worker will execute background work for WorkManager tag {}",
                getLogPrefix(),
                taskTag
        );

        // check the last execution time
        long lastExecutionTimestamp = executionInfoStore.getLastExecutionTimestamp(taskTag);
        // A stored timestamp of 0 means no earlier run was recorded, so nothing is logged on the
        // first run.
        if (0 != lastExecutionTimestamp) {
            final long timeSinceLastRun = systemWrapper.currentTimeMillis() - lastExecutionTimestamp;
            // Integer division truncates: 7,500,000 ms since the last run logs as 125 minutes and
            // 2 hours.
            final long minutesSinceLastRun = timeSinceLastRun / MINUTES.toMillis(1);
            final long hoursSinceLastRun = timeSinceLastRun / HOURS.toMillis(1);

            final String msg = String.format(Locale.ENGLISH,
                    "last execution of task at %s, which was %d minutes ago (%d hours ago)",
                    new Date(lastExecutionTimestamp).toString(),
                    minutesSinceLastRun,
                    hoursSinceLastRun
            );
            logger.info(msg);
        }

        // figure out how many times it has run
        int numberOfExecutionsSoFar = executionInfoStore.getExecutionCount(taskTag);
        if (0 != numberOfExecutionsSoFar) {
            final String msg = String.format(
                    Locale.ENGLISH,
                    "task has executed %d times before",
                    numberOfExecutionsSoFar
            );
            logger.info(msg);
        }

        // output the task period / window
        logger.info("period / flex for task:");
        // The period is read from input data in milliseconds and is 0 when absent; 5,400,000 ms
        // logs as "90 minutes (1.5 hours)", and the double cast keeps the hour part fractional.
        long periodicity = parameters.getInputData().getLong("periodicity", 0);
        if (0 != periodicity) {
            final String msg = String.format(
                    "%s minutes (%s hours)",
                    periodicity / MINUTES.toMillis(1),
                    (double) periodicity / HOURS.toMillis(1)
            );
            logger.info(msg);
        }

        // log some constraints
        logger.info("{} ----> constraints: ", getLogPrefix());
        final String constraints = parameters.getInputData().getString("constraints");

        // before executing the work, update the last execution timestamp and execution count
        executionInfoStore.updateLastExecutionTimestamp(taskTag, systemWrapper.currentTimeMillis());
        executionInfoStore.incrementExecutionCount(taskTag);

        ListenableWorker.Result result;
        // handle exceptions for subclasses

        result = Result.success();
        try {
            result = executeTask();
        } catch (Exception ex) {
            String message = String.format("%s An exception occurred while executing WorkManager-scheduled work: %s", getLogPrefix(), ex.getCause());
            logger.error(message, ex);
            result = Result.retry();
        } finally {
            // Placed in finally so that handleResult runs for both returned and caught results.
            handleResult(result);
        }
        return result;
    }

    /**
     * check the result of the Worker and handle the Result
     *
     * @param result {@link ListenableWorker.Result} of the work that was done
     */
    public final void handleResult(final ListenableWorker.Result result) {
        // try to cancel future work
        if (Result.failure().equals(result)) {
            // Only a failure result reaches this line. The tag is looked up again from the work's
            // tags, and an empty tag or one equal to WorkManagerWorker's class name is not usable,
            // so in that case nothing is cancelled or deleted.
            final String taskTag = executorLoader.findTaskTag(getTags());
            if (executorLoader.isUsableTag(taskTag)) {
                logger.info("{} cancelling WorkManager work so that it never gets scheduled again", getLogPrefix());
                // The task tag is used as the unique work name, so all work enqueued under that
                // name is cancelled.
                WorkManager.getInstance(getApplicationContext()).cancelUniqueWork(taskTag);
                // delete the task from persistent storage
                final SharedPreferencesTaskInfoStore taskInfoStore = new SharedPreferencesTaskInfoStore(
                        getApplicationContext().getSharedPreferences("workmanager_task_info", Context.MODE_PRIVATE),
                        new GsonBuilder().registerTypeAdapterFactory(TaskInfoAdapterFactory.create()).create(),
                        new SecureSharedPreferences(context.getSharedPreferences("workmanager_task_info", Context.MODE_PRIVATE), getInstance()));
                // The task definition in "workmanager_task_info" and the run history in the
                // execution info store are both deleted for this tag.
                taskInfoStore.remove(taskTag);
                executionInfoStore.remove(taskTag);
                logger.error("Cancelled work {} so it never runs again", getTaskTag());
            }
        }
    }

    /**
     * this lifecycle method indicates Work has been interrupted for some reason
     */
    @Override
    public void onStopped() {
        logger.error("{} Background work was interrupted:  onStopped() was called", getLogPrefix());
        super.onStopped();
    }
}
