/*
 * Holds a request id, a mobile number, a beneficiary name, an amount, a customer note, two image
 * strings, and a source account given both as an id and as a nested CustomerAccount. Gson maps
 * each field to its JSON key, and code can fill it through setters or chained same-named methods
 * that return this, then read it through getters. equals and hashCode compare every instance field
 * by reflection, with nested sourceAccount compared through its own equals and hashCode. toString
 * lists the fields in a fixed, hand-written order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MoneyRequestTransaction {
  @SerializedName("imageUrl")
  private String imageUrl;

  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  @SerializedName("beneficiaryName")
  private String beneficiaryName;
  /**
   * Null until set. Reflective equals and hashCode defer to CustomerAccount's own equals and
   * hashCode here, so that class decides whether two transactions holding different account
   * objects count as equal.
   */
  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  /**
   * Null fields become a fixed table string. For non-null values, every occurrence of one table
   * string is replaced by another, and this applies to nested values such as sourceAccount as well
   * as to simple fields.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(24031);
    }
    return o.toString().replace(StringTable.decode(24032), StringTable.decode(24033));
  }

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  /**
   * Boxed Integer, so null and 0 are distinct for equals; Gson by default leaves null fields out
   * of the JSON it writes.
   */
  @SerializedName("accountId")
  private Integer accountId;

  public static final String SERIALIZED_NAME_AMOUNT = null;
  @SerializedName("customerNote")
  private String customerNote;
  @SerializedName("image")
  private String image;

  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;
  public static final String SERIALIZED_NAME_REQUEST_ID = null;
  @SerializedName("mobileNumber")
  private String mobileNumber;
  /**
   * Kept as text, so no rounding or parsing happens here, and "5" and "5.0" are unequal.
   */
  @SerializedName("amount")
  private String amount;
  public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;

  public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
  @SerializedName("requestId")
  private String requestId;

  public static final String SERIALIZED_NAME_IMAGE = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;

  /**
   * Like setAccountId but returns this, so calls chain, e.g. new
   * MoneyRequestTransaction().requestId(r).accountId(7).amount(a).
   */
  public MoneyRequestTransaction accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

  public MoneyRequestTransaction amount(String amount) {
    this.amount = amount;
    return this;
  }

  public MoneyRequestTransaction customerNote(String customerNote) {
    this.customerNote = customerNote;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares all instance fields, so a field added later joins the comparison without
    // edits here.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get accountId
   @return accountId
  **/
  public Integer getAccountId() {
    return accountId;
  }

  /**
   * Get amount
   @return amount
  **/
  public String getAmount() {
    return amount;
  }

  /**
   * Get beneficiaryName
   @return beneficiaryName
  **/
  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  /**
   * Get customerNote
   @return customerNote
  **/
  public String getCustomerNote() {
    return customerNote;
  }

  /**
   * Get image
   @return image
  **/
  public String getImage() {
    return image;
  }

  /**
   * Get imageUrl
   @return imageUrl
  **/
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Get mobileNumber
   @return mobileNumber
  **/
  public String getMobileNumber() {
    return mobileNumber;
  }

  /**
   * Get requestId
   @return requestId
  **/
  public String getRequestId() {
    return requestId;
  }

  /**
   * Get sourceAccount
   @return sourceAccount
  **/
  public CustomerAccount getSourceAccount() {
    return sourceAccount;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike. Because fields are mutable,
    // changing one after the object is used as a HashMap key hides it from lookup.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MoneyRequestTransaction image(String image) {
    this.image = image;
    return this;
  }

  public MoneyRequestTransaction imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public MoneyRequestTransaction mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public MoneyRequestTransaction requestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Set accountId
   @param accountId 
  **/
  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  /**
   * Set amount
   @param amount 
  **/
  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * Set customerNote
   @param customerNote 
  **/
  public void setCustomerNote(String customerNote) {
    this.customerNote = customerNote;
  }

  /**
   * Set image
   @param image 
  **/
  public void setImage(String image) {
    this.image = image;
  }

  /**
   * Set imageUrl
   @param imageUrl 
  **/
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Set mobileNumber
   @param mobileNumber 
  **/
  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  /**
   * Set requestId
   @param requestId 
  **/
  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  /**
   * Set sourceAccount
   @param sourceAccount 
  **/
  public void setSourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
  }

  public MoneyRequestTransaction sourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
    return this;
  }

  @Override
  public String toString() {
    // The order is fixed here: requestId, accountId, sourceAccount, mobileNumber, beneficiaryName,
    // image, imageUrl, amount, customerNote. Each field comes after its own label and before the
    // shared separator string 24036, so a new field shows up only if it is added here.
    return StringTable.decode(24034) + StringTable.decode(24035) + toIndentedString(requestId) + StringTable.decode(24036) + StringTable.decode(24037) + toIndentedString(accountId) + StringTable.decode(24036) + StringTable.decode(24038) + toIndentedString(sourceAccount) + StringTable.decode(24036) + StringTable.decode(24039) + toIndentedString(mobileNumber) + StringTable.decode(24036) + StringTable.decode(24040) + toIndentedString(beneficiaryName) + StringTable.decode(24036) + StringTable.decode(24041) + toIndentedString(image) + StringTable.decode(24036) + StringTable.decode(24042) + toIndentedString(imageUrl) + StringTable.decode(24036) + StringTable.decode(24043) + toIndentedString(amount) + StringTable.decode(24036) + StringTable.decode(24044) + toIndentedString(customerNote) + StringTable.decode(24036) + StringTable.decode(24045);
  }

  static {
    // Runs once, at first initialization of the class.
    NativeBridge.register(MoneyRequestTransaction.class, 438);
  }
}
