/*
 * Starts and stops risky-config reporting. start publishes the caller's listener to the static
 * ListenerHolder slot, schedules the periodic or one-off RiskyConfig.SCHEDULED_TASK through
 * RiskyConfigTask's scheduler and registers the SettingsObserver with the same params. stop clears
 * the listener, unregisters the observer and cancels the scheduled, immediate and one-shot tasks
 * by name.
 */
package com.peltara.riskyconfig.internal;

import android.app.job.JobInfo;

import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigParams;
import com.peltara.riskyconfig.RiskyConfigSender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RiskyConfigSenderImpl implements RiskyConfigSender {

    public final Logger logger = LoggerFactory.getLogger(RiskyConfigSenderImpl.class);

    public final SettingsObserver settingsObserver;

    public final RiskyConfigTask scheduler;

    public final ListenerHolder listenerHolder;

    public RiskyConfigSenderImpl(RiskyConfigTask scheduler, SettingsObserver
            settingsObserver, ListenerHolder listenerHolder
    ) {
        this.scheduler = scheduler;
        this.settingsObserver = settingsObserver;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void start(RiskyConfigParams params) {
        RiskyConfigListener listener = params.getRiskyConfigListener();
        synchronized (listenerHolder) {
            // The slot is static on ListenerHolder, so every instance shares it; it is written
            // under the holder's lock.
            ListenerHolder.listener = listener;
        }
        TaskInfo.Builder builder = new TaskInfo.Builder("RiskyConfig.SCHEDULED_TASK", RiskyConfigStarterFactory.class);
        // A period of 0 schedules a one-off task with no persistence or backoff.
        if (params.getPeriodInMs() != 0L) {
            // Periodic, persisted task with a one hour backoff
            TaskInfo.Builder periodicBuilder = builder.setPeriodic(params.getPeriodInMs()).setPersisted(true)
                    .setBackoffCriteria(3600000L, JobInfo.BACKOFF_POLICY_LINEAR);
            boolean enableLocalDetection = params.getEnableLocalDetection();
            TaskExtra extra = new TaskExtra();
            extra.putBoolean("enable_local_detection", enableLocalDetection);
            builder = periodicBuilder.setExtras(extra);
        } else {
            // Both branches attach enable_local_detection, so the task gets the flag whether or
            // not it is periodic.
            TaskExtra extra = new TaskExtra();
            extra.putBoolean("enable_local_detection", params.getEnableLocalDetection());
            builder = builder.setExtras(extra);
        }
        // The built TaskInfo is used both for the pending check and for scheduling.
        TaskInfo taskInfo = scheduler.taskInfoBuilder.build(builder);
        // Scheduling is skipped when the scheduler reports the task as pending, so repeated start
        // calls do not queue it again, while the observer below still receives the new params.
        if (!scheduler.taskScheduler.get().isPendingTask(taskInfo)) {
            scheduler.taskScheduler.get().schedule(taskInfo);
        }
        scheduler.logger.getClass();
        settingsObserver.register(params);
        logger.getClass();
    }

    @Override
    public final void stop() {
        synchronized (listenerHolder) {
            ListenerHolder.listener = null;
        }
        settingsObserver.unregister();
        // Cancelling by name covers the immediate task that SettingsObserver schedules on a
        // setting change as well, so none of the three task names stays scheduled after stop.
        scheduler.taskScheduler.get().cancel("RiskyConfig.SCHEDULED_TASK");
        scheduler.taskScheduler.get().cancel("RiskyConfig.IMMEDIATE_TASK");
        scheduler.taskScheduler.get().cancel("RiskyConfig.ONE_SHOT_TASK");
        scheduler.logger.getClass();
        logger.getClass();
    }
}
