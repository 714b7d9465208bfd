package com.peltara.deviceconfig;

/**
 * Schedules the device config fetches: the periodic one, a one-off one that runs at once, and
 * cancels both.
 */
public interface DeviceConfigScheduler {
    void schedule();

    void scheduleImmediate();

    void cancel();
}
