/*
 * Value types for a signing certificate chain, serialized with Gson under snake_case keys. A chain
 * is an ordered array of identifiers, and each identifier holds the SHA-1 digests of a
 * certificate's public key and of its signature. Both classes compare and hash by array contents,
 * so two chains built from the same certificates in the same order are equal.
 */
package com.peltara.newsroom.investigation.apk;

import com.google.gson.annotations.SerializedName;
import com.peltara.utils.Hex;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents an ordered collection of {@link CertificateIdentifier2}.
 */
public final class CertificateChain2 {

    /**
     * Order follows the list given to the constructor; CertificateChainBuilder passes root first
     * and leaf last.
     */
    @SerializedName("certificate_identifiers")
    final public CertificateIdentifier2[] mCertificateIdentifiers;
    /**
     * Leaves the array null, which Gson can fill on deserialization; toString then prints "null"
     * for it.
     */
    public CertificateChain2() {
        this.mCertificateIdentifiers = null;
    }
    /**
     * toArray copies the list into a new array, so later changes to the list don't reach this
     * chain; a null list throws NullPointerException.
     */
    public CertificateChain2(List<CertificateIdentifier2> certificateIdentifiers) {
        // make a copy so that the collection held internally is immutable
        this.mCertificateIdentifiers = certificateIdentifiers.toArray(
                new CertificateIdentifier2[certificateIdentifiers.size()]
        );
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

        CertificateChain2 rhs = (CertificateChain2) obj;
        // EqualsBuilder compares object arrays element by element with each identifier's equals,
        // so array identity doesn't matter, only content and order.
        return new EqualsBuilder()
                .append(this.mCertificateIdentifiers, rhs.mCertificateIdentifiers)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes each element in order, which keeps hashCode consistent with the element-wise
        // equals above.
        return new HashCodeBuilder()
                .append(this.mCertificateIdentifiers)
                .toHashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CertificateChain{");
        sb.append("mCertificateIdentifiers=").append(Arrays.toString(mCertificateIdentifiers));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Represents a unique pair of Public Key & Signature of an X.509 certificate.
     */
    public static final class CertificateIdentifier2 {
        @SerializedName("public_key_sha1")
        final public byte[] mPublicKeySha1;
        @SerializedName("signature_sha1")
        final public byte[] mSignatureSha1;

        public CertificateIdentifier2() {
            this.mPublicKeySha1 = null;
            this.mSignatureSha1 = null;
        }
        /**
         * Either digest may be null; a null digest stays null rather than becoming an empty array.
         */
        public CertificateIdentifier2(byte[] publicKeySha1, byte[] signatureSha1) {
            // copy the array for the internal (immutable) property
            this.mPublicKeySha1 = publicKeySha1 == null ? null : publicKeySha1.clone();
            // copy the array for the internal (immutable) property
            this.mSignatureSha1 = signatureSha1 == null ? null : signatureSha1.clone();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CertificateIdentifier2.class != obj.getClass()) {
                return false;
            }

            CertificateIdentifier2 rhs = (CertificateIdentifier2) obj;
            // Arrays.equals compares bytes, and treats two null digests as equal.
            if (!Arrays.equals(this.mPublicKeySha1, rhs.mPublicKeySha1)) return false;
            if (!Arrays.equals(this.mSignatureSha1, rhs.mSignatureSha1)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Appends both byte arrays by content, so identifiers that are equal under equals also
            // hash alike.
            return new HashCodeBuilder(5527, 2803)
                    .append(this.mPublicKeySha1)
                    .append(this.mSignatureSha1)
                    .toHashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("CertificateIdentifier{");
            // Shows the digests in hex instead of the default array text.
            sb.append("mPublicKeySha1=").append(Hex.toHexString(mPublicKeySha1));
            sb.append(", mSignatureSha1=").append(Hex.toHexString(mSignatureSha1));
            sb.append('}');
            return sb.toString();
        }
    }
}
