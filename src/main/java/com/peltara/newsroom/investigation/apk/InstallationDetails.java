/*
 * Gson-serializable value for installation facts about an app: installer, install and update
 * times, source paths, flags, and several observed booleans. Every field except the install-intent
 * flag is final. equals, hashCode and toString all cover the same eleven fields, so instances can
 * be compared or used as keys by content.
 */
package com.peltara.newsroom.investigation.apk;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents information about the installation of an app.
 */
public final class InstallationDetails {

    /**
     * Names the installer as a string; it may be null, as the no-argument constructor leaves it.
     */
    @SerializedName("installer")
    public final String mInstaller;

    /**
     * Kept exactly as given, with no unit conversion here; 0 in the no-argument form.
     */
    @SerializedName("first_install_time")
    public final long mFirstInstallTime;

    @SerializedName("last_update_time")
    public final long mLastUpdateTime;

    @SerializedName("source_dir")
    public final String mSourceDir;

    @SerializedName("public_source_dir")
    public final String mPublicSourceDir;

    /**
     * Stored as a raw int bit set without interpretation in this class.
     */
    @SerializedName("flags")
    public final int mFlags;

    @SerializedName("enabled")
    public final boolean mEnabled;

    @SerializedName("odex")
    public final boolean mOdex;

    @SerializedName("classes_dex")
    public final boolean mClassesDex;

    /**
     * Together with the next flag, marks whether an install or an install intent was observed for
     * the artifact.
     */
    @SerializedName("install_observed")
    public final boolean mInstallObserved;

    /**
     * The only non-final field, so it can change after construction; because equals and hashCode
     * read it, change it only while the object isn't a key in a hash-based collection.
     */
    @SerializedName("install_intent_observed")
    public boolean mInstallIntentObserved;

    /**
     * Gives every field its zero, false or null value, a starting state Gson can overwrite on
     * deserialization.
     */
    public InstallationDetails() {
        this.mInstaller = null;
        this.mFirstInstallTime = 0;
        this.mLastUpdateTime = 0;
        this.mSourceDir = null;
        this.mPublicSourceDir = null;
        this.mFlags = 0;
        this.mEnabled = false;
        this.mOdex = false;
        this.mClassesDex = false;
        this.mInstallObserved = false;
        this.mInstallIntentObserved = false;
    }

    /**
     * Stores all arguments as given, with no validation or copying.
     */
    public InstallationDetails(String installer, long firstInstallTime, long lastUpdateTime,
                        String sourceDir, String publicSourceDir,
                        int flags, boolean enabled, boolean odex, boolean classesDex,
                        boolean installObserved, boolean installIntentObserved) {

        this.mInstaller = installer;
        this.mFirstInstallTime = firstInstallTime;
        this.mLastUpdateTime = lastUpdateTime;
        this.mSourceDir = sourceDir;
        this.mPublicSourceDir = publicSourceDir;
        this.mFlags = flags;
        this.mEnabled = enabled;
        this.mOdex = odex;
        this.mClassesDex = classesDex;
        this.mInstallObserved = installObserved;
        this.mInstallIntentObserved = installIntentObserved;
    }

    /**
     * Declared final and checks exact class, so no subclass can break the symmetry of this
     * comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        InstallationDetails rhs = (InstallationDetails) obj;
        // A null installer or path equals only null in the other instance.
        return new EqualsBuilder()
            .append(this.mInstaller, rhs.mInstaller)
            .append(this.mFirstInstallTime, rhs.mFirstInstallTime)
            .append(this.mLastUpdateTime, rhs.mLastUpdateTime)
            .append(this.mSourceDir, rhs.mSourceDir)
            .append(this.mPublicSourceDir, rhs.mPublicSourceDir)
            .append(this.mFlags, rhs.mFlags)
            .append(this.mEnabled, rhs.mEnabled)
            .append(this.mOdex, rhs.mOdex)
            .append(this.mClassesDex, rhs.mClassesDex)
            .append(this.mInstallObserved, rhs.mInstallObserved)
            .append(this.mInstallIntentObserved, rhs.mInstallIntentObserved)
            .isEquals();
    }

    @Override
    public final int hashCode() {
        return new HashCodeBuilder()
            .append(this.mInstaller)
            .append(this.mFirstInstallTime)
            .append(this.mLastUpdateTime)
            .append(this.mSourceDir)
            .append(this.mPublicSourceDir)
            .append(this.mFlags)
            .append(this.mEnabled)
            .append(this.mOdex)
            .append(this.mClassesDex)
            .append(this.mInstallObserved)
            .append(this.mInstallIntentObserved)
            .toHashCode();
    }

    /**
     * Lists mClassesDex first; the order of the other fields matches declaration.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("InstallationDetails{");
        sb.append("mClassesDex=").append(mClassesDex);
        sb.append(", mInstaller='").append(mInstaller).append('\'');
        sb.append(", mFirstInstallTime=").append(mFirstInstallTime);
        sb.append(", mLastUpdateTime=").append(mLastUpdateTime);
        sb.append(", mSourceDir='").append(mSourceDir).append('\'');
        sb.append(", mPublicSourceDir='").append(mPublicSourceDir).append('\'');
        sb.append(", mFlags=").append(mFlags);
        sb.append(", mEnabled=").append(mEnabled);
        sb.append(", mOdex=").append(mOdex);
        sb.append(", mInstallObserved=").append(mInstallObserved);
        sb.append(", mInstallIntentObserved=").append(mInstallIntentObserved);
        sb.append('}');
        return sb.toString();
    }


}
