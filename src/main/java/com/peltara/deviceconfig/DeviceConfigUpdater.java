package com.peltara.deviceconfig;

import com.peltara.acron.scheduler.TaskExecutor;

/**
 * Fetches the device config from the server; as a task executor it runs the scheduled fetches.
 */
public interface DeviceConfigUpdater extends TaskExecutor {
    /** Returns whether the fetch succeeded. */
    boolean fetchConfigFromServer();
}
