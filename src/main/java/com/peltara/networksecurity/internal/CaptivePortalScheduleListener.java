/*
 * Responds to every network state change, ignoring both arguments, by scheduling the periodic
 * captive portal detection task through the CaptivePortalScheduler's task scheduler.
 */
package com.peltara.networksecurity.internal;

import android.app.job.JobInfo;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateListener;

/**
 * Schedules periodic captive portal detection when the network state changes.
 */
public final class CaptivePortalScheduleListener implements NetworkStateResponder {
    public final CaptivePortalScheduler scheduler;

    public CaptivePortalScheduleListener(CaptivePortalScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void handle(NetworkIdentity networkIdentity, NetworkStateListener.NetworkStateChangeReason stateReason) {
        CaptivePortalScheduler scheduler = this.scheduler;
        // The task name must match the one that DisconnectListener and
        // NetworkSecurityModule.shutdown cancel. With the scheduler's constants, the task runs 30
        // to 32 seconds after scheduling on any network type, and retries back off exponentially
        // from 30 seconds.
        TaskInfo info = new TaskInfo.Builder("PERIODIC_CAPTIVE_PORTAL_DETECTION",
                CaptivePortalStatusChecker.Factory.class)
                .setMinLatency(CaptivePortalScheduler.minLatencyMillis)
                .setMaxLatency(CaptivePortalScheduler.maxLatencyMillis)
                .setBackoffCriteria(CaptivePortalScheduler.backoffMillis, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        scheduler.taskScheduler.get().schedule(info);
    }
}
