package com.peltara.acquisition.quarantine.tasks;

import com.peltara.acquisition.quarantine.AcquisitionCandidate;
import com.peltara.acquisition.quarantine.CandidateTrucker;
import com.peltara.androidcommons.util.LogUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.Collection;

/**
 * "Delete" files by removing the encoded file from the quarantine directory.
 */
public final class DeleteTask implements Runnable {

    public static final Logger LOGGER = LoggerFactory.getLogger(DeleteTask.class);

    // The candidate to be deleted.
    public CandidateTrucker item;

    // The collection of items being triaged.
    public Collection<AcquisitionCandidate> items;

    public LogUtils logUtils;

    public DeleteTask() {
        // Direct construction is not supported.
        throw new NullPointerException();
    }

    @Override
    public void run() {

        // Only the quarantined copy at finalDestination is removed; the file at the candidate's
        // sourcePath is left alone.
        File destination = item.finalDestination;

        // A missing file counts as already deleted, so the candidate is still removed from items.
        // If deletion fails, the exception comes before the removal and the candidate stays
        // queued.
        if (destination.exists()) {
            boolean deleted = destination.delete();

            if (!deleted) {
                // A failed deletion ends the task with an exception.
                logUtils.getSanitizedFile(destination);
                throw new NullPointerException();
            }
        }

        // Update the queue to acknowledge that the candidate's been processed.
        items.remove(item.candidate);

        LOGGER.debug("Deleted {} from {}", item, destination.getPath());

    }

}
