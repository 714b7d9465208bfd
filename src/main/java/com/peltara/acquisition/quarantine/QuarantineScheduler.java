package com.peltara.acquisition.quarantine;

import com.peltara.acquisition.Fingerprint;
import com.peltara.acquisition.UploadQueue;

import java.io.Closeable;
import java.util.ArrayList;

/**
 * Schedules quarantine work on the candidates. Because it is Closeable, callers must close it to
 * stop further scheduling.
 */
public interface QuarantineScheduler extends Closeable {

    void scheduleSweep();

    /**
     * Submits a {@link com.peltara.acquisition.quarantine.tasks.SyncTask} for the candidates and
     * the provided {@link UploadQueue}.
     *
     * @param uploadQueue Upload queue.
     */
    void declareBackups(UploadQueue uploadQueue);

    /**
     *
     * @param duplicates List of duplicates.
     */
    void purgeBackupsOf(ArrayList<String> duplicates);

    void createBackupsFor(ArrayList<Fingerprint> fingerprints, UploadQueue uploadQueue);
}
