/*
 * Holds the detail block for a customer account as Gson maps it to and from JSON: iban and sadad
 * values with their info texts, a nested support object, and balance and currency strings. Every
 * field starts null. Each field has a getter, a void setter and a same-named chaining method that
 * returns this. Balances are kept as strings, so this class does no number parsing or formatting.
 * Equality, hashing and toString are derived from the fields, so the three change together when a
 * field is added.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerAccountDetail {
  public static final String SERIALIZED_NAME_BALANCE = null;
  public static final String SERIALIZED_NAME_CURRENCY = null;
  public static final String SERIALIZED_NAME_CURRENT_BALANCE = null;
  public static final String SERIALIZED_NAME_IBAN_INFO_MESSAGE = null;
  public static final String SERIALIZED_NAME_IBAN_NUMBER = null;
  public static final String SERIALIZED_NAME_SADAD_BILLER_NAME = null;
  public static final String SERIALIZED_NAME_SADAD_INFO_MESSAGE = null;
  public static final String SERIALIZED_NAME_SADAD_NUMBER = null;
  public static final String SERIALIZED_NAME_SADAD_SHARE_TEXT = null;
  public static final String SERIALIZED_NAME_SADAD_SUPPORT = null;

  @SerializedName("ibanNumber")
  private String ibanNumber;

  @SerializedName("ibanInfoMessage")
  private String ibanInfoMessage;

  @SerializedName("sadadInfoMessage")
  private String sadadInfoMessage;

  @SerializedName("sadadNumber")
  private String sadadNumber;

  @SerializedName("sadadBillerName")
  private String sadadBillerName;

  @SerializedName("sadadShareText")
  private String sadadShareText;

  /**
   * The only non-string field holds a nested SupportInfo. Its equals, hashCode and toString are
   * called when this object's own are computed.
   */
  @SerializedName("sadadSupport")
  private SupportInfo sadadSupport = null;

  /**
   * balance and currentBalance are separate strings with no relation enforced between them here,
   * and neither is checked against currency.
   */
  @SerializedName("balance")
  private String balance;

  @SerializedName("currentBalance")
  private String currentBalance;

  @SerializedName("currency")
  private String currency;

  /**
   * Chaining setter: assigns without validation, null included, and returns this. For example, new
   * CustomerAccountDetail().balance(b).currency(c) fills two fields in one expression.
   */
  public CustomerAccountDetail balance(String balance) {
    this.balance = balance;
    return this;
  }

  public CustomerAccountDetail currency(String currency) {
    this.currency = currency;
    return this;
  }

  public CustomerAccountDetail currentBalance(String currentBalance) {
    this.currentBalance = currentBalance;
    return this;
  }

  /**
   * Compares all ten instance fields by reflection and skips the static name constants, so only
   * data fields decide equality.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getBalance() {
    return balance;
  }

  public String getCurrency() {
    return currency;
  }

  public String getCurrentBalance() {
    return currentBalance;
  }

  public String getIbanInfoMessage() {
    return ibanInfoMessage;
  }

  public String getIbanNumber() {
    return ibanNumber;
  }

  public String getSadadBillerName() {
    return sadadBillerName;
  }

  public String getSadadInfoMessage() {
    return sadadInfoMessage;
  }

  public String getSadadNumber() {
    return sadadNumber;
  }

  public String getSadadShareText() {
    return sadadShareText;
  }

  public SupportInfo getSadadSupport() {
    return sadadSupport;
  }

  /**
   * Hashes over the same ten fields as equals, so equal details hash alike. A detail changed
   * through a setter while it is held in a hash-based collection will no longer be found under its
   * old hash.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CustomerAccountDetail ibanInfoMessage(String ibanInfoMessage) {
    this.ibanInfoMessage = ibanInfoMessage;
    return this;
  }

  public CustomerAccountDetail ibanNumber(String ibanNumber) {
    this.ibanNumber = ibanNumber;
    return this;
  }

  public CustomerAccountDetail sadadBillerName(String sadadBillerName) {
    this.sadadBillerName = sadadBillerName;
    return this;
  }

  public CustomerAccountDetail sadadInfoMessage(String sadadInfoMessage) {
    this.sadadInfoMessage = sadadInfoMessage;
    return this;
  }

  public CustomerAccountDetail sadadNumber(String sadadNumber) {
    this.sadadNumber = sadadNumber;
    return this;
  }

  public CustomerAccountDetail sadadShareText(String sadadShareText) {
    this.sadadShareText = sadadShareText;
    return this;
  }

  /**
   * Stores the given SupportInfo reference itself, so later changes to that object show through
   * getSadadSupport and through this object's equals.
   */
  public CustomerAccountDetail sadadSupport(SupportInfo sadadSupport) {
    this.sadadSupport = sadadSupport;
    return this;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setCurrentBalance(String currentBalance) {
    this.currentBalance = currentBalance;
  }

  public void setIbanInfoMessage(String ibanInfoMessage) {
    this.ibanInfoMessage = ibanInfoMessage;
  }

  public void setIbanNumber(String ibanNumber) {
    this.ibanNumber = ibanNumber;
  }

  public void setSadadBillerName(String sadadBillerName) {
    this.sadadBillerName = sadadBillerName;
  }

  public void setSadadInfoMessage(String sadadInfoMessage) {
    this.sadadInfoMessage = sadadInfoMessage;
  }

  public void setSadadNumber(String sadadNumber) {
    this.sadadNumber = sadadNumber;
  }

  public void setSadadShareText(String sadadShareText) {
    this.sadadShareText = sadadShareText;
  }

  public void setSadadSupport(SupportInfo sadadSupport) {
    this.sadadSupport = sadadSupport;
  }

  /**
   * Builds the text from a header entry, then a label, the value and a shared separator entry for
   * each field in declaration order, and ends with a closing entry. sadadSupport contributes its
   * own toString through toIndentedString.
   */
  @Override
  public String toString() {
    return StringTable.decode(55727) + StringTable.decode(55728) + toIndentedString(ibanNumber) + StringTable.decode(55729) + StringTable.decode(55730) + toIndentedString(ibanInfoMessage) + StringTable.decode(55729) + StringTable.decode(55731) + toIndentedString(sadadInfoMessage) + StringTable.decode(55729) + StringTable.decode(55732) + toIndentedString(sadadNumber) + StringTable.decode(55729) + StringTable.decode(55733) + toIndentedString(sadadBillerName) + StringTable.decode(55729) + StringTable.decode(55734) + toIndentedString(sadadShareText) + StringTable.decode(55729) + StringTable.decode(55735) + toIndentedString(sadadSupport) + StringTable.decode(55729) + StringTable.decode(55736) + toIndentedString(balance) + StringTable.decode(55729) + StringTable.decode(55737) + toIndentedString(currentBalance) + StringTable.decode(55729) + StringTable.decode(55738) + toIndentedString(currency) + StringTable.decode(55729) + StringTable.decode(55739);
  }

  /**
   * Null becomes a fixed table string. Any other value has one table string replaced throughout
   * its toString by another before it is spliced into the parent's text.
   */
  private String toIndentedString(Object obj) {
    return obj == null ? StringTable.decode(55724) : obj.toString().replace(StringTable.decode(55725), StringTable.decode(55726));
  }

  static {
    // Static initializer that registers the class with NativeBridge once, at class initialization,
    // before any instance exists.
    NativeBridge.register(CustomerAccountDetail.class, 143);
  }
}
