/*
 * Holds the details of one gift transaction as a plain data object that Gson reads from and writes
 * to JSON under the keys in the @SerializedName annotations. Each field has a fluent setter that
 * returns this, a getter and a void setter, and all three touch the same private field with no
 * checks. equals and hashCode work by reflection over the instance fields. toString joins
 * StringTable pieces with each field's text after passing that text through toIndentedString. The
 * static initializer calls NativeBridge.register once, when the class is first initialized.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Gift Transaction Detail Model
 */
public class GiftTransactionDetail  {
  /**
   * Every field starts as null, so an instance made with new returns null from each getter until a
   * value is set.
   */
  @SerializedName("beneficiaryName")
  private String beneficiaryName = null;
  @SerializedName("beneficiaryMobileNumber")
  private String beneficiaryMobileNumber = null;
  @SerializedName("amount")
  private String amount = null;
  @SerializedName("currency")
  private String currency = null;
  @SerializedName("giftEnvelope")
  private GiftEnvelope giftEnvelope = null;
  @SerializedName("note")
  private String note = null;
  @SerializedName("shareText")
  private String shareText = null;

  /**
   * Fluent form of setBeneficiaryName: it assigns the value and returns this, so calls chain, as
   * in new GiftTransactionDetail().beneficiaryName(n).amount(a).currency(c).
   */
  public GiftTransactionDetail beneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
    return this;
  }

   /**
   * Beneficiary Name
   * @return beneficiaryName
  **/
  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  public void setBeneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
  }

  public GiftTransactionDetail beneficiaryMobileNumber(String beneficiaryMobileNumber) {
    this.beneficiaryMobileNumber = beneficiaryMobileNumber;
    return this;
  }

   /**
   * Beneficiary Mobile Number
   * @return beneficiaryMobileNumber
  **/
  public String getBeneficiaryMobileNumber() {
    return beneficiaryMobileNumber;
  }

  public void setBeneficiaryMobileNumber(String beneficiaryMobileNumber) {
    this.beneficiaryMobileNumber = beneficiaryMobileNumber;
  }

  public GiftTransactionDetail amount(String amount) {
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

  public GiftTransactionDetail currency(String currency) {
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

  public GiftTransactionDetail giftEnvelope(GiftEnvelope giftEnvelope) {
    this.giftEnvelope = giftEnvelope;
    return this;
  }

   /**
   * Get giftEnvelope
   * @return giftEnvelope
  **/
  public GiftEnvelope getGiftEnvelope() {
    return giftEnvelope;
  }

  public void setGiftEnvelope(GiftEnvelope giftEnvelope) {
    this.giftEnvelope = giftEnvelope;
  }

  public GiftTransactionDetail note(String note) {
    this.note = note;
    return this;
  }

   /**
   * Note
   * @return note
  **/
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public GiftTransactionDetail shareText(String shareText) {
    this.shareText = shareText;
    return this;
  }

   /**
   * Get shareText
   * @return shareText
  **/
  public String getShareText() {
    return shareText;
  }

  public void setShareText(String shareText) {
    this.shareText = shareText;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares every non-static, non-transient field by reflection, so two instances with equal
    // values in all seven fields are equal. The static SERIALIZED_NAME constants play no part, and
    // a null argument gives false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same reflected fields that equals compares, so equal objects get equal hash
    // codes. Changing a field on an object already used as a HashMap key or HashSet member changes
    // its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The text is a header piece, then one line per field in declaration order, then a closing
    // piece; the same entry 42424 ends every field line.
    sb.append(StringTable.decode(42422));
    sb.append(StringTable.decode(42423)).append(toIndentedString(beneficiaryName)).append(StringTable.decode(42424));
    sb.append(StringTable.decode(42425)).append(toIndentedString(beneficiaryMobileNumber)).append(StringTable.decode(42424));
    sb.append(StringTable.decode(42426)).append(toIndentedString(amount)).append(StringTable.decode(42424));
    sb.append(StringTable.decode(42427)).append(toIndentedString(currency)).append(StringTable.decode(42424));
    sb.append(StringTable.decode(42428)).append(toIndentedString(giftEnvelope)).append(StringTable.decode(42424));
    sb.append(StringTable.decode(42429)).append(toIndentedString(note)).append(StringTable.decode(42424));
    sb.append(StringTable.decode(42430)).append(toIndentedString(shareText)).append(StringTable.decode(42424));
    sb.append(StringTable.decode(42431));
    return sb.toString();
  }

  public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
  public static final String SERIALIZED_NAME_BENEFICIARY_MOBILE_NUMBER = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_CURRENCY = null;
  public static final String SERIALIZED_NAME_GIFT_ENVELOPE = null;
  public static final String SERIALIZED_NAME_NOTE = null;
  public static final String SERIALIZED_NAME_SHARE_TEXT = null;

  static {
    // Runs once, when the JVM first initializes the class, before any instance can exist.
    NativeBridge.register(GiftTransactionDetail.class, 991);
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as a fixed table string instead of calling toString on null, which
    // would throw NullPointerException.
    if (o == null) {
      return StringTable.decode(42419);
    }
    // String.replace swaps every occurrence of the first table string for the second throughout
    // the value's toString text and changes nothing else.
    return o.toString().replace(StringTable.decode(42420), StringTable.decode(42421));
  }

}
