/*
 * Groups six request values as a Gson-mapped object whose @SerializedName keys name the JSON
 * properties: an Integer id, a mobile number, a text amount, an Integer purpose value, a note and
 * an Integer account index. Callers fill it by chaining the fluent methods, each of which assigns
 * one field and returns this, or through the void setters. No field has a default, so any value
 * left unset stays null.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QattahPaymentRequest {

        static { NativeBridge.register(QattahPaymentRequest.class, 492); }

    public static final String SERIALIZED_NAME_QATTAH_ID = null
        ;

    @SerializedName("qattahId")
    private Integer qattahId;

    public static final String SERIALIZED_NAME_CREATOR_MOBILE_NUMBER = null
        ;

    @SerializedName("creatorMobileNumber")
    private String creatorMobileNumber;

    public static final String SERIALIZED_NAME_PAID_AMOUNT = null
        ;

    /**
     * Amount carried as text, so it is kept exactly as given. Nothing here checks its format or
     * sign.
     */
    @SerializedName("paidAmount")
    private String paidAmount;

    public static final String SERIALIZED_NAME_PURPOSE_OF_PAYMENT = null
        ;

    @SerializedName("purposeOfPayment")
    private Integer purposeOfPayment;

    public static final String SERIALIZED_NAME_PAYMENT_NOTE = null
        ;

    @SerializedName("paymentNote")
    private String paymentNote;

    public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null
        ;

    /**
     * Integer with no range check in this class; whatever the caller sets, including null or a
     * negative number, is kept as is.
     */
    @SerializedName("accountIndex")
    private Integer accountIndex;

    /**
     * Fluent form of setAccountIndex. It returns this so calls such as new
     * QattahPaymentRequest().qattahId(7).accountIndex(0) chain.
     */
    public QattahPaymentRequest accountIndex(Integer accountIndex) {
        this.accountIndex = accountIndex;
        return this;
    }

    public QattahPaymentRequest creatorMobileNumber(String creatorMobileNumber) {
        this.creatorMobileNumber = creatorMobileNumber;
        return this;
    }

    /**
     * Commons Lang reflection compares all six fields, so two requests built with the same values
     * are equal; the result is false for null.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public Integer getAccountIndex() {
        return accountIndex;
    }
    public String getCreatorMobileNumber() {
        return creatorMobileNumber;
    }
    public String getPaidAmount() {
        return paidAmount;
    }
    public String getPaymentNote() {
        return paymentNote;
    }
    public Integer getPurposeOfPayment() {
        return purposeOfPayment;
    }
    public Integer getQattahId() {
        return qattahId;
    }

    /**
     * Derived from the same six fields as equals, so requests that are equal hash alike. A change
     * to any field changes the hash.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public QattahPaymentRequest paidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    public QattahPaymentRequest paymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
        return this;
    }

    public QattahPaymentRequest purposeOfPayment(Integer purposeOfPayment) {
        this.purposeOfPayment = purposeOfPayment;
        return this;
    }

    public QattahPaymentRequest qattahId(Integer qattahId) {
        this.qattahId = qattahId;
        return this;
    }

    /**
     * Void setter counterpart of accountIndex(...). Null is accepted and clears the value.
     */
    public void setAccountIndex(Integer accountIndex) {
        this.accountIndex = accountIndex;
    }

    public void setCreatorMobileNumber(String creatorMobileNumber) {
        this.creatorMobileNumber = creatorMobileNumber;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
    }

    public void setPurposeOfPayment(Integer purposeOfPayment) {
        this.purposeOfPayment = purposeOfPayment;
    }

    public void setQattahId(Integer qattahId) {
        this.qattahId = qattahId;
    }

    @Override
    public String toString()  {
        // Concatenates a header piece, then, for each of the six fields in declaration order, a
        // label piece, the field's text from toIndentedString and a separator piece, then a
        // closing piece, all fetched from StringTable by constant index.
        return StringTable.decode(73365)
            + StringTable.decode(73366) + toIndentedString(qattahId) + StringTable.decode(73367)
            + StringTable.decode(73368) + toIndentedString(creatorMobileNumber) + StringTable.decode(73367)
            + StringTable.decode(73369) + toIndentedString(paidAmount) + StringTable.decode(73367)
            + StringTable.decode(73370) + toIndentedString(purposeOfPayment) + StringTable.decode(73367)
            + StringTable.decode(73371) + toIndentedString(paymentNote) + StringTable.decode(73367)
            + StringTable.decode(73372) + toIndentedString(accountIndex) + StringTable.decode(73367)
            + StringTable.decode(73373);
    }

    /**
     * Null becomes a fixed piece. Other values use their own toString with every literal
     * occurrence of one fixed piece replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(73362);
        }
        return o.toString().replace(StringTable.decode(73363), StringTable.decode(73364));
    }
}
