/*
 * Carries three text values, the customer's full name, a total amount and a purpose of transfer,
 * which Gson maps to the JSON keys named in the annotations. Each field can be written by a
 * chained method that returns the same instance or by a void setter, and read through a getter.
 * Nothing is parsed or validated, so totalAmount stays exactly as received. equals, hashCode and
 * toString all work from the current field values.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LocalTransferCloseWalletInfoResponse {

    /**
     * These three constants are null. Gson takes the keys from the annotation literals, not from
     * these names.
     */
    public static final String SERIALIZED_NAME_CUSTOMER_FULL_NAME = null;
    public static final String SERIALIZED_NAME_TOTAL_AMOUNT = null;
    public static final String SERIALIZED_NAME_PURPOSE_OF_TRANSFER = null;

    static {
        // Static initializer that runs once when the class is first initialized, passing this
        // class and a fixed number of its own to the registration call.
        NativeBridge.register(LocalTransferCloseWalletInfoResponse.class, 1466);
    }

    @SerializedName("customerFullName")
    private String customerFullName;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("purposeOfTransfer")
    private String purposeOfTransfer;

    public LocalTransferCloseWalletInfoResponse customerFullName(String customerFullName) {

        this.customerFullName = customerFullName;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Reflection compares the three fields with their own equals methods, so two responses
        // match only when name, total and purpose are all equal, with null matching only null.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public  String getCustomerFullName() {
        return this.customerFullName;
    }

    public  String getPurposeOfTransfer() {
        return this.purposeOfTransfer;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because it hashes the same three fields. A change made through
        // any setter after the object has been placed in a hash-based collection strands it under
        // its old hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LocalTransferCloseWalletInfoResponse purposeOfTransfer(String purposeOfTransfer) {

        this.purposeOfTransfer = purposeOfTransfer;
        return this;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }
    public void setPurposeOfTransfer(String purposeOfTransfer) {
        this.purposeOfTransfer = purposeOfTransfer;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public LocalTransferCloseWalletInfoResponse totalAmount(String totalAmount) {

        this.totalAmount = totalAmount;
        return this;
    }

    @Override
    public String toString() {

        // Joins a decoded header, then for each field a decoded label, its value and one shared
        // decoded separator, and finally a decoded closing piece. Unset fields show the marker
        // that toIndentedString returns for null.
        return StringTable.decode(38254) +
                StringTable.decode(38255) + toIndentedString(customerFullName) + StringTable.decode(38256) +
                StringTable.decode(38257) + toIndentedString(totalAmount) + StringTable.decode(38256) +
                StringTable.decode(38258) + toIndentedString(purposeOfTransfer) + StringTable.decode(38256) +
                StringTable.decode(38259);
    }

    /**
     * Guards against null by returning a decoded marker. Otherwise it replaces every literal
     * occurrence of one decoded fragment in the value's text with another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(38251);
        }
        return o.toString().replace(StringTable.decode(38252), StringTable.decode(38253));
    }

}
