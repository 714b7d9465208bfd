/*
 * Carries the data for an add-to-wallet request: a list of certificate strings, a nonce and a
 * nonce signature, each bound to a JSON key by @SerializedName. Certificates can be replaced whole
 * through setCertificates or certificates, or grown one at a time through addCertificatesItem. The
 * other fields use plain or chaining setters, and equals, hashCode and toString read all three
 * fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardAddToWallet
{
    /**
     * Starts as an empty ArrayList, so when Gson builds the object through its no-argument
     * constructor and the JSON lacks this key, the list stays empty rather than null.
     */
    @SerializedName("certificates")
    private List<String> certificates = new ArrayList<>();

    @SerializedName("nonce")
    private String nonce;

    @SerializedName("nonceSignature")
    private String nonceSignature;

    /**
     * Appends to whatever list the field holds now; if a setter stored null or an unmodifiable
     * list, this add throws instead.
     */
    public BrasafenCardAddToWallet addCertificatesItem(String certificatesItem)
    {
        certificates.add(certificatesItem);
        return this;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it show up in equals,
     * hashCode and toString.
     */
    public List<String> getCertificates()
    {
        return certificates;
    }

    public String getNonce()
    {
        return nonce;
    }

    public String getNonceSignature()
    {
        return nonceSignature;
    }

    @Override
    public boolean equals(Object obj)
    {
        return EqualsBuilder.reflectionEquals(this,obj);
    }

        /**
         * Keeps the caller's list by reference, so later changes to that list also change this
         * model.
         */
        public BrasafenCardAddToWallet certificates(List<String> certificates)
    {
        this.certificates = certificates;
        return this;
    }

    public static final String SERIALIZED_NAME_CERTIFICATES = null;

    public static final String SERIALIZED_NAME_NONCE = null;

    public static final String SERIALIZED_NAME_NONCE_SIGNATURE = null;

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(25373);
        }
        return obj.toString().replace(StringTable.decode(25374), StringTable.decode(25375));
    }

    public BrasafenCardAddToWallet nonce(String nonce)
    {
        this.nonce = nonce;
        return this;
    }

    public BrasafenCardAddToWallet nonceSignature(String nonceSignature)
    {
        this.nonceSignature = nonceSignature;
        return this;
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setCertificates(List<String> certificates)
    {
        this.certificates = certificates;
    }

    public void setNonce(String nonce)
    {
        this.nonce = nonce;
    }

    public void setNonceSignature(String nonceSignature)
    {
        this.nonceSignature = nonceSignature;
    }

    @Override
    public String toString() {
        return StringTable.decode(25376) 
            + StringTable.decode(25377) + toIndentedString(certificates) + StringTable.decode(25378) 
            + StringTable.decode(25379) + toIndentedString(nonce) + StringTable.decode(25378) 
            + StringTable.decode(25380) + toIndentedString(nonceSignature) + StringTable.decode(25378) 
            + StringTable.decode(25381);
    }

    static
    {
        NativeBridge.register(BrasafenCardAddToWallet.class, 1498);
    }
}
