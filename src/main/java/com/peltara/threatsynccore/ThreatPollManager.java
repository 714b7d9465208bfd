package com.peltara.threatsynccore;

import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.threatcore.L4eThreat;

/**
 * Polls the server for the latest threat commands on a schedule and synchronises threats with it.
 * As a task executor it runs the scheduled poll.
 */
public interface ThreatPollManager extends TaskExecutor {

    void schedulePeriodicTask();

    void synchronizeThreat(L4eThreat threat);

    /** When the last poll ran, in epoch milliseconds. */
    long getLastExecutionTime();

    void cancelScheduledTask();

    void fetchLatestMicropushCommands();
}
