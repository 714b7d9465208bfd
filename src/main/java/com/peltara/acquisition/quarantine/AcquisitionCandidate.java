package com.peltara.acquisition.quarantine;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A candidate's identity is its SHA-1, size and source path. mStatus is left out of equals,
 * hashCode and toString, so candidates that differ only in status compare equal.
 */
public final class AcquisitionCandidate {

    public final String mSha1;
    public final long mSize;
    public final String mSourcePath;
    public final int mStatus;

    public AcquisitionCandidate(String sha1, long size, String sourcePath,
            int status) {
        mSha1 = sha1;
        mSize = size;
        mSourcePath = sourcePath;
        mStatus = status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        // The exact-class check means a subclass instance never equals an AcquisitionCandidate.
        if (other.getClass() != AcquisitionCandidate.class) {
            return false;
        }

        AcquisitionCandidate otherCandidate = (AcquisitionCandidate)other;
        return new EqualsBuilder().append(mSha1, otherCandidate.mSha1)
                .append(mSize, otherCandidate.mSize)
                .append(mSourcePath, otherCandidate.mSourcePath).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(mSha1).append(mSize)
                .append(mSourcePath).toHashCode();
    }

    @Override
    public String toString() {
        return "AcquisitionCandidate{" +
                "mSha1='" + mSha1 + '\'' +
                ", mSize=" + mSize +
                ", mSourcePath=" + mSourcePath +
                '}';
    }
}
