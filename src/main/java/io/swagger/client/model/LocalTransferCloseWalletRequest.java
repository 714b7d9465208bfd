/*
 * Carries the five text values sent to close a wallet by transfer: iban, beneficiary name, amount,
 * fees and vat. Gson serializes them under the keys in the annotations. Values go in through
 * chained methods that return the same instance or through void setters, and come out through
 * getters, with no parsing, trimming or checking anywhere. amount, fees and vat stay separate
 * strings and are never added together here. equals, hashCode and toString read whatever the
 * fields hold when they are called.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LocalTransferCloseWalletRequest {

    public static final String SERIALIZED_NAME_IBAN = null;
    public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
    public static final String SERIALIZED_NAME_AMOUNT = null;
    public static final String SERIALIZED_NAME_FEES = null;
    public static final String SERIALIZED_NAME_VAT = null;

    static {
        // Executes once at class initialization, before any instance exists, handing this class
        // and its own fixed number to the registration call.
        NativeBridge.register(LocalTransferCloseWalletRequest.class, 807);
    }

    /**
     * Stored exactly as given. No format, length or checksum test is applied, so any string,
     * including an empty one or null, is sent.
     */
    @SerializedName("iban")
    private String iban;

    @SerializedName("beneficiaryName")
    private String beneficiaryName;

    /**
     * Kept as text rather than a number so the exact characters supplied reach the JSON unchanged.
     * A value such as "10.50" is not rewritten as 10.5.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("fees")
    private String fees;

    @SerializedName("vat")
    private String vat;

    /**
     * Builder-style writer: it overwrites amount and returns this so further calls such as
     * fees(...) and vat(...) can follow in one expression.
     */
    public LocalTransferCloseWalletRequest amount(String amount) {

        this.amount = amount;
        return this;
    }

    public LocalTransferCloseWalletRequest beneficiaryName(String beneficiaryName) {

        this.beneficiaryName = beneficiaryName;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Field-by-field reflective comparison over all five values, which come back false for
        // null or an unrelated type.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public LocalTransferCloseWalletRequest fees(String fees) {

        this.fees = fees;
        return this;
    }

    public  String getAmount() {
        return this.amount;
    }

    public  String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public  String getFees() {
        return this.fees;
    }

    public String getIban() {
        return iban;
    }

    public  String getVat() {
        return this.vat;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares. Mutating any of them alters the hash
        // of an object already stored in a HashMap or HashSet.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LocalTransferCloseWalletRequest iban(String iban) {

        this.iban = iban;
        return this;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    @Override
    public String toString() {

        // Concatenates a decoded header, five labelled values each followed by the same decoded
        // separator, and a decoded trailer, in declaration order from iban through vat.
        return StringTable.decode(3247) +
                StringTable.decode(3248) + toIndentedString(iban) + StringTable.decode(3249) +
                StringTable.decode(3250) + toIndentedString(beneficiaryName) + StringTable.decode(3249) +
                StringTable.decode(3251) + toIndentedString(amount) + StringTable.decode(3249) +
                StringTable.decode(3252) + toIndentedString(fees) + StringTable.decode(3249) +
                StringTable.decode(3253) + toIndentedString(vat) + StringTable.decode(3249) +
                StringTable.decode(3254);
    }

    /**
     * Null fields print as a decoded marker instead of throwing. Other values have every literal
     * occurrence of one decoded fragment swapped for another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(3244);
        }
        return o.toString().replace(StringTable.decode(3245), StringTable.decode(3246));
    }

    public LocalTransferCloseWalletRequest vat(String vat) {

        this.vat = vat;
        return this;
    }

}
