/*
 * Gson-serializable record of the package name, version code, version name and certificate chains
 * read from an APK. The constructor turns a collection of chains into an array, and equals and
 * hashCode compare that array element by element through CertificateChain2, so two records built
 * from equal chains in the same order are equal.
 */
package com.peltara.newsroom.investigation.apk;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents the "Parsed Metadata" facet of an Investigation.
 */
public final class ParsedMetadata {
    @SerializedName("package_name")
    public final String mPackageName;
    @SerializedName("version_code")
    public final int mVersionCode;
    @SerializedName("version_name")
    public final String mVersionName;
    @SerializedName("certificate_chains")
    public final CertificateChain2[] mCertificateChains;

    /**
     * Leaves the chain array null; the no-argument form gives Gson an empty starting object to
     * fill.
     */
    public ParsedMetadata() {
        this.mPackageName = null;
        this.mVersionCode = 0;
        this.mVersionName = null;
        this.mCertificateChains = null;
    }

    /**
     * A null certificateChains throws NullPointerException; an empty collection gives an empty
     * array, which is not equal to the null array of the no-argument form.
     */
    public ParsedMetadata(String packageName,
                   int versionCode,
                   String versionName,
                   Collection<CertificateChain2> certificateChains) {
        this.mPackageName = packageName;
        this.mVersionCode = versionCode;
        this.mVersionName = versionName;
        this.mCertificateChains = certificateChains
            .toArray(new CertificateChain2[certificateChains.size()]);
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

        ParsedMetadata rhs = (ParsedMetadata) obj;
        // The chain arrays are compared by element and order, using CertificateChain2.equals.
        return new EqualsBuilder()
                .append(this.mPackageName, rhs.mPackageName)
                .append(this.mVersionCode, rhs.mVersionCode)
                .append(this.mVersionName, rhs.mVersionName)
                .append(this.mCertificateChains, rhs.mCertificateChains)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.mPackageName)
                .append(this.mVersionCode)
                .append(this.mVersionName)
                .append(this.mCertificateChains)
                .toHashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ParsedMetadata{");
        sb.append("mPackageName='").append(mPackageName).append('\'');
        sb.append(", mVersionCode=").append(mVersionCode);
        sb.append(", mVersionName='").append(mVersionName).append('\'');
        // Arrays.toString calls each chain's toString, so the text nests down to hex digests.
        sb.append(", mCertificateChains=").append(Arrays.toString(mCertificateChains));
        sb.append('}');
        return sb.toString();
    }
}
