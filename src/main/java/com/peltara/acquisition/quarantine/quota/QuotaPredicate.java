package com.peltara.acquisition.quarantine.quota;

import com.peltara.acquisition.quarantine.CandidateTrucker;
import com.peltara.acquisition.quarantine.tasks.CamouflageTask;
import com.peltara.androidcommons.util.FsUtils;

import java.io.File;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.io.FileUtils;

/**
 * Accepts a camouflage task only if its candidate fits within the quota and the available storage.
 */
public final class QuotaPredicate implements Predicate {

    public final FsUtils storageUtils;
    public final long quotaBytes;

    public final File directory;

    public QuotaPredicate(File destination, long maxBytes, FsUtils fsUtils) {
        directory = destination;
        quotaBytes = maxBytes;
        storageUtils = fsUtils;
    }

    @Override
    public boolean evaluate(Object object) {

        // The argument must be a CamouflageTask; any other object fails with a ClassCastException.
        CandidateTrucker trucker = ((CamouflageTask) object).item;
        File file = new File(trucker.candidate.mSourcePath);
        // File.length() returns 0 for a missing source, which passes the checks below unless a
        // remainder is already negative.
        long fileSize = file.length();

        // Check if we'll have quota room to quarantine the file.
        long quotaBytesRemaining = quotaBytes - FileUtils.sizeOfDirectory(directory);
        // Example: a 100 MB quota with 90 MB already used leaves 10 MB, so a 12 MB file is
        // rejected, while a file of exactly 10 MB is accepted.
        if (fileSize > quotaBytesRemaining) {
            return false;
        }

        // Check if we'll have storage for it.
        long storageBytesRemaining = storageUtils.getAvailableBytesAt(directory);
        if (fileSize > storageBytesRemaining) {
            return false;
        }

        return true;

    }

}
