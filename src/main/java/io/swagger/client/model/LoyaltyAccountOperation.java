/*
 * Carries a mobile number and a type string that Gson maps to the JSON keys "mobileNumber" and
 * "type". type starts from a StringTable value at construction. An instance made with the no-arg
 * constructor, including one Gson creates when the key is absent, keeps that value until setType
 * or the chained type(...) replaces it. equals and hashCode compare every instance field by
 * reflection.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LoyaltyAccountOperation {
    public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
    public static final String SERIALIZED_NAME_TYPE = null;
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("type")
    private String type = StringTable.decode(75318);

    static {
        NativeBridge.register(LoyaltyAccountOperation.class, 1975);
    }

    public LoyaltyAccountOperation() {
    }

    /**
     * Null maps to a fixed table entry. Other values use their own toString, with every match of
     * one table entry swapped for another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(75319);
        }
        return obj.toString().replace(StringTable.decode(75320), StringTable.decode(75321));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LoyaltyAccountOperation mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override // java.lang.Object
    public String toString() {
        String header = StringTable.decode(75322);
        String firstLabel = StringTable.decode(75323);
        String firstValue = toIndentedString(this.mobileNumber);
        String separator = StringTable.decode(75324);
        // Fields appear as mobileNumber and then type, each followed by the same separator entry,
        // with a closing entry last.
        return header + firstLabel + firstValue + separator + StringTable.decode(75325) + toIndentedString(this.type) + separator + StringTable.decode(75326);
    }

    public LoyaltyAccountOperation type(String type) {
        this.type = type;
        return this;
    }
}
