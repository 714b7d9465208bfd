/*
 * Wraps the single iban string that Gson writes under the JSON key in its annotation. It can be
 * filled by a chained method or a void setter, with no check on the value. equals, hashCode and
 * toString depend only on this field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LocalTransferCloseWalletValidateRequest {

    /**
     * Null constant; the key Gson uses is the annotation literal "iban".
     */
    public static final String SERIALIZED_NAME_IBAN = null;

    static {
        // Registration call made once while the class initializes, with this class's own fixed
        // number.
        NativeBridge.register(LocalTransferCloseWalletValidateRequest.class, 2007);
    }

    @SerializedName("iban")
    private String iban;

    @Override
    public boolean equals(java.lang.Object o) {
        // Equal exactly when both iban values are equal or both are null.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public String getIban() {
        return iban;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LocalTransferCloseWalletValidateRequest iban(String iban) {

        this.iban = iban;
        return this;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    @Override
    public String toString() {

        // Decoded header, one labelled value with its separator, then a decoded trailer.
        return StringTable.decode(48817) +
                StringTable.decode(48818) + toIndentedString(iban) + StringTable.decode(48819) +
                StringTable.decode(48820);
    }

    /**
     * A null iban prints as a decoded marker. Any other value has each literal occurrence of one
     * decoded fragment replaced with another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(48814);
        }
        return o.toString().replace(StringTable.decode(48815), StringTable.decode(48816));
    }

}
