/*
 * Holds one customer account record as Gson reads it from or writes it to JSON, with each field
 * bound to a JSON key by its SerializedName annotation. Scalar fields describe the account itself.
 * Four nullable nested objects carry the details for the kind of account this is, and a list holds
 * the actions offered on it. Editable fields have a void setter and a same-named method that sets
 * the field and returns this, so calls can be chained. Equality, hashing and the text form all
 * walk the fields, so a new field joins all three without further edits.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerAccount {
  public static final String SERIALIZED_NAME_ACCOUNT_DETAIL = null;
  public static final String SERIALIZED_NAME_ACCOUNT_UID = null;
  public static final String SERIALIZED_NAME_ACTIONS = null;
  public static final String SERIALIZED_NAME_ALIAS = null;
  public static final String SERIALIZED_NAME_APPEARANCE = null;
  public static final String SERIALIZED_NAME_CREDIT_CARD_ACCOUNT_DETAIL = null;
  public static final String SERIALIZED_NAME_DEFAULT_ACCOUNT = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_LOYALTY_ACCOUNT_DETAIL = null;
  public static final String SERIALIZED_NAME_SHARED_ACCOUNT_DETAIL = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  public static final String SERIALIZED_NAME_USE_FOR_FEE = null;
  public static final String SERIALIZED_NAME_WALLET_ID = null;

  /**
   * No method in this class writes accountUid, walletId or the actions reference, so their values
   * come only from field initializers or from Gson filling the private fields reflectively.
   */
  @SerializedName("accountUid")
  private String accountUid;

  @SerializedName("alias")
  private String alias;

  @SerializedName("appearance")
  private String appearance;

  @SerializedName("id")
  private Integer id;

  @SerializedName("walletId")
  private String walletId;

  /**
   * The default comes from StringTable and is decoded again for each new instance. Gson builds
   * objects through the implicit no-argument constructor, so a payload without a type key keeps
   * this default.
   */
  @SerializedName("type")
  private String type = StringTable.decode(83774);

  /**
   * This is a boxed Boolean, so besides the false default it can hold null. isDefaultAccount then
   * returns null, and unboxing that into a boolean throws NullPointerException.
   */
  @SerializedName("defaultAccount")
  private Boolean defaultAccount = false;

  @SerializedName("useForFee")
  private Boolean useForFee = false;

  /**
   * Starts as an empty list, so a newly built account returns a non-null list from getActions.
   * getActions hands back this same list, so a caller that adds to it changes the account.
   */
  @SerializedName("actions")
  private List<AvailableAction> actions = new ArrayList<AvailableAction>();

  /**
   * The four detail objects all default to null, and this class never checks how many of them are
   * set.
   */
  @SerializedName("accountDetail")
  private CustomerAccountDetail accountDetail = null;

  @SerializedName("sharedAccountDetail")
  private CustomerSharedAccountDetail sharedAccountDetail = null;

  @SerializedName("creditCardAccountDetail")
  private CustomerCreditCardAccountDetail creditCardAccountDetail = null;

  @SerializedName("loyaltyAccountDetail")
  private CustomerLoyaltyAccountDetail loyaltyAccountDetail = null;

  public CustomerAccount accountDetail(
      CustomerAccountDetail accountDetail) {
    this.accountDetail = accountDetail;
    return this;
  }

  public CustomerAccount alias(String alias) {
    this.alias = alias;
    return this;
  }

  public CustomerAccount appearance(String appearance) {
    this.appearance = appearance;
    return this;
  }

  public CustomerAccount creditCardAccountDetail(
      CustomerCreditCardAccountDetail creditCardAccountDetail) {
    this.creditCardAccountDetail = creditCardAccountDetail;
    return this;
  }

  public CustomerAccount defaultAccount(Boolean defaultAccount) {
    this.defaultAccount = defaultAccount;
    return this;
  }

  /**
   * reflectionEquals compares every non-static, non-transient field of both objects, and nested
   * detail objects through their own equals. Two accounts are equal only when all thirteen data
   * fields match.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public CustomerAccountDetail getAccountDetail() {
    return accountDetail;
  }

  public String getAccountUid() {
    return accountUid;
  }

  public List<AvailableAction> getActions() {
    return actions;
  }

  public String getAlias() {
    return alias;
  }

  public String getAppearance() {
    return appearance;
  }

  public CustomerCreditCardAccountDetail getCreditCardAccountDetail() {
    return creditCardAccountDetail;
  }

  public Integer getId() {
    return id;
  }

  public CustomerLoyaltyAccountDetail getLoyaltyAccountDetail() {
    return loyaltyAccountDetail;
  }

  public CustomerSharedAccountDetail getSharedAccountDetail() {
    return sharedAccountDetail;
  }

  public String getType() {
    return type;
  }

  public String getWalletId() {
    return walletId;
  }

  /**
   * Built by reflection over the same fields as equals, so the two stay consistent. Changing any
   * field after using an account as a hash key changes its hash.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CustomerAccount id(Integer id) {
    this.id = id;
    return this;
  }

  public Boolean isDefaultAccount() {
    return defaultAccount;
  }

  public Boolean isUseForFee() {
    return useForFee;
  }

  public CustomerAccount loyaltyAccountDetail(
      CustomerLoyaltyAccountDetail loyaltyAccountDetail) {
    this.loyaltyAccountDetail = loyaltyAccountDetail;
    return this;
  }

  public void setAccountDetail(
      CustomerAccountDetail accountDetail) {
    this.accountDetail = accountDetail;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setAppearance(String appearance) {
    this.appearance = appearance;
  }

  public void setCreditCardAccountDetail(
      CustomerCreditCardAccountDetail creditCardAccountDetail) {
    this.creditCardAccountDetail = creditCardAccountDetail;
  }

  public void setDefaultAccount(Boolean defaultAccount) {
    this.defaultAccount = defaultAccount;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setLoyaltyAccountDetail(
      CustomerLoyaltyAccountDetail loyaltyAccountDetail) {
    this.loyaltyAccountDetail = loyaltyAccountDetail;
  }

  public void setSharedAccountDetail(
      CustomerSharedAccountDetail sharedAccountDetail) {
    this.sharedAccountDetail = sharedAccountDetail;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUseForFee(Boolean useForFee) {
    this.useForFee = useForFee;
  }

  public CustomerAccount sharedAccountDetail(
      CustomerSharedAccountDetail sharedAccountDetail) {
    this.sharedAccountDetail = sharedAccountDetail;
    return this;
  }

  /**
   * Concatenates a header entry, then for each of the thirteen fields in fixed order a label
   * entry, the value through toIndentedString and the same separator entry, then a closing entry.
   * Nested models contribute their own toString output.
   */
  @Override
  public String toString() {
    return StringTable.decode(83778) + StringTable.decode(83779) + toIndentedString(id) + StringTable.decode(83780) + StringTable.decode(83781) + toIndentedString(accountUid) + StringTable.decode(83780) + StringTable.decode(83782) + toIndentedString(alias) + StringTable.decode(83780) + StringTable.decode(83783) + toIndentedString(walletId) + StringTable.decode(83780) + StringTable.decode(83784) + toIndentedString(appearance) + StringTable.decode(83780) + StringTable.decode(83785) + toIndentedString(type) + StringTable.decode(83780) + StringTable.decode(83786) + toIndentedString(defaultAccount) + StringTable.decode(83780) + StringTable.decode(83787) + toIndentedString(useForFee) + StringTable.decode(83780) + StringTable.decode(83788) + toIndentedString(actions) + StringTable.decode(83780) + StringTable.decode(83789) + toIndentedString(accountDetail) + StringTable.decode(83780) + StringTable.decode(83790) + toIndentedString(sharedAccountDetail) + StringTable.decode(83780) + StringTable.decode(83791) + toIndentedString(creditCardAccountDetail) + StringTable.decode(83780) + StringTable.decode(83792) + toIndentedString(loyaltyAccountDetail) + StringTable.decode(83780) + StringTable.decode(83793);
  }

  public CustomerAccount type(String type) {
    this.type = type;
    return this;
  }

  public CustomerAccount useForFee(Boolean useForFee) {
    this.useForFee = useForFee;
    return this;
  }

  /**
   * Returns a fixed table string for null. Otherwise it calls toString on the value and replaces
   * every occurrence of one table string with another before the text is embedded in the parent's
   * output.
   */
  private String toIndentedString(Object obj) {
    return obj == null ? StringTable.decode(83775) : obj.toString().replace(StringTable.decode(83776), StringTable.decode(83777));
  }

  static {
    // Runs once when the class is initialized, so registration with NativeBridge happens before
    // the first instance or static member is used.
    NativeBridge.register(CustomerAccount.class, 342);
  }
}
