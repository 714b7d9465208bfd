package com.peltara.acquisition.quarantine;

import com.peltara.acquisition.Fingerprint;
import com.peltara.acquisition.UploadQueue;

import java.util.ArrayList;

/**
 * Every call returns immediately without scheduling any work, and close releases nothing.
 */
public final class NoOpScheduler implements QuarantineScheduler {
    @Override
    public void scheduleSweep() {
    }

    @Override
    public void declareBackups(UploadQueue uploadQueue) {
    }

    @Override
    public void purgeBackupsOf(ArrayList<String> duplicates) {
    }

    @Override
    public void createBackupsFor(ArrayList<Fingerprint> fingerprints, UploadQueue uploadQueue) {
    }

    @Override
    public void close() {
    }
}
