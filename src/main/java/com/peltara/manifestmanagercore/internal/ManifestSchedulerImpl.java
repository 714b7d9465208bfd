/*
 * Runs manifest work from a task scheduler: schedulePeriodic and scheduleImmediate register tasks,
 * and onRunTask does the work when either one fires. A run takes one of two paths, chosen by a
 * boolean extra that scheduleImmediate sets. A forced run cancels any running security scan and
 * tells the manifest sender to start all schemas. A normal run fails while a scan is running and
 * otherwise enqueues all three telemetry collections through the dispatcher. The sender listener
 * is kept in a static field and registered with the sender at most once per process, on the first
 * forced run.
 */
package com.peltara.manifestmanagercore.internal;

import android.app.job.JobInfo;

import androidx.annotation.NonNull;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskScheduler;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.manifestmanagercore.ManifestCallback;
import com.peltara.manifestmanagercore.ManifestScheduler;
import com.peltara.manifestmanagercore.ManifestSchedulerFactory;
import com.peltara.manifestsender.ManifestSender;
import com.peltara.manifestsender.ManifestSenderListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ManifestSchedulerImpl implements ManifestScheduler {

    /**
     * Separate tags keep the periodic task and one-shot runs apart; cancel looks up only
     * SCHEDULED_TASK.
     */
    private static final String SCHEDULED_TASK = "ManifestScheduler.SCHEDULED_TASK";
    private static final String ONE_SHOT_RUN_TASK = "ManifestScheduler.TASK_ONE_SHOT_RUN";
    /**
     * Extra key for the force flag; a missing key reads as false in onRunTask, so periodic runs,
     * which set no extras, take the normal path.
     */
    private static final String ONE_SHOT_RUN_IMMEDIATE_UNSAFE_BOOLEAN = "ManifestScheduler.IMMEDIATE_UNSAFE_BOOLEAN";

    public static final Logger logger = LoggerFactory.getLogger(ManifestSchedulerImpl.class);
    /**
     * Static and shared by all instances, so the registration guard works per process rather than
     * per scheduler object.
     */
    public static boolean listenerRegistered = false;
    public static ManifestSenderListener listener = null;

    public final TaskSchedulerAccessor schedulerAccessor;
    public final ManifestCollectionDispatcher collectionDispatcher;
    public final ManifestCallback callback;
    public final TelemetryResultReceiver resultReceiver;
    public final ManifestSender manifestSender;

    public ManifestSchedulerImpl(@NonNull ManifestCollectionDispatcher collectionDispatcher,
                                 @NonNull TaskSchedulerAccessor schedulerAccessor,
                                 @NonNull ManifestCallback callback,
                                 @NonNull ManifestPublisher listener,
                                 @NonNull TelemetryResultReceiver resultReceiver,
                                 @NonNull ManifestSender manifestSender) {
        this.schedulerAccessor = schedulerAccessor;
        this.collectionDispatcher = collectionDispatcher;
        this.callback = callback;
        // Each constructor call overwrites the static listener, so the most recently built
        // instance decides which listener the first forced run registers.
        ManifestSchedulerImpl.listener = listener;
        this.resultReceiver = resultReceiver;
        this.manifestSender = manifestSender;
    }

    /**
     * This method initializes a scheduled task that executes periodically
     */
    @Override
    public final void schedulePeriodic() {
        // Runs every 20 hours, retrying after one minute on failure
        TaskInfo taskInfo = new TaskInfo.Builder(SCHEDULED_TASK, ManifestSchedulerFactory.class)
                .setPeriodic(72000000L)
                .setBackoffCriteria(60000L, JobInfo.BACKOFF_POLICY_LINEAR)
                .build();
        schedulerAccessor.get().scheduleIfNotPending(taskInfo);
    }

    /**
     * Cancels the pending periodic task.
     */
    @Override
    public final void cancel() {
        // Only the periodic tag is cancelled; a one-shot run already scheduled under
        // ONE_SHOT_RUN_TASK is left alone.
        schedulerAccessor.get().safelyCancelPending(SCHEDULED_TASK);
    }

    /**
     * This method will run when a scheduled or immediate task is executed
     *
     * @param params The execution params for this task
     * @return RESULT_SUCCESS or RESULT_FAILURE to indicate whether the task was completed successfully.
     */
    @Override
    @NonNull
    public final ExecutionResult onRunTask(@NonNull ExecutionParams params) {
        // Periodic tasks carry no extras and so read false here; only scheduleImmediate(true)
        // yields true.
        boolean oneShotRun = params.getExtras().getBoolean(ONE_SHOT_RUN_IMMEDIATE_UNSAFE_BOOLEAN, false);


        // The forced path reports success whatever the sender does and enqueues no telemetry
        // collections. Registering before startAll means events from this run already find the
        // listener in the shared registry.
        if (oneShotRun) {
            if (!listenerRegistered) {
                manifestSender.registerListener(listener);
                listenerRegistered = true;
            }

            // A running scan is cancelled here, while the normal path below fails instead of
            // cancelling.
            if (SecurityService.getInstance().isScanRunning()) {
                SecurityService.getInstance().cancelScanIfRunning();
            }

            manifestSender.startAll();
            callback.onManifestScheduleSuccess();
            return ExecutionResult.RESULT_SUCCESS;
        }

        // Because || short-circuits, startAllCollections runs only when no scan is running;
        // failure also results when all three enqueues fail.
        if (isScanRunning() || !collectionDispatcher.startAllCollections(resultReceiver)) {
            return ExecutionResult.RESULT_FAILURE;
        }

        // Success here only means the collection jobs were enqueued; TelemetryResultReceiver
        // reports finished collections separately through onManifestCollectionSuccess.
        callback.onManifestScheduleSuccess();
        return ExecutionResult.RESULT_SUCCESS;
    }

    /**
     * Triggers a one shot scheduler run as soon as possible.
     *
     * @param force If true, the run cancels any running scan and sends all manifests.
     */
    @Override
    public final void scheduleImmediate(final boolean force) {
        TaskScheduler scheduler = schedulerAccessor.get();

        TaskExtra extra = new TaskExtra();
        // The flag is stored even when false, which onRunTask treats the same as a missing key.
        extra.putBoolean(ONE_SHOT_RUN_IMMEDIATE_UNSAFE_BOOLEAN, force);

        // No periodic or backoff settings are given, so this is a single run under the one-shot
        // tag.
        scheduler.schedule(new TaskInfo.Builder(ONE_SHOT_RUN_TASK, ManifestSchedulerFactory.class)
                .setExtras(extra)
                .build());
    }

    private boolean isScanRunning() {
        return SecurityService.getInstance().isScanRunning();
    }
}
