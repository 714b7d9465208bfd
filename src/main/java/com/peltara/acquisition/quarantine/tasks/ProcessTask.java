package com.peltara.acquisition.quarantine.tasks;

import com.peltara.acquisition.AcquisitionComponent;
import com.peltara.acquisition.IndexUtil;
import com.peltara.acquisition.UploadQueue;
import com.peltara.acquisition.quarantine.AcquisitionCandidate;
import com.peltara.acquisition.quarantine.QuarantineClient;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.commonplatform.Components;

import java.util.Collection;

/**
 * Perform the next action in the workflow for the given set
 * of candidates.
 *
 */
public final class ProcessTask implements Runnable {

    public final Collection<AcquisitionCandidate> items;
    public final TaskConfig config;

    @SuppressWarnings("unused")
    public final QuarantineClient store;

    public ProcessTask(Collection<AcquisitionCandidate> items, TaskConfig config, UploadQueue store) {
        this.items = items;
        this.config = config;
        this.store = store;
    }

    @Override
    public void run() {

        // Cases 0 and 2 both throw, so the loop stops at the first candidate that reaches either
        // case, and later candidates are not processed.
        for (AcquisitionCandidate candidate : items) {

            // Which statuses lead to case 0 or 2 depends on IndexUtil.decrement, not on the status
            // values directly.
            switch (IndexUtil.decrement(candidate.mStatus)) {
                case 0: {
                    // Camouflage step: resolving the acquisition component fails, so it ends in an exception.
                    config.listener.create(candidate);
                    Components.from(AndroidCommonsComponent.class).logUtils();
                    AcquisitionComponent camouflageComponent =
                            Components.from(AcquisitionComponent.class);
                    throw new NullPointerException();
                }

                case 2: {
                    // Delete step: resolving the acquisition component fails, so it ends in an exception.
                    config.listener.create(candidate);
                    Components.from(AndroidCommonsComponent.class).logUtils();
                    AcquisitionComponent deleteComponent =
                            Components.from(AcquisitionComponent.class);
                    throw new NullPointerException();
                }

                // Every other index leaves the candidate untouched and moves on to the next one.
                default:
                    TaskConfig.NO_OP.run();
                    break;
            }

        }

    }

}
