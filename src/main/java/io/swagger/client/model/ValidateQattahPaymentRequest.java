/*
 * Request body whose six fields, a mix of Integer and String, are each mapped by Gson to the JSON
 * key on its annotation. Every field has a fluent method returning this, a plain setter and a
 * getter, so a request can be built in one chained expression. equals and hashCode compare all six
 * fields by reflection, and toString prints them in its own order rather than declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ValidateQattahPaymentRequest {
  public static final String SERIALIZED_NAME_ACCOUNT_INDEX         =null ;
  public static final String SERIALIZED_NAME_CREATOR_MOBILE_NUMBER         =null ;
  public static final String SERIALIZED_NAME_PAID_AMOUNT         =null ;
  public static final String SERIALIZED_NAME_PAYMENT_NOTE         =null ;
  public static final String SERIALIZED_NAME_PURPOSE_OF_PAYMENT         =null ;
  public static final String SERIALIZED_NAME_QATTAH_ID         =null ;
/**
 * The Integer fields are boxed, so an unset index, purpose or qattah id stays null, and Gson's
 * default settings leave null fields out of the JSON.
 */
@SerializedName("accountIndex")
  private Integer accountIndex;

  @SerializedName("creatorMobileNumber")
  private String creatorMobileNumber;

  /**
   * The amount travels as a String, not a number, so Gson writes it in quotes and no parsing or
   * rounding happens here; for example, "10.50" stays exactly that text.
   */
  @SerializedName("paidAmount")
  private String paidAmount;

  @SerializedName("paymentNote")
  private String paymentNote;

  @SerializedName("purposeOfPayment")
  private Integer purposeOfPayment;

  @SerializedName("qattahId")
  private Integer qattahId;

  static { NativeBridge.registerClass(ValidateQattahPaymentRequest.class, 557); }

  /**
   * Like the other fluent methods here, it sets one field and returns this, so calls such as
   * qattahId(1).accountIndex(0) can be chained in any order.
   */
  public ValidateQattahPaymentRequest accountIndex(Integer accountIndex) {
    this.accountIndex = accountIndex;
    return this;
  }

  /**
   * Any null field prints as a fixed table string; other values print their toString with one
   * table string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(10113);
    }
    return o.toString().replace(StringTable.get(10114), StringTable.get(10115));
  }

  @Override
  public boolean equals(Object o) {
	  // Compares all six fields by reflection. Boxed Integers compare by value, so qattahId 5
	  // equals another qattahId 5 even when they are different boxes.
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

  @Override
  public int hashCode() {
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public ValidateQattahPaymentRequest paidAmount(String paidAmount) {
    this.paidAmount = paidAmount;
    return this;
  }

  public ValidateQattahPaymentRequest paymentNote(String paymentNote) {
    this.paymentNote = paymentNote;
    return this;
  }

  public ValidateQattahPaymentRequest purposeOfPayment(Integer purposeOfPayment) {
    this.purposeOfPayment = purposeOfPayment;
    return this;
  }

  public ValidateQattahPaymentRequest qattahId(Integer qattahId) {
    this.qattahId = qattahId;
    return this;
  }
  /**
   * Sets the creator mobile number as plain text, and returns this so the call can sit anywhere in
   * a chain.
   */
  public ValidateQattahPaymentRequest creatorMobileNumber(String creatorMobileNumber) {
    this.creatorMobileNumber = creatorMobileNumber;
    return this;
  }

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
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(10116));
    // Prints qattahId first and accountIndex last, which differs from declaration order. The
    // separator string follows every one of the six fields, including the last.
    sb.append(StringTable.get(10117)).append(toIndentedString(qattahId));
    String separator = StringTable.get(10118);
    sb.append(separator);
    sb.append(StringTable.get(10119)).append(toIndentedString(creatorMobileNumber)).append(separator);
    sb.append(StringTable.get(10120)).append(toIndentedString(paidAmount)).append(separator);
    sb.append(StringTable.get(10121)).append(toIndentedString(purposeOfPayment)).append(separator);
    sb.append(StringTable.get(10122)).append(toIndentedString(paymentNote)).append(separator);
    sb.append(StringTable.get(10123)).append(toIndentedString(accountIndex)).append(separator);
    sb.append(StringTable.get(10124));
    return sb.toString();
  }

}
