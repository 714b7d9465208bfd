/*
 * Holds one card account record as a Gson model, with each private field bound to a JSON key by
 * @SerializedName and a static block that registers the class with NativeBridge when it first
 * loads. Callers fill it through set methods or same-named fluent methods that return this, and
 * read it back through getters. equals and hashCode both walk every instance field by reflection,
 * so they agree with each other but change whenever any field changes.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerBrasafenCardAccount {
  public static final String SERIALIZED_NAME_ACCOUNT_UID = null;
  /**
   * accountUid, actions and walletId have getters but no setter or fluent method here, so within
   * this class only deserialization or reflection assigns them.
   */
  @SerializedName("accountUid")
  private String accountUid;

  public static final String SERIALIZED_NAME_ACTIONS = null;
  /**
   * Starts as an empty list rather than null, so getActions returns an empty list when nothing was
   * ever deserialized into it, unless deserialization assigns null.
   */
  @SerializedName("actions")
  private List<AvailableAction> actions = new ArrayList<>();

  public static final String SERIALIZED_NAME_ALIAS = null;
  @SerializedName("alias")
  private String alias;

  public static final String SERIALIZED_NAME_APPEARANCE = null;
  @SerializedName("appearance")
  private String appearance;

  public static final String SERIALIZED_NAME_APPEARANCE_HORIZONTAL = null;
  @SerializedName("appearanceHorizontal")
  private String appearanceHorizontal;

  public static final String SERIALIZED_NAME_DETAIL = null;
  @SerializedName("detail")
  private CustomerBrasafenCardDetail detail = null;

  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private Integer id;

  public static final String SERIALIZED_NAME_OBSOLETE = null;
  @SerializedName("obsolete")
  private Boolean obsolete;

  public static final String SERIALIZED_NAME_WALLET_ID = null;
  @SerializedName("walletId")
  private String walletId;

   static {
      // Registers this class under its numeric id.
      NativeBridge.register(CustomerBrasafenCardAccount.class, 55);
   }

    /**
     * Returns a fixed StringTable text for null instead of throwing; otherwise it takes the
     * value's own toString and replaces every occurrence of one table string with another, so
     * nested detail and the actions list print through their own toString.
     */
    private String toIndentedString(Object o)
    {
      if (o == null) {
        return StringTable.decode(42658);
      }
        return o.toString().replace(StringTable.decode(42659), StringTable.decode(42660));
    }
    
  public CustomerBrasafenCardAccount alias(String alias) {
    this.alias = alias;
    return this;
  }

  public CustomerBrasafenCardAccount appearance(String appearance) {
    this.appearance = appearance;
    return this;
  }

  public CustomerBrasafenCardAccount appearanceHorizontal(String appearanceHorizontal) {
    this.appearanceHorizontal = appearanceHorizontal;
    return this;
  }

  public CustomerBrasafenCardAccount detail(CustomerBrasafenCardDetail detail) {
    this.detail = detail;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares all non-static fields reflectively, lists by their own equals; a null o or an o of
    // an incompatible class gives false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getAccountUid() {
    return accountUid;
  }

  /**
   * Hands out the stored list itself, so changes made through it alter this object's equals,
   * hashCode and toString.
   */
  public List<AvailableAction> getActions() {
    return actions;
  }

  public String getAlias() {
    return alias;
  }

  public String getAppearance() {
    return appearance;
  }

  public String getAppearanceHorizontal() {
    return appearanceHorizontal;
  }

  public CustomerBrasafenCardDetail getDetail() {
    return detail;
  }

  public Integer getId() {
    return id;
  }

  public String getWalletId() {
    return walletId;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CustomerBrasafenCardAccount id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Boxed and null until set; unboxing it directly, as in if (a.isObsolete()), then throws
   * NullPointerException.
   */
  public Boolean isObsolete() {
    return obsolete;
  }

  public CustomerBrasafenCardAccount obsolete(Boolean obsolete) {
    this.obsolete = obsolete;
    return this;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setAppearance(String appearance) {
    this.appearance = appearance;
  }

  public void setAppearanceHorizontal(String appearanceHorizontal) {
    this.appearanceHorizontal = appearanceHorizontal;
  }

  public void setDetail(CustomerBrasafenCardDetail detail) {
    this.detail = detail;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setObsolete(Boolean obsolete) {
    this.obsolete = obsolete;
  }

  @Override
  public String toString() {
        String o = StringTable.decode(42661);
        String s = StringTable.decode(42662);
        String lineSeparator = StringTable.decode(42663);
      // Every field value passes through toIndentedString and is followed by lineSeparator, and a
      // closing table text ends the result.
      return o + s + toIndentedString(id) + lineSeparator +
        StringTable.decode(42664) + toIndentedString(accountUid) + lineSeparator +
        StringTable.decode(42665) + toIndentedString(alias) + lineSeparator +
        StringTable.decode(42666) + toIndentedString(walletId) + lineSeparator +
        StringTable.decode(42667) + toIndentedString(appearance) + lineSeparator +
        StringTable.decode(42668) + toIndentedString(appearanceHorizontal) + lineSeparator +
        StringTable.decode(42669) + toIndentedString(obsolete) + lineSeparator +
        StringTable.decode(42670) + toIndentedString(actions) + lineSeparator +
        StringTable.decode(42671) + toIndentedString(detail) + lineSeparator +
        StringTable.decode(42672);
  }

}
