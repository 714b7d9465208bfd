/*
 * Task executor that can also schedule manifest collection periodically or immediately, or cancel
 * it.
 */
package com.peltara.manifestmanagercore;

import com.peltara.acron.scheduler.TaskExecutor;

public interface ManifestScheduler extends TaskExecutor {
    void schedulePeriodic();

    void scheduleImmediate(boolean forceCollection);

    void cancel();
}
