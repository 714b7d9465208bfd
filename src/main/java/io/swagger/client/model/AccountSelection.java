/*
 * Carries a list of candidate customer accounts together with an amount string and a fee-payment
 * flag, mapped to JSON by Gson through @SerializedName. Fluent and plain setters change fields in
 * place. setupSelectedAccount walks the held list and flags each account whose id matches the
 * given one. equals and hashCode work by reflection over the fields, and toString prints them in
 * declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AccountSelection   {
  public static final String SERIALIZED_NAME_FEE_PAYMENT = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_AVAILABLE_ACCOUNTS = null;
  static {
      // Runs once at class initialization, passing the class and a fixed number to NativeBridge.
      NativeBridge.register(AccountSelection.class, 58);
  }
  @SerializedName("feePayment")
  private Boolean feePayment;

  @SerializedName("amount")
  private String amount;

  @SerializedName("availableAccounts")
  private List<CustomerAccount> availableAccounts = new ArrayList<CustomerAccount>();

  /**
   * Appends to whichever list is currently held, so after setAvailableAccounts or
   * availableAccounts it changes the caller's list, not a copy.
   */
  public AccountSelection addAvailableAccountsItem(CustomerAccount availableAccountsItem) {
    this.availableAccounts.add(availableAccountsItem);
    return this;
  }

  public Boolean isFeePayment() {
    return feePayment;
  }

  public void setFeePayment(Boolean feePayment) {
    this.feePayment = feePayment;
  }

  public AccountSelection feePayment(Boolean feePayment) {
    this.feePayment = feePayment;
    return this;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public AccountSelection amount(String amount) {
    this.amount = amount;
    return this;
  }

  public List<CustomerAccount> getAvailableAccounts() {
    return availableAccounts;
  }

  public void setAvailableAccounts(List<CustomerAccount> availableAccounts) {
    this.availableAccounts = availableAccounts;
  }

  public AccountSelection availableAccounts(List<CustomerAccount> availableAccounts) {
    this.availableAccounts = availableAccounts;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Marks the available account with the same id as the given one as default
   * and clears the flag on all others.
   *
   * @param selectedAccount the selected account
   */
      public void setupSelectedAccount(CustomerAccount selectedAccount) {
    // A null selection returns early and leaves every existing default flag unchanged.
    if (selectedAccount == null) {
      return;
    }
    // Every account's flag is overwritten. With ids 1, 2, 3 and a selection with id 2, the flags
    // become false, true, false. If no id matches, all become false, and accounts sharing the
    // matching id are all flagged.
    for (CustomerAccount account : availableAccounts) {
      // equals is called on the held account's id, so each available account needs a non-null id.
      account.setDefaultAccount(account.getId().equals(selectedAccount.getId()));
    }
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(53139);
    }
    return o.toString().replace(StringTable.decode(53140), StringTable.decode(53141));
  }

  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(53142));
    // After the first field the separator is appended on its own, and later fields carry it
    // inline, so a separator also precedes the closing string.
    sb.append(StringTable.decode(53143)).append(toIndentedString(feePayment));
    String separator = StringTable.decode(53144);
    sb.append(separator);
    sb.append(StringTable.decode(53145)).append(toIndentedString(amount)).append(separator);
    sb.append(StringTable.decode(53146)).append(toIndentedString(availableAccounts)).append(separator);
    sb.append(StringTable.decode(53147));
    return sb.toString();
  }
}
