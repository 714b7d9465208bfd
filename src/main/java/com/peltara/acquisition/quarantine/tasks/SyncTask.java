package com.peltara.acquisition.quarantine.tasks;

import com.peltara.acquisition.Fingerprint;
import com.peltara.acquisition.UploadQueue;
import com.peltara.acquisition.quarantine.AcquisitionCandidate;
import com.peltara.acquisition.quarantine.CandidateTrucker;
import com.peltara.acquisition.quarantine.QuarantineClient;
import com.peltara.acquisition.quarantine.QuarantinedBinary;
import com.peltara.newsroom.acquisition.quarantine.camouflage.Camouflage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Updates the acquisition queue (and upload cache) according to candidate status.
 *
 * <p>Camouflaged candidates are added to the upload queue; all other candidates are removed
 * from the acquisition queue.
 *
 */
public final class SyncTask implements Runnable {

    public static final Logger LOGGER = LoggerFactory.getLogger(SyncTask.class);

    public final Collection<AcquisitionCandidate> items;

    public final Camouflage camouflage;
    public final CandidateTrucker.Factory listener;
    public final QuarantineClient store;

    public SyncTask(Collection<AcquisitionCandidate> items, Camouflage camouflage, CandidateTrucker.Factory listener, UploadQueue store) {
        this.items = items;
        this.camouflage = camouflage;
        this.listener = listener;
        this.store = store;
    }

    @Override
    public void run() {

        // Candidates that are not camouflaged get removed.
        ArrayList<AcquisitionCandidate> empty = new ArrayList<AcquisitionCandidate>(items.size());

        for (AcquisitionCandidate candidate : items) {

            // Status 2 marks a camouflaged candidate.
            if (candidate.mStatus == 2) {

                // The trucker is created here only to get finalDestination for the fingerprint
                // path.
                CandidateTrucker trucker = listener.create(candidate);

                Fingerprint fingerprint = new QuarantinedBinary(
                        candidate.mSha1,
                        candidate.mSize,
                        trucker.finalDestination.getPath(),
                        camouflage);

                LOGGER.debug("Adding fingerprint to UploadQueue {}", fingerprint);

                // Camouflaged candidates stay in items after their fingerprint is queued.
                store.put(fingerprint);

            } else {
                LOGGER.debug("Skipping candidate due to status {}", candidate.mStatus);
                empty.add(candidate);
            }

        }

        // Removal waits until the loop ends, because removing from items while iterating over it
        // would break the iteration.
        items.removeAll(empty);
    }

}
