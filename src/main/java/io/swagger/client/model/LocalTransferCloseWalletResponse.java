/*
 * Wraps the single paymentReference string that Gson reads from the JSON key named in its
 * annotation. The value can be set by a chained method that returns this or by a void setter, and
 * read by a getter. equals and hashCode depend only on that one field, and toString prints it
 * between decoded header and trailer pieces.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LocalTransferCloseWalletResponse {

    /**
     * Null, like every constant of this kind; Gson uses the annotation literal for the key.
     */
    public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null;

    static {
        // One-time registration during class initialization, with a number fixed for this class.
        NativeBridge.register(LocalTransferCloseWalletResponse.class, 1769);
    }

    @SerializedName("paymentReference")
    private String paymentReference;

    @Override
    public boolean equals(java.lang.Object o) {
        // With a single field, two responses are equal exactly when their payment references are
        // equal, or when both references are null.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LocalTransferCloseWalletResponse paymentReference(String paymentReference) {

        this.paymentReference = paymentReference;
        return this;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    @Override
    public String toString() {

        // A decoded header, a label, the value through toIndentedString and a separator, then a
        // decoded trailer.
        return StringTable.decode(52428) +
                StringTable.decode(52429) + toIndentedString(paymentReference) + StringTable.decode(52430) +
                StringTable.decode(52431);
    }

    /**
     * Returns a decoded marker for null. Otherwise it replaces every occurrence of one decoded
     * fragment with another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(52425);
        }
        return o.toString().replace(StringTable.decode(52426), StringTable.decode(52427));
    }

}
