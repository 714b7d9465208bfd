/*
 * Holds the data for one ATM QR operation as a Gson-mapped model, with each private field bound to
 * its JSON key by @SerializedName. Gson fills fields directly, so several fields have getters but
 * no setters. Fluent methods assign a field and return this for chaining, and plain setters assign
 * without returning. Equality, hashing and the text form are all computed from the current field
 * values, so instances are mutable value holders with no required call order. Initializing the
 * class first registers it with NativeBridge in a static block.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ATMQR   {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_AMOUNT_CHANGE_REQUIRED = null;
  public static final String SERIALIZED_NAME_AVAILABLE_AMOUNTS = null;
  public static final String SERIALIZED_NAME_CHALLENGE_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_DISCOVER = null;
  public static final String SERIALIZED_NAME_MINIMAL_ISSUED_BANK_NOTE = null;
  public static final String SERIALIZED_NAME_PROPOSED_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_QR = null;
  public static final String SERIALIZED_NAME_ROUNDING_DOWN = null;
  public static final String SERIALIZED_NAME_ROUNDING_UP = null;
  public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
  static {
      // Runs once when the class is initialized, before any instance exists, and passes the class
      // and a fixed number to NativeBridge.
      NativeBridge.register(ATMQR.class, 677);
  }
  /**
   * This private field has no setter or fluent method, so apart from this class only Gson
   * deserialization assigns it.
   */
  @SerializedName("accountId")
  private Integer accountId;

  @SerializedName("amount")
  private String amount;

  @SerializedName("challengeAccountId")
  private Integer challengeAccountId;

  @SerializedName("minimalIssuedBankNote")
  private String minimalIssuedBankNote;

  @SerializedName("proposedAccountId")
  private Integer proposedAccountId;

  @SerializedName("qr")
  private String qr;

  @SerializedName("roundingDown")
  private String roundingDown;

  @SerializedName("roundingUp")
  private String roundingUp;

  /**
   * Gson builds instances through the implicit no-argument constructor, so this empty list stays
   * when the JSON omits the key. The getter hands out this same list object, not a copy.
   */
  @SerializedName("availableAmounts")
  private List<SelectItem> availableAmounts = new ArrayList<SelectItem>();

  /**
   * Defaults to true by the same rule: only a JSON value for this key replaces it, and no setter
   * exists.
   */
  @SerializedName("amountChangeRequired")
  private Boolean amountChangeRequired = true;

  @SerializedName("discover")
  private Discover discover = null;

  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  public Integer getAccountId() {
    return accountId;
  }

  /**
   * Fluent setter that assigns and returns this, so calls chain, e.g. new ATMQR().amount(a).qr(q).
   */
  public ATMQR amount(String amount) {
    this.amount = amount;
    return this;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public ATMQR challengeAccountId(Integer challengeAccountId) {
    this.challengeAccountId = challengeAccountId;
    return this;
  }

  public Integer getChallengeAccountId() {
    return challengeAccountId;
  }

  public void setChallengeAccountId(Integer challengeAccountId) {
    this.challengeAccountId = challengeAccountId;
  }

  public ATMQR discover(Discover discover) {
    this.discover = discover;
    return this;
  }

  public Discover getDiscover() {
    return discover;
  }

  public void setDiscover(Discover discover) {
    this.discover = discover;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Compares every non-static, non-transient field by reflection. Two instances are equal only
    // when all fields match, and the list and nested objects are compared through their own
    // equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public List<SelectItem> getAvailableAmounts() {
    return availableAmounts;
  }

  public String getMinimalIssuedBankNote() {
    return minimalIssuedBankNote;
  }

  public Integer getProposedAccountId() {
    return proposedAccountId;
  }

  public ATMQR proposedAccountId(Integer proposedAccountId) {
    this.proposedAccountId = proposedAccountId;
    return this;
  }

  public void setProposedAccountId(Integer proposedAccountId) {
    this.proposedAccountId = proposedAccountId;
  }

  public ATMQR qr(String qr) {
    this.qr = qr;
    return this;
  }

  public String getQr() {
    return qr;
  }

  public void setQr(String qr) {
    this.qr = qr;
  }

  public String getRoundingDown() {
    return roundingDown;
  }

  public String getRoundingUp() {
    return roundingUp;
  }

  public ATMQR sourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
    return this;
  }

  public CustomerAccount getSourceAccount() {
    return sourceAccount;
  }

  public void setSourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. Changing any field after the object is stored
    // in a hash-based collection changes its hash, and the collection can then no longer find it.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Returns the boxed Boolean, so a caller that unboxes it must handle a null that the JSON may
   * have supplied.
   */
  public Boolean isAmountChangeRequired() {
    return amountChangeRequired;
  }

  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as a fixed table string instead of calling toString on null.
    if (o == null) {
      return StringTable.decode(61684);
    }
    // Non-null values are rendered with toString, and every occurrence of one table string is then
    // replaced by another.
    return o.toString().replace(StringTable.decode(61685), StringTable.decode(61686));
  }

  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(61687));
    // The first field gets its separator on the next statement, and later fields append theirs
    // inline. As a result, every field, including the last, is followed by exactly one separator
    // before the closing string.
    sb.append(StringTable.decode(61688)).append(toIndentedString(accountId));
    String separator = StringTable.decode(61689);
    sb.append(separator);
    // Fields print in this fixed order, which differs from their declaration order: the ids and qr
    // first, then availableAmounts and the amount-related strings, then amountChangeRequired,
    // discover and sourceAccount.
    sb.append(StringTable.decode(61690)).append(toIndentedString(challengeAccountId)).append(separator);
    sb.append(StringTable.decode(61691)).append(toIndentedString(proposedAccountId)).append(separator);
    sb.append(StringTable.decode(61692)).append(toIndentedString(qr)).append(separator);
    sb.append(StringTable.decode(61693)).append(toIndentedString(availableAmounts)).append(separator);
    sb.append(StringTable.decode(61694)).append(toIndentedString(amount)).append(separator);
    sb.append(StringTable.decode(61695)).append(toIndentedString(minimalIssuedBankNote)).append(separator);
    sb.append(StringTable.decode(61696)).append(toIndentedString(roundingUp)).append(separator);
    sb.append(StringTable.decode(61697)).append(toIndentedString(roundingDown)).append(separator);
    sb.append(StringTable.decode(61698)).append(toIndentedString(amountChangeRequired)).append(separator);
    sb.append(StringTable.decode(61699)).append(toIndentedString(discover)).append(separator);
    sb.append(StringTable.decode(61700)).append(toIndentedString(sourceAccount)).append(separator);
    sb.append(StringTable.decode(61701));
    return sb.toString();
  }
}
