package com.peltara.acquisition.quarantine.tasks;

import com.peltara.acquisition.quarantine.AcquisitionCandidate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds each candidate of the source list that the target collection
 * does not contain yet.
 *
 */
public final class MergeTask implements Runnable {

    public final Collection<AcquisitionCandidate> target;
    public final Collection<AcquisitionCandidate> source;

    public MergeTask(Collection<AcquisitionCandidate> dst, ArrayList<AcquisitionCandidate> src) {
        target = dst;
        source = src;
    }

    @java.lang.Override
    public void run() {

        // Each candidate is checked against the target as it stands, including ones just added, so
        // a candidate repeated in the source is added only once.
        for (AcquisitionCandidate candidate : source) {
            boolean exists = target.contains(candidate);
            if (!exists) {
                target.add(candidate);
            }
        }
    }
}
