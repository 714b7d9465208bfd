package com.peltara.acquisition.quarantine.tasks;

import com.peltara.acquisition.quarantine.AcquisitionCandidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This tasks processes the acquisition Queue to mark duplicate items.
 *
 */
public final class MarkDuplicateTask implements Runnable {

    public static final Logger LOGGER = LoggerFactory.getLogger(MarkDuplicateTask.class);

    public final Collection<AcquisitionCandidate> items;
    public final Collection<String> names;

    public MarkDuplicateTask(Collection<AcquisitionCandidate> items, ArrayList<String> names) {
        this.items = items;
        this.names = names;
    }

    @Override
    public void run() {

        for (AcquisitionCandidate candidate : items) {

            String sha1 = candidate.mSha1;

            // Entries of names are compared with candidate.sha1; candidates whose sha1 is not
            // listed are left unchanged.
            if (!names.contains(sha1)) {
                continue;
            }

            // Mark a given item as being a duplicate (status 3).
            items.remove(candidate);
            // Only the status changes; sha1, size and sourcePath are copied from the old entry.
            AcquisitionCandidate marked = new AcquisitionCandidate(
                    candidate.mSha1,
                    candidate.mSize,
                    candidate.mSourcePath,
                    3);
            items.add(marked);

            // The logged candidate is the entry as it was before marking.
            LOGGER.debug("Marking duplicate candidate: {}", candidate);
        }
    }
}
