/*
 * Carries the outcome of a mobile verification as one boxed Boolean bound to the JSON key
 * mobileVerificationStatus. With no initializer, a missing key leaves null rather than false, and
 * toString then shows the fixed null text.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerMobileVerificationExecuteResponse {
    public static final String SERIALIZED_NAME_MOBILE_VERIFICATION_STATUS = null;
    @SerializedName("mobileVerificationStatus")
    private Boolean mobileVerificationStatus;

    static {
        // Runs once at class initialization and passes this class and a fixed number to
        // NativeBridge.
        NativeBridge.register(CustomerMobileVerificationExecuteResponse.class, 2251);
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(64598);
        }
        return obj.toString().replace(StringTable.decode(64599), StringTable.decode(64600));
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Returns the boxed value, which is null when never set, so unboxing it directly in a
     * condition would throw NullPointerException.
     */
    public Boolean isMobileVerificationStatus() {
        return mobileVerificationStatus;
    }

    public CustomerMobileVerificationExecuteResponse mobileVerificationStatus(Boolean bool) {
        this.mobileVerificationStatus = bool;
        return this;
    }

    public void setMobileVerificationStatus(Boolean bool) {
        this.mobileVerificationStatus = bool;
    }

    @Override
    public String toString() {
        return StringTable.decode(64601) + StringTable.decode(64602) + toIndentedString(mobileVerificationStatus)
                + StringTable.decode(64603) + StringTable.decode(64604);
    }
}
