/*
 * Holds one money request as a plain data object that Gson reads from and writes to JSON, each
 * field bound to a JSON key by its @SerializedName annotation. Fields are set through void setters
 * or through same-named methods that return this so calls can be chained, and read through
 * getters. Equality and hash code come from reflection over every instance field. toString builds
 * its text from table strings and a hand-written list of fields, each passed through
 * toIndentedString. The class calls NativeBridge.register once, when it is first initialized.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MoneyRequestDetail {
  /**
   * amount is kept as text, not a number, so no parsing or rounding happens here, and equals
   * compares it character by character: "10" and "10.00" count as different.
   */
  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_DIRECTION = null;
  @SerializedName("beneficiaryMobileNumber")
  private String beneficiaryMobileNumber;
  /**
   * Starts as an empty list rather than null, so getAvailableActions on a fresh object returns an
   * empty list; Gson may replace it with the list it reads.
   */
  @SerializedName("availableActions")
  private List<MoneyRequestTransactionAction> availableActions = new ArrayList<>();

  public static final String SERIALIZED_NAME_AVAILABLE_ACTIONS = null;
  public static final String SERIALIZED_NAME_DATE = null;
  @SerializedName("beneficiaryName")
  private String beneficiaryName;
  @SerializedName("direction")
  private String direction;
  @SerializedName("date")
  private String date;
  public static final String SERIALIZED_NAME_BENEFICIARY_MOBILE_NUMBER = null;
  @SerializedName("imageUrl")
  private String imageUrl;
  @SerializedName("beneficiaryImageUrl")
  private String beneficiaryImageUrl;

  public static final String SERIALIZED_NAME_BENEFICIARY_IMAGE_URL = null;
  public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
  public static final String SERIALIZED_NAME_NOTE = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  @SerializedName("note")
  private String note;
  @SerializedName("status")
  private String status;

  public static final String SERIALIZED_NAME_STATUS = null;
  public static final String SERIALIZED_NAME_REQUEST_ID = null;
  @SerializedName("requestId")
  private String requestId;

  /**
   * Turns a field into text for toString. A null field yields a fixed table string instead of
   * calling toString on null, which would throw NullPointerException. For a non-null value,
   * String.replace swaps every occurrence of one table string for another in the value's own text,
   * and this also applies to nested values such as the availableActions list.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(6882);
    }
    return o.toString().replace(StringTable.decode(6883), StringTable.decode(6884));
  }

  public static final String SERIALIZED_NAME_AMOUNT = null;

  /**
   * Same effect as setAmount but returns this, so settings chain, e.g. new
   * MoneyRequestDetail().amount(a).note(n).
   */
  public MoneyRequestDetail amount(String amount) {
    this.amount = amount;
    return this;
  }

  public MoneyRequestDetail beneficiaryImageUrl(String beneficiaryImageUrl) {
    this.beneficiaryImageUrl = beneficiaryImageUrl;
    return this;
  }

  public MoneyRequestDetail beneficiaryMobileNumber(String beneficiaryMobileNumber) {
    this.beneficiaryMobileNumber = beneficiaryMobileNumber;
    return this;
  }

  public MoneyRequestDetail beneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
    return this;
  }

  public MoneyRequestDetail date(String date) {
    this.date = date;
    return this;
  }

  public MoneyRequestDetail direction(String direction) {
    this.direction = direction;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares every instance field, with availableActions compared by list content, so
    // a newly added field joins equality without edits here; hashCode is built the same way, which
    // keeps equal objects with equal hashes.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get amount
   @return amount
  **/
  public String getAmount() {
    return amount;
  }

  /**
   * Get availableActions
   @return availableActions
  **/
  public List<MoneyRequestTransactionAction> getAvailableActions() {
    // Returns the stored list itself, so adding or removing items through it changes this object
    // and its equals and hashCode results.
    return availableActions;
  }

  /**
   * Get beneficiaryImageUrl
   @return beneficiaryImageUrl
  **/
  public String getBeneficiaryImageUrl() {
    return beneficiaryImageUrl;
  }

  /**
   * Get beneficiaryMobileNumber
   @return beneficiaryMobileNumber
  **/
  public String getBeneficiaryMobileNumber() {
    return beneficiaryMobileNumber;
  }

  /**
   * Get beneficiaryName
   @return beneficiaryName
  **/
  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  /**
   * Get date
   @return date
  **/
  public String getDate() {
    return date;
  }

  /**
   * Get direction
   @return direction
  **/
  public String getDirection() {
    return direction;
  }

  /**
   * Get imageUrl
   @return imageUrl
  **/
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Get note
   @return note
  **/
  public String getNote() {
    return note;
  }

  /**
   * Get requestId
   @return requestId
  **/
  public String getRequestId() {
    return requestId;
  }

  /**
   * Get status
   @return status
  **/
  public String getStatus() {
    return status;
  }

  @Override
  public int hashCode() {
    // Depends on every mutable field, so changing an object after storing it in a HashSet or as a
    // HashMap key makes it unfindable there.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MoneyRequestDetail imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public MoneyRequestDetail note(String note) {
    this.note = note;
    return this;
  }

  public MoneyRequestDetail requestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Set amount
   @param amount 
  **/
  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * Set beneficiaryImageUrl
   @param beneficiaryImageUrl 
  **/
  public void setBeneficiaryImageUrl(String beneficiaryImageUrl) {
    this.beneficiaryImageUrl = beneficiaryImageUrl;
  }

  /**
   * Set beneficiaryMobileNumber
   @param beneficiaryMobileNumber 
  **/
  public void setBeneficiaryMobileNumber(String beneficiaryMobileNumber) {
    this.beneficiaryMobileNumber = beneficiaryMobileNumber;
  }

  /**
   * Set beneficiaryName
   @param beneficiaryName 
  **/
  public void setBeneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
  }

  /**
   * Set date
   @param date 
  **/
  public void setDate(String date) {
    this.date = date;
  }

  /**
   * Set direction
   @param direction 
  **/
  public void setDirection(String direction) {
    this.direction = direction;
  }

  /**
   * Set imageUrl
   @param imageUrl 
  **/
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Set note
   @param note 
  **/
  public void setNote(String note) {
    this.note = note;
  }

  /**
   * Set requestId
   @param requestId 
  **/
  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  /**
   * Set status
   @param status 
  **/
  public void setStatus(String status) {
    this.status = status;
  }

  public MoneyRequestDetail status(String status) {
    this.status = status;
    return this;
  }

  @Override
  public String toString() {
    // The field order is fixed by hand: imageUrl, beneficiaryName, beneficiaryMobileNumber,
    // beneficiaryImageUrl, amount, note, requestId, status, direction, date, availableActions.
    // Each field comes after its own table label and before the shared table string 6887, so a new
    // field appears here only if it is added explicitly, unlike in equals and hashCode.
    return StringTable.decode(6885) + StringTable.decode(6886) + toIndentedString(imageUrl) + StringTable.decode(6887) + StringTable.decode(6888) + toIndentedString(beneficiaryName) + StringTable.decode(6887) + StringTable.decode(6889) + toIndentedString(beneficiaryMobileNumber) + StringTable.decode(6887) + StringTable.decode(6890) + toIndentedString(beneficiaryImageUrl) + StringTable.decode(6887) + StringTable.decode(6891) + toIndentedString(amount) + StringTable.decode(6887) + StringTable.decode(6892) + toIndentedString(note) + StringTable.decode(6887) + StringTable.decode(6893) + toIndentedString(requestId) + StringTable.decode(6887) + StringTable.decode(6894) + toIndentedString(status) + StringTable.decode(6887) + StringTable.decode(6895) + toIndentedString(direction) + StringTable.decode(6887) + StringTable.decode(6896) + toIndentedString(date) + StringTable.decode(6887) + StringTable.decode(6897) + toIndentedString(availableActions) + StringTable.decode(6887) + StringTable.decode(6898);
  }

  static {
    // A static initializer runs once, when the class is first initialized, so this call happens
    // before any instance exists or any static member is used.
    NativeBridge.register(MoneyRequestDetail.class, 226);
  }
}
