/*
 * Holds one customer's two credit limits, kept as strings, together with a list of regular
 * accounts and a list of virtual accounts, and Gson maps each of them to the JSON key named in its
 * field annotation. Each value can be changed through a chaining method that returns this or
 * through a void setter. The two add methods grow their list in place. equals, hashCode and
 * toString all read the current instance fields, so they reflect whatever the last call or the
 * last deserialization stored.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerAccounts {
  public static final String SERIALIZED_NAME_ACCOUNTS = null;
  public static final String SERIALIZED_NAME_AVAILABLE_LIMIT = null;
  public static final String SERIALIZED_NAME_CURRENT_LIMIT = null;
  public static final String SERIALIZED_NAME_VIRTUAL_ACCOUNTS = null;
  /**
   * The limits stay as raw strings with no numeric parsing, so equals compares them as text: "100"
   * and "100.00" count as different.
   */
  @SerializedName("availableLimit")
  private String availableLimit;
  @SerializedName("currentLimit")
  private String currentLimit;
  @SerializedName("accounts")
  private List<CustomerAccount> accounts = new ArrayList<CustomerAccount>();
  @SerializedName("virtualAccounts")
  private List<VirtualAccount> virtualAccounts = new ArrayList<VirtualAccount>();

  static {
    // Runs once, when the JVM first initializes the class, so it runs before any instance is
    // created or deserialized.
    NativeBridge.register(CustomerAccounts.class, 347);
  }

  public CustomerAccounts accounts(List<CustomerAccount> accounts) {
    // Stores the caller's list itself, not a copy, so later changes made through either reference
    // show in both, and addAccountsItem adds into the caller's list.
    this.accounts = accounts;
    return this;
  }

  public CustomerAccounts addAccountsItem(CustomerAccount account) {
    // A setter, a chaining call or JSON may have stored null, so a fresh list is created here
    // rather than failing on add. If the stored list rejects add, for example a fixed-size list,
    // the call throws instead.
    if (accounts == null) {
      accounts = new ArrayList<CustomerAccount>();
    }
    accounts.add(account);
    return this;
  }

  public CustomerAccounts addVirtualAccountsItem(VirtualAccount account) {
    if (virtualAccounts == null) {
      virtualAccounts = new ArrayList<VirtualAccount>();
    }
    virtualAccounts.add(account);
    return this;
  }

  public CustomerAccounts availableLimit(String availableLimit) {
    this.availableLimit = availableLimit;
    return this;
  }

  public CustomerAccounts currentLimit(String currentLimit) {
    this.currentLimit = currentLimit;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares the instance fields by reflection, so two objects are equal when both limits match
    // as strings and both lists are equal element by element. A field added later joins the
    // comparison with no change here.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public List<CustomerAccount> getAccounts() {
    return accounts;
  }

  public String getAvailableLimit() {
    return availableLimit;
  }

  public String getCurrentLimit() {
    return currentLimit;
  }

  public List<VirtualAccount> getVirtualAccounts() {
    return virtualAccounts;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields by reflection that equals compares, so equal objects get equal hash
    // codes.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAccounts(List<CustomerAccount> accounts) {
    this.accounts = accounts;
  }

  public void setAvailableLimit(String availableLimit) {
    this.availableLimit = availableLimit;
  }

  public void setCurrentLimit(String currentLimit) {
    this.currentLimit = currentLimit;
  }

  public void setVirtualAccounts(List<VirtualAccount> virtualAccounts) {
    this.virtualAccounts = virtualAccounts;
  }

  @Override
  public String toString() {
    // Prints the fields in a fixed order, currentLimit first and then availableLimit, accounts and
    // virtualAccounts, which is not their declaration order. The same table entry follows each
    // value.
    return StringTable.get(6410) + StringTable.get(6411) + toIndentedString(currentLimit) + StringTable.get(6412)
        + StringTable.get(6413) + toIndentedString(availableLimit) + StringTable.get(6412)
        + StringTable.get(6414) + toIndentedString(accounts) + StringTable.get(6412)
        + StringTable.get(6415) + toIndentedString(virtualAccounts) + StringTable.get(6412)
        + StringTable.get(6416);
  }

  public CustomerAccounts virtualAccounts(List<VirtualAccount> virtualAccounts) {
    this.virtualAccounts = virtualAccounts;
    return this;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(6407);
    }
    // Null prints as one fixed table entry. Otherwise the value's own text is used, with every
    // occurrence of one table string replaced by another, so nested objects and list elements keep
    // their layout inside this object's text.
    return o.toString().replace(StringTable.get(6408), StringTable.get(6409));
  }
}
