/*
 * Holds one shared account operation as a Gson model: a name, a balance kept as a String, and two
 * lists of category ids and mobile numbers, each bound to its JSON key by @SerializedName. A
 * static block registers the class with NativeBridge on first load. The lists can be replaced
 * wholesale by set and fluent methods or grown one item at a time by the add methods, and equals,
 * hashCode and toString all read the current list contents.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerSharedAccountOperation {
  public static final String SERIALIZED_NAME_BALANCE = null;
  @SerializedName("balance")
  private String balance;

  public static final String SERIALIZED_NAME_CATEGORY_IDS = null;
  /**
   * Starts empty so the add methods and getters normally see a list; a set method or
   * deserialization can still put null here.
   */
  @SerializedName("categoryIds")
  private List<String> categoryIds = new ArrayList<>();

  public static final String SERIALIZED_NAME_MOBILE_NUMBERS = null;
  @SerializedName("mobileNumbers")
  private List<String> mobileNumbers = new ArrayList<>();

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("name")
  private String name;

  static {
    // Registers this class under its numeric id.
    NativeBridge.register(CustomerSharedAccountOperation.class, 688);
  }
    /**
     * Returns a fixed StringTable text for null; otherwise it replaces every occurrence of one
     * table string with another in the value's toString, so each list prints through ArrayList's
     * own toString.
     */
    private String toIndentedString(Object o)
    {
      if (o == null) {
        return StringTable.decode(45732);
      }
        return o.toString().replace(StringTable.decode(45733), StringTable.decode(45734));
    }
    
  /**
   * Recreates the list if a setter or deserialization left it null, then appends.
   */
  public CustomerSharedAccountOperation addCategoryIdsItem(String categoryIdsItem) {
    if (this.categoryIds == null) {
      this.categoryIds = new ArrayList<>();
    }
    this.categoryIds.add(categoryIdsItem);
    return this;
  }

  /**
   * After setMobileNumbers(null), calling addMobileNumbersItem("x") leaves a new one-element list
   * holding "x".
   */
  public CustomerSharedAccountOperation addMobileNumbersItem(String mobileNumbersItem) {
    if (this.mobileNumbers == null) {
      this.mobileNumbers = new ArrayList<>();
    }
    this.mobileNumbers.add(mobileNumbersItem);
    return this;
  }

  public String getBalance() {
    return balance;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public CustomerSharedAccountOperation balance(String balance) {
    this.balance = balance;
    return this;
  }

  public List<String> getCategoryIds() {
    return categoryIds;
  }

  /**
   * Stores the caller's list itself, so later addCategoryIdsItem calls append to that same list,
   * and an unmodifiable list such as one from List.of makes them throw
   * UnsupportedOperationException.
   */
  public void setCategoryIds(List<String> categoryIds) {
    this.categoryIds = categoryIds;
  }

  public CustomerSharedAccountOperation categoryIds(List<String> categoryIds) {
    this.categoryIds = categoryIds;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // List fields compare element by element in order, so category ids ["a","b"] and ["b","a"]
    // make two operations unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public List<String> getMobileNumbers() {
    return mobileNumbers;
  }

  public void setMobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
  }

  public CustomerSharedAccountOperation mobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CustomerSharedAccountOperation name(String name) {
    this.name = name;
    return this;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
        String o = StringTable.decode(45735);
        String s = StringTable.decode(45736);
        String lineSeparator = StringTable.decode(45737);
      // Fields print in the order name, categoryIds, balance, mobileNumbers, which differs from
      // their declaration order.
      return o + s + toIndentedString(name) + lineSeparator +
        StringTable.decode(45738) + toIndentedString(categoryIds) + lineSeparator +
        StringTable.decode(45739) + toIndentedString(balance) + lineSeparator +
        StringTable.decode(45740) + toIndentedString(mobileNumbers) + lineSeparator +
        StringTable.decode(45741);
  }

}
