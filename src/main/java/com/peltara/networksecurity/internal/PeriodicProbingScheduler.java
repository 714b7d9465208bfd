/*
 * Builds the next periodic probe as a scheduled task, but only while the module's running flag is
 * set. It reads the connection type from the NetworkChecker and the interval pair from the
 * MitmConfigProvider's strategy. It then submits the task through the scheduler that
 * TaskSchedulerAccessor returns.
 */
package com.peltara.networksecurity.internal;

import android.app.job.JobInfo;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.networksecurity.ProbingStrategy;
import com.peltara.networksecurity.deviceconfig.MitmConfigProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 *  Schedules the periodic probe task, with latency bounds taken from the probing strategy
 * for the current network type.
 */
public final class PeriodicProbingScheduler{

    public static final Logger LOG = LoggerFactory.getLogger(PeriodicProbingScheduler.class);
    public final MitmConfigProvider configProvider;
    public final NetworkChecker networkChecker;
    public final TaskSchedulerAccessor taskScheduler;
    /**
     * Module whose running flag gates scheduling; the flag is read while holding this module's
     * monitor.
     */
    public final NetworkSecurityModule state;

    public PeriodicProbingScheduler(MitmConfigProvider configProvider,
                                    TaskSchedulerAccessor taskScheduler,
                                    NetworkChecker networkChecker,
                                    NetworkSecurityModule state) {
        this.configProvider = configProvider;
        this.networkChecker = networkChecker;
        this.taskScheduler = taskScheduler;
        this.state = state;
    }

    /**
     * Schedules the Task with min and max latency from the probing strategy, using the Wi-Fi or
     * mobile intervals depending on the current connection.
     */
    public final void schedulePeriodicProbing() {
        boolean enabled;
        // The lock is held only to copy the flag; everything after runs without it.
        synchronized (state) {
            enabled = state.running;
        }
        if (enabled) {
            // Task tagged PERIODIC_PROBING, run through NetworkSecurityStatusChecker.Factory.
            TaskInfo.Builder builder = new TaskInfo.Builder("PERIODIC_PROBING",
                    NetworkSecurityStatusChecker.Factory.class);

            // Whenever isConnectedToWifi is false, including on mobile data, the mobile pair is
            // used. For example, with a mobile min of 900000 and a max of 1800000, the task
            // becomes due between 15 and 30 minutes later.
            boolean isWifi = networkChecker.isConnectedToWifi();
            ProbingStrategy probingStrategy = configProvider.getProbingStrategy();
            long minLatency = isWifi ? probingStrategy.getWifiMinProbingInterval()
                    : probingStrategy.getMobileMinProbingInterval();
            long maxLatency = isWifi ? probingStrategy.getWifiMaxProbingInterval()
                    : probingStrategy.getMobileMaxProbingInterval();

            // NETWORK_TYPE_ANY makes the job wait for a network connection of any type.
            TaskInfo taskInfo = builder
                    .setMinLatency(minLatency)
                    .setMaxLatency(maxLatency)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();
            // Schedule periodic probing
            taskScheduler.get().schedule(taskInfo);
            // The latencies are read back from the built TaskInfo, not from the locals.
            LOG.info("Scheduled Next Periodic probe in {}-{} milli seconds",
                    taskInfo.getMinLatencyMillis(),
                    taskInfo.getMaxLatencyMillis());
        } else {
            LOG.info("Network security is disabled, skipping periodic probe scheduling");
        }
    }
}
