package com.peltara.acquisition.quarantine;

import com.peltara.acquisition.Fingerprint;
import com.peltara.newsroom.acquisition.quarantine.camouflage.Camouflage;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents a quarantined binary.
 *
 * A {@code QuarantinedBinary} serves chunks of bytes the same way a
 * {@link com.peltara.acquisition.Fingerprint} does, inverting its {@link Camouflage} on each
 * chunk read.
 */
public final class QuarantinedBinary extends Fingerprint {

    /**
     * Stored bytes are kept in camouflaged form. Each chunk read is inverted before it is
     * returned.
     */
    public final Camouflage camouflage;

    public QuarantinedBinary(String sha1, long size, String path,
            Camouflage camouflage) {
        super(sha1, size, path);
        this.camouflage = camouflage;
    }

    /**
     * Always false for a quarantined copy.
     */
    @Override
    public boolean isReplaceable() {
        return false;
    }

    /**
     * Always null, so callers building candidates from installed paths skip this type.
     */
    @Override
    public String getInstalledPath() {
        return null;
    }

    @Override
    public byte[] getChunk(int position, int chunkSize) throws Fingerprint.InvalidChunkException,
            Fingerprint.UnreadableFileException, IOException {
        // The first chunkSize bytes of the chunk just read are inverted in place, so callers get
        // the original bytes rather than the stored form.
        byte[] bytes = readChunk(position, chunkSize);
        camouflage.invert(bytes, 0, chunkSize);
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        // Equality and hashCode use SHA-1, size and path only. Two binaries that differ only in
        // camouflage compare equal.
        if (other.getClass() != QuarantinedBinary.class) {
            return false;
        }

        QuarantinedBinary otherCandidate = (QuarantinedBinary)other;
        return new EqualsBuilder().append(getSha1(), otherCandidate.getSha1())
                .append(getSize(), otherCandidate.getSize())
                .append(getPath(), otherCandidate.getPath()).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getSha1()).append(getSize())
                .append(getPath()).toHashCode();
    }

    @Override
    public String toString() {
        return "QuarantinedBinary{" +
                "mSha1='" + getSha1() + '\'' +
                ", mSize=" + getSize() +
                ", mPath='" + getPath() + '\'' +
                ", mCamouflage=" + camouflage +
                '}';
    }
}
