/*
 * Describes a top-up funded from a CreditCard or a CustomerAccount into a target account, with an
 * optional fee account, amount, fees and tax. All of these are mapped by Gson through
 * @SerializedName. availableAccounts and currency start with defaults, so they are set even when
 * the JSON omits those keys; every other field starts null. fees, feeNote, tax, currency and
 * availableAccounts have getters only, so in the code shown only Gson writes them. The other
 * fields have both a fluent method returning this and a void setter. equals, hashCode and toString
 * read every instance field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TopUpCreditCardTransaction {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;

  public static final String SERIALIZED_NAME_AMOUNT = null;

  public static final String SERIALIZED_NAME_AVAILABLE_ACCOUNTS = null;

  public static final String SERIALIZED_NAME_CURRENCY = null;

  public static final String SERIALIZED_NAME_FEES = null;

  public static final String SERIALIZED_NAME_FEE_ACCOUNT = null;

  public static final String SERIALIZED_NAME_FEE_ACCOUNT_ID = null;

  public static final String SERIALIZED_NAME_FEE_NOTE = null;

  public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;

  public static final String SERIALIZED_NAME_SOURCE_CREDIT_CARD = null;

  public static final String SERIALIZED_NAME_TARGET_ACCOUNT = null;

  public static final String SERIALIZED_NAME_TAX = null;

  /**
   * Held apart from the feeAccount and sourceAccount objects, and nothing here keeps an id in step
   * with its object. Setting feeAccount leaves feeAccountId unchanged, so callers must keep each
   * pair consistent themselves.
   */
  @SerializedName("accountId")
  private Integer accountId;

  /**
   * Amount, fees and tax are Strings, so this class does no number parsing or rounding on them.
   */
  @SerializedName("amount")
  private String amount;

  @SerializedName("feeAccountId")
  private Integer feeAccountId;

  @SerializedName("feeNote")
  private String feeNote;

  @SerializedName("fees")
  private String fees;

  @SerializedName("tax")
  private String tax;

  /**
   * The default comes from the string table. Gson replaces it only when the JSON carries a
   * currency key, and no setter or fluent method changes it.
   */
  @SerializedName("currency")
  private String currency = StringTable.decode(31335);

  /**
   * Starts empty rather than null. With no add method or setter, callers can extend it only
   * through the list that getAvailableAccounts returns.
   */
  @SerializedName("availableAccounts")
  private List<CustomerAccount> availableAccounts = new ArrayList<CustomerAccount>();

  @SerializedName("sourceCreditCard")
  private CreditCard sourceCreditCard = null;

  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  @SerializedName("targetAccount")
  private CustomerAccount targetAccount = null;

  @SerializedName("feeAccount")
  private CustomerAccount feeAccount = null;

  static {
    NativeBridge.register(TopUpCreditCardTransaction.class, 383);
  }

  /**
   * Used by toString. A null value becomes a fixed table string. Otherwise every occurrence of one
   * table string in the value's output is swapped for another before embedding.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(31336);
    }
    return o.toString().replace(StringTable.decode(31337), StringTable.decode(31338));
  }

  public TopUpCreditCardTransaction accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

  public TopUpCreditCardTransaction amount(String amount) {
    this.amount = amount;
    return this;
  }

  @Override
  public boolean equals(Object annotationEntity) {
    // Reflects over all twelve instance fields. Two transactions that differ only in feeNote, for
    // example, are unequal.
    return EqualsBuilder.reflectionEquals(this, annotationEntity);
  }

  public TopUpCreditCardTransaction feeAccount(CustomerAccount feeAccount) {
    this.feeAccount = feeAccount;
    return this;
  }

  public TopUpCreditCardTransaction feeAccountId(Integer feeAccountId) {
    this.feeAccountId = feeAccountId;
    return this;
  }

  /**
   * Get accountId
   */
  public Integer getAccountId() {
    return accountId;
  }

  /**
   * Get amount
   */
  public String getAmount() {
    return amount;
  }

  /**
   * Get availableAccounts
   */
  public List<CustomerAccount> getAvailableAccounts() {
    // Returns the live list, not a copy. Adding to it changes this object's equals, hashCode and
    // toString results.
    return availableAccounts;
  }

  /**
   * Get currency
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * Get feeAccount
   */
  public CustomerAccount getFeeAccount() {
    return feeAccount;
  }

  /**
   * Get feeAccountId
   */
  public Integer getFeeAccountId() {
    return feeAccountId;
  }

  /**
   * Get feeNote
   */
  public String getFeeNote() {
    return feeNote;
  }

  /**
   * Get fees
   */
  public String getFees() {
    return fees;
  }

  /**
   * Get sourceAccount
   */
  public CustomerAccount getSourceAccount() {
    return sourceAccount;
  }

  /**
   * Get sourceCreditCard
   */
  public CreditCard getSourceCreditCard() {
    return sourceCreditCard;
  }

  /**
   * Get targetAccount
   */
  public CustomerAccount getTargetAccount() {
    return targetAccount;
  }

  /**
   * Get tax
   */
  public String getTax() {
    return tax;
  }

  @Override
  public int hashCode() {
    // Uses the same twelve fields as equals, so equal transactions hash alike. Mutating a field
    // after storing the object in a hash set changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setFeeAccount(CustomerAccount feeAccount) {
    this.feeAccount = feeAccount;
  }

  public void setFeeAccountId(Integer feeAccountId) {
    this.feeAccountId = feeAccountId;
  }

  public void setSourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
  }

  public void setSourceCreditCard(CreditCard sourceCreditCard) {
    this.sourceCreditCard = sourceCreditCard;
  }

  public void setTargetAccount(CustomerAccount targetAccount) {
    this.targetAccount = targetAccount;
  }

  /**
   * Leaves sourceCreditCard untouched. Both sources can be non-null at once, since nothing here
   * chooses between them.
   */
  public TopUpCreditCardTransaction sourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
    return this;
  }

  public TopUpCreditCardTransaction sourceCreditCard(CreditCard sourceCreditCard) {
    this.sourceCreditCard = sourceCreditCard;
    return this;
  }

  /**
   * Does not touch accountId, even though accountId is another account reference on this object.
   */
  public TopUpCreditCardTransaction targetAccount(CustomerAccount targetAccount) {
    this.targetAccount = targetAccount;
    return this;
  }

  @Override
  public String toString() {
    // Prints fields in this order, which differs from declaration order: accountId, feeAccountId,
    // amount, fees, feeNote, tax, currency, availableAccounts, sourceCreditCard, sourceAccount,
    // targetAccount, feeAccount. The same table entry follows each value.
    return StringTable.decode(31339) + StringTable.decode(31340) + toIndentedString(accountId) + StringTable.decode(31341) + StringTable.decode(31342) + toIndentedString(feeAccountId) + StringTable.decode(31341) + StringTable.decode(31343) + toIndentedString(amount) + StringTable.decode(31341) + StringTable.decode(31344) + toIndentedString(fees) + StringTable.decode(31341) + StringTable.decode(31345) + toIndentedString(feeNote) + StringTable.decode(31341) + StringTable.decode(31346) + toIndentedString(tax) + StringTable.decode(31341) + StringTable.decode(31347) + toIndentedString(currency) + StringTable.decode(31341) + StringTable.decode(31348) + toIndentedString(availableAccounts) + StringTable.decode(31341) + StringTable.decode(31349) + toIndentedString(sourceCreditCard) + StringTable.decode(31341) + StringTable.decode(31350) + toIndentedString(sourceAccount) + StringTable.decode(31341) + StringTable.decode(31351) + toIndentedString(targetAccount) + StringTable.decode(31341) + StringTable.decode(31352) + toIndentedString(feeAccount) + StringTable.decode(31341) + StringTable.decode(31353);
  }
}
