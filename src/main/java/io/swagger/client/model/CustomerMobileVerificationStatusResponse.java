/*
 * Holds a mobile-verification status reply as six Gson-bound fields: a Boolean status, four
 * strings and a list of CustomerMobileVerificationOption entries. Values arrive through JSON
 * binding by the @SerializedName keys, through plain setters, or through fluent methods that
 * return the same instance for chaining. equals and hashCode both read the instance fields by
 * reflection, so they agree with each other but change whenever a field changes. toString lists
 * the fields in its own fixed order, each passed through toIndentedString, with labels and
 * separators taken from StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerMobileVerificationStatusResponse {
    public static final String SERIALIZED_NAME_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_DESCRIPTION_HIGHLIGHT = null;
    public static final String SERIALIZED_NAME_MOBILE_VERIFICATION_OPTIONS = null;
    public static final String SERIALIZED_NAME_MOBILE_VERIFICATION_STATUS = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    public static final String SERIALIZED_NAME_VERIFICATION_AVAILABLE_TIME = null;

    static {
        // Runs once when the class is first initialized, handing this class and the number 755 to
        // NativeBridge before any instance exists.
        NativeBridge.register(CustomerMobileVerificationStatusResponse.class, 755);
    }

    @SerializedName("description")
    private String description;
    @SerializedName("descriptionHighlight")
    private String descriptionHighlight;
    /**
     * Boxed Boolean, so it has three states; null is the starting value, and unboxing it straight
     * into a boolean would throw NullPointerException.
     */
    @SerializedName("mobileVerificationStatus")
    private Boolean mobileVerificationStatus;
    @SerializedName("title")
    private String title;
    @SerializedName("verificationAvailableTime")
    private String verificationAvailableTime;
    @SerializedName("mobileVerificationOptions")
    private List<CustomerMobileVerificationOption> mobileVerificationOptions = new ArrayList<>();

    public CustomerMobileVerificationStatusResponse() {
    }

    /**
     * Formats one field for toString: null yields a fixed StringTable entry instead of throwing,
     * and any other value yields its toString with every occurrence of one table entry replaced by
     * another, so text from nested objects and lists is rewritten the same way.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(66125);
        }
        return obj.toString().replace(StringTable.decode(66126), StringTable.decode(66127));
    }

    /**
     * Appends one option, first recreating the list if a setter or JSON binding left it null; a
     * null item is appended as is. Because the list setters keep the caller's list reference, this
     * can also grow a list the caller still holds.
     */
    public CustomerMobileVerificationStatusResponse addMobileVerificationOptionsItem(CustomerMobileVerificationOption mobileVerificationOptionsItem) {
        if (this.mobileVerificationOptions == null) {
            this.mobileVerificationOptions = new ArrayList<>();
        }
        this.mobileVerificationOptions.add(mobileVerificationOptionsItem);
        return this;
    }

    public CustomerMobileVerificationStatusResponse description(String description) {
        this.description = description;
        return this;
    }

    public CustomerMobileVerificationStatusResponse descriptionHighlight(String descriptionHighlight) {
        this.descriptionHighlight = descriptionHighlight;
        return this;
    }

    /**
     * Compares every non-static, non-transient field reflectively, the options list by its own
     * element-wise equals, so two responses match only when all six values match.
     */
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescriptionHighlight() {
        return this.descriptionHighlight;
    }

    public List<CustomerMobileVerificationOption> getMobileVerificationOptions() {
        return this.mobileVerificationOptions;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVerificationAvailableTime() {
        return this.verificationAvailableTime;
    }

    /**
     * Reflective like equals, so equal objects share a hash; changing any field after putting the
     * object in a hash-based collection leaves it stored under a stale hash.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Boolean isMobileVerificationStatus() {
        return this.mobileVerificationStatus;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes by either side are seen
     * by both; null is accepted and a later add call rebuilds the list.
     */
    public CustomerMobileVerificationStatusResponse mobileVerificationOptions(List<CustomerMobileVerificationOption> mobileVerificationOptions) {
        this.mobileVerificationOptions = mobileVerificationOptions;
        return this;
    }

    public CustomerMobileVerificationStatusResponse mobileVerificationStatus(Boolean mobileVerificationStatus) {
        this.mobileVerificationStatus = mobileVerificationStatus;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionHighlight(String descriptionHighlight) {
        this.descriptionHighlight = descriptionHighlight;
    }

    public void setMobileVerificationOptions(List<CustomerMobileVerificationOption> mobileVerificationOptions) {
        this.mobileVerificationOptions = mobileVerificationOptions;
    }

    public void setMobileVerificationStatus(Boolean mobileVerificationStatus) {
        this.mobileVerificationStatus = mobileVerificationStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerificationAvailableTime(String verificationAvailableTime) {
        this.verificationAvailableTime = verificationAvailableTime;
    }

    public CustomerMobileVerificationStatusResponse title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Concatenates a header, then for each field a label, its formatted value and the shared
     * lineEnd separator, in the order status, title, descriptionHighlight, description,
     * verificationAvailableTime, options, and finishes with a closing entry; lineEnd is decoded
     * once and reused for all six fields.
     */
    @Override
    public String toString() {
        String header = StringTable.decode(66128);
        String firstLabel = StringTable.decode(66129);
        String firstValue = toIndentedString(this.mobileVerificationStatus);
        String lineEnd = StringTable.decode(66130);
        return header + firstLabel + firstValue + lineEnd + StringTable.decode(66131) + toIndentedString(this.title) + lineEnd + StringTable.decode(66132) + toIndentedString(this.descriptionHighlight) + lineEnd + StringTable.decode(66133) + toIndentedString(this.description) + lineEnd + StringTable.decode(66134) + toIndentedString(this.verificationAvailableTime) + lineEnd + StringTable.decode(66135) + toIndentedString(this.mobileVerificationOptions) + lineEnd + StringTable.decode(66136);
    }

    public CustomerMobileVerificationStatusResponse verificationAvailableTime(String verificationAvailableTime) {
        this.verificationAvailableTime = verificationAvailableTime;
        return this;
    }
}
