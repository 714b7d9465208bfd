package com.peltara.acquisition.quarantine.tasks;

import com.peltara.acquisition.Fingerprint;
import com.peltara.acquisition.quarantine.AcquisitionCandidate;
import com.peltara.acquisition.quarantine.CandidateTrucker;
import com.peltara.acquisition.quarantine.QuarantineClient;
import com.peltara.acquisition.quarantine.QuarantinedBinary;
import com.peltara.acquisition.quarantine.camouflage.CamouflageInputStream;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.newsroom.acquisition.quarantine.camouflage.Camouflage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.io.FileUtils;

/**
 * Camouflages a candidate's file into quarantine and marks the candidate as camouflaged.
 */
public final class CamouflageTask implements Runnable {

    public static final Logger LOGGER = LoggerFactory.getLogger(CamouflageTask.class);

    // The candidate to be camouflaged (and moved to quarantine).
    public CandidateTrucker item;

    // The queue of items to be triaged.
    public Collection<AcquisitionCandidate> items;

    // The camouflage encoder.
    public Camouflage camouflage;

    // Receives the fingerprints of camouflaged files.
    public QuarantineClient store;

    // Whether the candidate fits within the storage quota.
    public Predicate predicate;

    public LogUtils logUtils;

    public CamouflageTask() {
        // Direct construction is not supported.
        throw new NullPointerException();
    }

    /**
     * Streams the source through CamouflageInputStream into destination, so the bytes written are
     * those returned by camouflage.invert. Both streams are closed even when opening or copying
     * fails; a stream that was never opened stays null.
     */
    public static void writeCamouflaged(File source, File destination, Camouflage camouflage)
            throws IOException {

        CamouflageInputStream input = null;
        BufferedOutputStream output = null;

        try {
            FileInputStream finp = new FileInputStream(source);
            BufferedInputStream binp = new BufferedInputStream(finp);
            input = new CamouflageInputStream(binp, camouflage);

            FileOutputStream fout = new FileOutputStream(destination);
            output = new BufferedOutputStream(fout);

            org.apache.commons.io.IOUtils.copy(input, output);

        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(output);
        }
    }

    /**
     * The copy is written to the intermediate location and only then moved to finalDestination, so
     * the final file appears only after a complete write.
     */
    public void camouflageItem() throws IOException {

        // Assign variables now to reduce code clutter.
        File destination = item.intermediateLocation;

        try {

            // The predicate receives this task, not the candidate, because QuotaPredicate casts
            // its argument to CamouflageTask.
            if (!predicate.evaluate(this)) {

                // The candidate does not fit within the quota.
                LOGGER.debug("Not quarantining the file");
                return;
            }

            // Write a camouflaged copy of the source file to the intermediate location.
            writeCamouflaged(new File(item.candidate.mSourcePath), destination, camouflage);

            // Move the camouflaged copy to its final place in quarantine.
            FileUtils.moveFile(destination, item.finalDestination);

            // Update the acquisition queue; status 2 marks the candidate as camouflaged.
            items.remove(item.candidate);
            // The candidate is replaced rather than changed: the old entry is removed and a new
            // one is added with the same sha1, size and sourcePath.
            AcquisitionCandidate candidate = new AcquisitionCandidate(
                    item.candidate.mSha1,
                    item.candidate.mSize,
                    item.candidate.mSourcePath,
                    2);
            items.add(candidate);

            // The cache is updated only after the move has succeeded.
            updateCache();

        } catch (FileNotFoundException e) {
            throw new NullPointerException();

        } finally {

            // After a successful move the intermediate file is already gone, so this removes only
            // leftovers from an early return or a failed write or move.
            if (destination.exists()) {
                boolean deleted = destination.delete();
                if (!deleted) {
                    LOGGER.warn("Unable to delete {}", logUtils.getSanitizedFile(destination));
                }
            }
        }
    }

    public void updateCache() {

        // Without a store the cache step is skipped.
        if (store == null) {
            return;
        }

        Fingerprint fingerprint = new QuarantinedBinary(
                item.candidate.mSha1,
                item.candidate.mSize,
                item.finalDestination.getPath(),
                camouflage);

        store.put(fingerprint);
    }

    @Override
    public void run() {

        try {
            camouflageItem();

        } catch (IOException e) {
            throw new NullPointerException();

        }
    }
}
