package com.peltara.acquisition.quarantine;

import java.io.File;

/**
 * Holds an {@link AcquisitionCandidate} together with its intermediate location and its final
 * destination.
 */
public final class CandidateTrucker {

    public final AcquisitionCandidate candidate;
    public final File intermediateLocation;
    public final File finalDestination;

    public CandidateTrucker(AcquisitionCandidate acquisitionCandidate,
            File intermediateLocation, File finalDestination) {
        candidate = acquisitionCandidate;
        this.intermediateLocation = intermediateLocation;
        this.finalDestination = finalDestination;
    }

    @Override
    public String toString() {
        return "CandidateTrucker{" +
                "mAcquisitionCandidate=" + candidate +
                ", mIntermediateLocation=" + intermediateLocation +
                ", mFinalDestination=" + finalDestination +
                '}';
    }

    /**
     * Fixes the two directories so every trucker it creates places files under the same
     * intermediate and final dirs.
     */
    public static final class Factory {

        public final File mIntermediateDir;
        public final File mFinalDir;

        public Factory(File intermediateDir, File finalDir) {
            mIntermediateDir = intermediateDir;
            mFinalDir = finalDir;
        }

        /**
         * Both files are named by the SHA-1, so candidates sharing a SHA-1 map to the same
         * intermediate and final file. A null SHA-1 makes new File throw NullPointerException.
         */
        public final CandidateTrucker create(AcquisitionCandidate acquisitionCandidate) {
            File intermediateFile = new File(mIntermediateDir, acquisitionCandidate.mSha1);
            File finalFile = new File(mFinalDir, acquisitionCandidate.mSha1);
            return new CandidateTrucker(acquisitionCandidate, intermediateFile, finalFile);
        }
    }

}
