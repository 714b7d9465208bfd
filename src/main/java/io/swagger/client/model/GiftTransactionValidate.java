/*
 * Carries the values a gift transaction is checked against: recipient mobile numbers, envelope id,
 * note, amount, currency, validity date id and account id. Gson binds each field to the JSON key
 * in its @SerializedName annotation. Every field has a fluent setter, a getter and a void setter
 * over one private value, and the list field also has an appender. equals and hashCode reflect
 * over all seven instance fields, and toString prints them in declaration order through
 * toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Gift Transaction Validate Model
 */
public class GiftTransactionValidate  {
  /**
   * Starts as an empty ArrayList, so addMobileNumbersItem works on a new instance. Duplicates are
   * kept: adding the same number twice leaves two entries.
   */
  @SerializedName("mobileNumbers")
  private List<String> mobileNumbers = new ArrayList<>();
  @SerializedName("envelopeId")
  private String envelopeId = null;
  @SerializedName("note")
  private String note = null;
  @SerializedName("amount")
  private String amount = null;
  @SerializedName("currency")
  private String currency = null;
  /**
   * validityDateId is a String, while accountId below is a boxed Integer; unboxing accountId to
   * int while it is still null throws NullPointerException.
   */
  @SerializedName("validityDateId")
  private String validityDateId = null;
  @SerializedName("accountId")
  private Integer accountId = null;

  /**
   * Keeps a reference to the caller's list rather than a copy, so the caller and this object share
   * one list.
   */
  public GiftTransactionValidate mobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
    return this;
  }

  /**
   * Appends with no null check, so it throws NullPointerException once mobileNumbers has been set
   * to null.
   */
  public GiftTransactionValidate addMobileNumbersItem(String mobileNumbersItem) {
    this.mobileNumbers.add(mobileNumbersItem);
    return this;
  }

   /**
   * Get mobileNumbers
   * @return mobileNumbers
  **/
  public List<String> getMobileNumbers() {
    return mobileNumbers;
  }

  public void setMobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
  }

  public GiftTransactionValidate envelopeId(String envelopeId) {
    this.envelopeId = envelopeId;
    return this;
  }

   /**
   * Get envelopeId
   * @return envelopeId
  **/
  public String getEnvelopeId() {
    return envelopeId;
  }

  public void setEnvelopeId(String envelopeId) {
    this.envelopeId = envelopeId;
  }

  public GiftTransactionValidate note(String note) {
    this.note = note;
    return this;
  }

   /**
   * Get note
   * @return note
  **/
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  /**
   * amount stays a String here as well, so no number format is checked or applied.
   */
  public GiftTransactionValidate amount(String amount) {
    this.amount = amount;
    return this;
  }

   /**
   * Amount
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public GiftTransactionValidate currency(String currency) {
    this.currency = currency;
    return this;
  }

   /**
   * Currency
   * @return currency
  **/
  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public GiftTransactionValidate validityDateId(String validityDateId) {
    this.validityDateId = validityDateId;
    return this;
  }

   /**
   * Get validityDateId
   * @return validityDateId
  **/
  public String getValidityDateId() {
    return validityDateId;
  }

  public void setValidityDateId(String validityDateId) {
    this.validityDateId = validityDateId;
  }

  public GiftTransactionValidate accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

   /**
   * Account Id
   * @return accountId
  **/
  public Integer getAccountId() {
    return accountId;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Reflection compares all seven fields, with mobileNumbers compared by List.equals, so the
    // same numbers in a different order make the objects unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so mutating a field after the object is stored in a
    // hash-based collection changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The text is a header piece, seven field lines each ended by entry 48745, then a closing
    // piece.
    sb.append(StringTable.decode(48743));
    sb.append(StringTable.decode(48744)).append(toIndentedString(mobileNumbers)).append(StringTable.decode(48745));
    sb.append(StringTable.decode(48746)).append(toIndentedString(envelopeId)).append(StringTable.decode(48745));
    sb.append(StringTable.decode(48747)).append(toIndentedString(note)).append(StringTable.decode(48745));
    sb.append(StringTable.decode(48748)).append(toIndentedString(amount)).append(StringTable.decode(48745));
    sb.append(StringTable.decode(48749)).append(toIndentedString(currency)).append(StringTable.decode(48745));
    sb.append(StringTable.decode(48750)).append(toIndentedString(validityDateId)).append(StringTable.decode(48745));
    sb.append(StringTable.decode(48751)).append(toIndentedString(accountId)).append(StringTable.decode(48745));
    sb.append(StringTable.decode(48752));
    return sb.toString();
  }

  public static final String SERIALIZED_NAME_MOBILE_NUMBERS = null;
  public static final String SERIALIZED_NAME_ENVELOPE_ID = null;
  public static final String SERIALIZED_NAME_NOTE = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_CURRENCY = null;
  public static final String SERIALIZED_NAME_VALIDITY_DATE_ID = null;
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;

  static {
    // Runs once, when the class is first initialized.
    NativeBridge.register(GiftTransactionValidate.class, 1075);
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field yields a fixed table string instead of a NullPointerException from calling
    // toString on null.
    if (o == null) {
      return StringTable.decode(48740);
    }
    return o.toString().replace(StringTable.decode(48741), StringTable.decode(48742));
  }

}
