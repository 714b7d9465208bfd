/*
 * Carries five text values, customer full name, total amount, bank name, fees and vat, mapped by
 * Gson to the JSON keys in the annotations. Each has a getter, a void setter and a chained writer
 * that returns the same instance. Nothing here parses the amounts or checks that totalAmount
 * agrees with fees and vat, so the strings stay exactly as received. equals, hashCode and toString
 * depend on all five current values.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LocalTransferCloseWalletValidateResponse {

    public static final String SERIALIZED_NAME_CUSTOMER_FULL_NAME = null;
    public static final String SERIALIZED_NAME_TOTAL_AMOUNT = null;
    public static final String SERIALIZED_NAME_BANK_NAME = null;
    public static final String SERIALIZED_NAME_FEES = null;
    public static final String SERIALIZED_NAME_VAT = null;

    static {
        // Runs once at class initialization, registering this class with its own fixed number
        // before any instance is made.
        NativeBridge.register(LocalTransferCloseWalletValidateResponse.class, 497);
    }

    @SerializedName("customerFullName")
    private String customerFullName;

    /**
     * Plain text, not a number. Comparing it with fees and vat, or doing any arithmetic with it,
     * means parsing it first, for example with BigDecimal.
     */
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("fees")
    private String fees;

    @SerializedName("vat")
    private String vat;

    /**
     * Builder-style writer that overwrites bankName and returns this so the other writers can be
     * chained on the same object.
     */
    public LocalTransferCloseWalletValidateResponse bankName(String bankName) {

        this.bankName = bankName;
        return this;
    }

    public LocalTransferCloseWalletValidateResponse customerFullName(String customerFullName) {

        this.customerFullName = customerFullName;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Reflective comparison of all five fields with their own equals, so responses that differ
        // only in, say, vat are unequal.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public LocalTransferCloseWalletValidateResponse fees(String fees) {

        this.fees = fees;
        return this;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public  String getFees() {
        return this.fees;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public  String getVat() {
        return this.vat;
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals. Setting any of them afterwards changes the
        // hash of an object already used as a key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public  void setVat(String vat) {
        this.vat = vat;
    }

    public LocalTransferCloseWalletValidateResponse totalAmount(String totalAmount) {

        this.totalAmount = totalAmount;
        return this;
    }

    public LocalTransferCloseWalletValidateResponse vat(String vat) {

        this.vat = vat;
        return this;
    }

    @Override
    public String toString() {

        // Assembles a decoded header, five labelled values each ended by the shared decoded
        // separator, and a decoded trailer, in the order name, total, bank, fees, vat.
        return StringTable.decode(61903) +
                StringTable.decode(61904) + toIndentedString(customerFullName) + StringTable.decode(61905) +
                StringTable.decode(61906) + toIndentedString(totalAmount) + StringTable.decode(61905) +
                StringTable.decode(61907) + toIndentedString(bankName) + StringTable.decode(61905) +
                StringTable.decode(61908) + toIndentedString(fees) + StringTable.decode(61905) +
                StringTable.decode(61909) + toIndentedString(vat) + StringTable.decode(61905) +
                StringTable.decode(61910);
    }

    /**
     * Null becomes a decoded marker. Other values have every literal occurrence of one decoded
     * fragment replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(61900);
        }
        return o.toString().replace(StringTable.decode(61901), StringTable.decode(61902));
    }

}
