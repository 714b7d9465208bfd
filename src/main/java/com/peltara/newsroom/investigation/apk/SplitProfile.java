/*
 * Gson-serializable description of one split APK of an app bundle: its checksum, size, name, the
 * two source paths, and whether an ODEX file or classes dex was found. SplitProfileFactory fills
 * one per split. equals compares every field, with the checksum compared byte by byte.
 */
package com.peltara.newsroom.investigation.apk;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class SplitProfile {

    /**
     * Checksum bytes for the split, taken as given from the per-split checksum list.
     */
    @SerializedName("sha1")
    public final byte[] mSha1;

    /**
     * Boxed so it can be null; the factory passes 0 when the split file is missing or no paths are
     * known.
     */
    @SerializedName("size")
    public final Long mSize;

    /**
     * Holds the split name from the checksum list, not a name derived from the file path.
     */
    @SerializedName("split_name")
    public final String mSplitName;

    @SerializedName("split_source_dir")
    public final String mSplitSourceDir;

    @SerializedName("split_public_source_dir")
    public final String mSplitPublicSourceDir;

    /**
     * True when an .odex file with the split APK's base name sits in the same directory.
     */
    @SerializedName("odex")
    public final boolean mOdex;

    @SerializedName("classes_dex")
    public final boolean mClassesDex;


    /**
     * Starts size at 0L instead of null, while the checksum, name and paths stay null.
     */
    public SplitProfile() {
        this.mSha1 = null;
        this.mSize = 0L;
        this.mSplitName = null;
        this.mSplitSourceDir = null;
        this.mSplitPublicSourceDir = null;
        this.mOdex = false;
        this.mClassesDex = false;
    }

    public SplitProfile(byte[] sha1,
                 Long size,
                 String splitName,
                 String splitSourceDir,
                 String splitPublicSourceDir,
                 boolean odex,
                 boolean classesDex) {

        this.mSha1 = sha1;
        this.mSize = size;
        this.mSplitName = splitName;
        this.mSplitSourceDir = splitSourceDir;
        this.mSplitPublicSourceDir = splitPublicSourceDir;
        this.mOdex = odex;
        this.mClassesDex = classesDex;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        SplitProfile rhs = (SplitProfile) obj;
        // EqualsBuilder compares byte arrays by content, and compares the boxed size with
        // Long.equals.
        return new EqualsBuilder().append(this.mSha1, rhs.mSha1)
                                  .append(this.mSize, rhs.mSize)
                                  .append(this.mSplitName, rhs.mSplitName)
                                  .append(this.mSplitSourceDir, rhs.mSplitSourceDir)
                                  .append(this.mSplitPublicSourceDir, rhs.mSplitPublicSourceDir)
                                  .append(this.mOdex, rhs.mOdex)
                                  .append(this.mClassesDex, rhs.mClassesDex)
                                  .isEquals();
    }

    @Override
    public int hashCode() {

        // HashCodeBuilder hashes byte arrays by content, matching the content comparison in
        // equals.
        return new HashCodeBuilder().append(this.mSha1)
                                    .append(this.mSha1)
                                    .append(this.mSplitName)
                                    .append(this.mSplitSourceDir)
                                    .append(this.mSplitPublicSourceDir)
                                    .append(this.mOdex)
                                    .append(this.mClassesDex)
                                    .toHashCode();
    }

    @Override
    public String toString() {

        final StringBuilder builder = new StringBuilder();
        builder.append("AppBundleSplitProfile{ ");
        builder.append(" mSha1=").append(this.mSha1);
        builder.append(", mSize=").append(this.mSize);
        builder.append(", mSplitName=").append(this.mSplitName);
        builder.append(", mSplitPublicSourceDir=").append(this.mSplitPublicSourceDir);
        builder.append(", mSplitSourceDir=").append(this.mSplitSourceDir);
        builder.append(", mOdex=").append(this.mOdex);
        builder.append(", mClassesDex=").append(this.mClassesDex);
        builder.append("}");

        return builder.toString();
    }
}
