/*
 * Holds one card account record as a Gson model, with each private field bound to a JSON key by
 * @SerializedName and a static block that registers the class with NativeBridge on first load.
 * Values enter either by deserialization or through paired set and fluent methods, the fluent ones
 * returning this so calls chain. equals and hashCode both reflect over every instance field,
 * requireCardPin included, so they stay consistent with each other. toString joins StringTable
 * texts with each field passed through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Same fields as CustomerBrasafenCardAccount plus requireCardPin. The two classes are unrelated
 * types, so equals between an instance of each is false.
 */
public class CustomerBrasafenCardAccountV2 {
  public static final String SERIALIZED_NAME_ACCOUNT_UID = null;
  /**
   * accountUid, actions and walletId have getters only, so within this class only deserialization
   * or reflection assigns them.
   */
  @SerializedName("accountUid")
  private String accountUid;

  public static final String SERIALIZED_NAME_ACTIONS = null;
  /**
   * Initialised to an empty list, so a record never given actions still returns a non-null list
   * from getActions unless deserialization assigns null.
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

  public static final String SERIALIZED_NAME_REQUIRE_CARD_PIN = null;
  /**
   * Boxed like obsolete, so it reads as null until a value is set or deserialized, and two
   * instances differing only here are unequal.
   */
  @SerializedName("requireCardPin")
  private Boolean requireCardPin;

  public static final String SERIALIZED_NAME_WALLET_ID = null;
  @SerializedName("walletId")
  private String walletId;

   static {
      // Registers this class under its numeric id.
      NativeBridge.register(CustomerBrasafenCardAccountV2.class, 690);
   }

    /**
     * Returns a fixed StringTable text for null; otherwise it replaces every occurrence of one
     * table string with another in the value's toString, so the actions list and detail print
     * through their own toString.
     */
    private String toIndentedString(Object o)
    {
      if (o == null) {
        return StringTable.decode(76520);
      }
        return o.toString().replace(StringTable.decode(76521), StringTable.decode(76522));
    }
    
  public CustomerBrasafenCardAccountV2 alias(String alias) {
    this.alias = alias;
    return this;
  }

  public CustomerBrasafenCardAccountV2 appearance(String appearance) {
    this.appearance = appearance;
    return this;
  }

  public CustomerBrasafenCardAccountV2 appearanceHorizontal(String appearanceHorizontal) {
    this.appearanceHorizontal = appearanceHorizontal;
    return this;
  }

  public CustomerBrasafenCardAccountV2 detail(CustomerBrasafenCardDetail detail) {
    this.detail = detail;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection skips static fields, so the SERIALIZED_NAME constants play no part; a null o
    // gives false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getAccountUid() {
    return accountUid;
  }

  /**
   * Returns the live list, not a copy; adding to it changes equals, hashCode and toString of this
   * object.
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
    // Every field is mutable, so an instance changed after being stored in a HashSet or used as a
    // HashMap key is then filed under its old hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CustomerBrasafenCardAccountV2 id(Integer id) {
    this.id = id;
    return this;
  }

  public Boolean isObsolete() {
    return obsolete;
  }

  /**
   * Unboxing the result when it is null, as in if (v2.isRequireCardPin()), throws
   * NullPointerException.
   */
  public Boolean isRequireCardPin() {
    return requireCardPin;
  }

  public CustomerBrasafenCardAccountV2 obsolete(Boolean obsolete) {
    this.obsolete = obsolete;
    return this;
  }

  /**
   * Assigns and returns this, so new CustomerBrasafenCardAccountV2().id(7).requireCardPin(true)
   * builds an instance with id 7 and requireCardPin true in one expression.
   */
  public CustomerBrasafenCardAccountV2 requireCardPin(Boolean requireCardPin) {
    this.requireCardPin = requireCardPin;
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

  public void setRequireCardPin(Boolean requireCardPin) {
    this.requireCardPin = requireCardPin;
  }

  @Override
  public String toString() {
        // o and s come before the first field, and lineSeparator follows every field value,
        // including requireCardPin, before the closing table text.
        String o = StringTable.decode(76523);
        String s = StringTable.decode(76524);
        String lineSeparator = StringTable.decode(76525);
      // Same order as CustomerBrasafenCardAccount, with requireCardPin appended last: id,
      // accountUid, alias, walletId, appearance, appearanceHorizontal, obsolete, actions, detail,
      // requireCardPin.
      return o + s + toIndentedString(id) + lineSeparator +
        StringTable.decode(76526) + toIndentedString(accountUid) + lineSeparator +
        StringTable.decode(76527) + toIndentedString(alias) + lineSeparator +
        StringTable.decode(76528) + toIndentedString(walletId) + lineSeparator +
        StringTable.decode(76529) + toIndentedString(appearance) + lineSeparator +
        StringTable.decode(76530) + toIndentedString(appearanceHorizontal) + lineSeparator +
        StringTable.decode(76531) + toIndentedString(obsolete) + lineSeparator +
        StringTable.decode(76532) + toIndentedString(actions) + lineSeparator +
        StringTable.decode(76533) + toIndentedString(detail) + lineSeparator +
        StringTable.decode(76534) + toIndentedString(requireCardPin) + lineSeparator +
        StringTable.decode(76535);
  }

}
