/*
 * Holds one card-subscription summary as a mutable bean that Gson maps to and from JSON, where
 * each private field's @SerializedName gives its JSON key. Every field has a chaining method that
 * sets it and returns the same object, plus a plain getter and setter, and all three write the
 * same field, so the last call wins. Equality and hashing are both worked out by reflection over
 * the instance fields, so they always agree with each other. toString builds its text from
 * StringTable entries and passes each field through toIndentedString. Loading the class runs a
 * static block that registers it with NativeBridge.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSubscribeSummary {
  public static final String SERIALIZED_NAME_ADDRESS = null;
  public static final String SERIALIZED_NAME_FEE_ACCOUNT = null;
  public static final String SERIALIZED_NAME_FEE_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_FEE_AMOUNT_TEXT = null;
  public static final String SERIALIZED_NAME_GEO_LOCATION = null;
  public static final String SERIALIZED_NAME_NAME_ON_CARD = null;
  public static final String SERIALIZED_NAME_PASSWORD = null;
  public static final String SERIALIZED_NAME_PRODUCT_DESING_ID = null;
  public static final String SERIALIZED_NAME_PRODUCT_ID = null;
  public static final String SERIALIZED_NAME_PROMO_CODE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_END_DATE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_ID = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_PLAN_ID = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_UPGRADE = null;
  public static final String SERIALIZED_NAME_VAT_AMOUNT_TEXT = null;

  /**
   * Every field is a reference type, so any of them can be null. When Gson deserializes and a key
   * is missing from the JSON, the field keeps its initial value, which is null here.
   */
  @SerializedName("subscriptionId")
  private String subscriptionId;

  @SerializedName("subscriptionType")
  private String subscriptionType;

  /**
   * A boxed Boolean has three states: true, false, or null when the value was never set or the key
   * was missing.
   */
  @SerializedName("subscriptionUpgrade")
  private Boolean subscriptionUpgrade;

  @SerializedName("productId")
  private String productId;

  @SerializedName("productDesingId")
  private String productDesingId;

  @SerializedName("subscriptionPlanId")
  private String subscriptionPlanId;

  @SerializedName("promoCode")
  private String promoCode;

  @SerializedName("nameOnCard")
  private String nameOnCard;

  @SerializedName("password")
  private String password;

  /**
   * The explicit null has the same effect as the default, so an unset geoLocation reads back as
   * null rather than as an empty object.
   */
  @SerializedName("geoLocation")
  private GeoLocation geoLocation = null;

  @SerializedName("address")
  private Address address = null;

  /**
   * This is a nullable Integer, so code that assigns it to an int must check for null first, or
   * unboxing throws a NullPointerException.
   */
  @SerializedName("feeAccountId")
  private Integer feeAccountId;

  /**
   * Amounts are kept as text exactly as received. Nothing in this class parses them, rounds them
   * or checks their format.
   */
  @SerializedName("feeAmountText")
  private String feeAmountText;

  @SerializedName("vatAmountText")
  private String vatAmountText;

  @SerializedName("feeAccount")
  private CustomerAccount feeAccount = null;

  /**
   * The end date is a plain String with no parsing or validation, so whatever format the JSON
   * carries comes back from the getter unchanged.
   */
  @SerializedName("subscriptionEndDate")
  private String subscriptionEndDate;

  /**
   * Fluent setters return this so calls chain, e.g. new
   * BrasafenCardSubscribeSummary().productId(p).promoCode(c).
   */
  public BrasafenCardSubscribeSummary subscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
    return this;
  }

   /**
   * Get subscriptionId
   * @return subscriptionId
  **/
  public String getSubscriptionId() {
    return subscriptionId;
  }

  /**
   * Each setter and chaining method stores the argument reference exactly as given, with no
   * validation. Null and empty strings are accepted and kept.
   */
  public void setSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public BrasafenCardSubscribeSummary subscriptionType(String subscriptionType) {
    this.subscriptionType = subscriptionType;
    return this;
  }

   /**
   * Get subscriptionType
   * @return subscriptionType
  **/
  public String getSubscriptionType() {
    return subscriptionType;
  }

  public void setSubscriptionType(String subscriptionType) {
    this.subscriptionType = subscriptionType;
  }

  public BrasafenCardSubscribeSummary subscriptionUpgrade(Boolean subscriptionUpgrade) {
    this.subscriptionUpgrade = subscriptionUpgrade;
    return this;
  }

   /**
   * Get subscriptionUpgrade
   * @return subscriptionUpgrade
  **/
  public Boolean isSubscriptionUpgrade() {
    // The result is the boxed field itself. Using it directly in a condition, as in if
    // (s.isSubscriptionUpgrade()), throws a NullPointerException when the field is null.
    return subscriptionUpgrade;
  }

  public void setSubscriptionUpgrade(Boolean subscriptionUpgrade) {
    this.subscriptionUpgrade = subscriptionUpgrade;
  }

  public BrasafenCardSubscribeSummary productId(String productId) {
    this.productId = productId;
    return this;
  }

   /**
   * Get productId
   * @return productId
  **/
  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public BrasafenCardSubscribeSummary productDesingId(String productDesingId) {
    this.productDesingId = productDesingId;
    return this;
  }

   /**
   * Get productDesingId
   * @return productDesingId
  **/
  public String getProductDesingId() {
    return productDesingId;
  }

  public void setProductDesingId(String productDesingId) {
    this.productDesingId = productDesingId;
  }

  public BrasafenCardSubscribeSummary subscriptionPlanId(String subscriptionPlanId) {
    this.subscriptionPlanId = subscriptionPlanId;
    return this;
  }

   /**
   * Get subscriptionPlanId
   * @return subscriptionPlanId
  **/
  public String getSubscriptionPlanId() {
    return subscriptionPlanId;
  }

  public void setSubscriptionPlanId(String subscriptionPlanId) {
    this.subscriptionPlanId = subscriptionPlanId;
  }

  public BrasafenCardSubscribeSummary promoCode(String promoCode) {
    this.promoCode = promoCode;
    return this;
  }

   /**
   * Get promoCode
   * @return promoCode
  **/
  public String getPromoCode() {
    return promoCode;
  }

  public void setPromoCode(String promoCode) {
    this.promoCode = promoCode;
  }

  public BrasafenCardSubscribeSummary nameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
    return this;
  }

   /**
   * Get nameOnCard
   * @return nameOnCard
  **/
  public String getNameOnCard() {
    return nameOnCard;
  }

  public void setNameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
  }

  public BrasafenCardSubscribeSummary password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public BrasafenCardSubscribeSummary geoLocation(GeoLocation geoLocation) {
    // Only the reference is stored. Later changes to the GeoLocation passed in are visible through
    // this object and through its equals, hashCode and toString.
    this.geoLocation = geoLocation;
    return this;
  }

   /**
   * Get geoLocation
   * @return geoLocation
  **/
  public GeoLocation getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
  }

  public BrasafenCardSubscribeSummary address(Address address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public BrasafenCardSubscribeSummary feeAccountId(Integer feeAccountId) {
    this.feeAccountId = feeAccountId;
    return this;
  }

   /**
   * Get feeAccountId
   * @return feeAccountId
  **/
  public Integer getFeeAccountId() {
    return feeAccountId;
  }

  public void setFeeAccountId(Integer feeAccountId) {
    this.feeAccountId = feeAccountId;
  }

  public BrasafenCardSubscribeSummary feeAmountText(String feeAmountText) {
    this.feeAmountText = feeAmountText;
    return this;
  }

   /**
   * Get feeAmountText
   * @return feeAmountText
  **/
  public String getFeeAmountText() {
    return feeAmountText;
  }

  public void setFeeAmountText(String feeAmountText) {
    this.feeAmountText = feeAmountText;
  }

  public BrasafenCardSubscribeSummary vatAmountText(String vatAmountText) {
    this.vatAmountText = vatAmountText;
    return this;
  }

   /**
   * Get vatAmountText
   * @return vatAmountText
  **/
  public String getVatAmountText() {
    return vatAmountText;
  }

  public void setVatAmountText(String vatAmountText) {
    this.vatAmountText = vatAmountText;
  }

  public BrasafenCardSubscribeSummary feeAccount(CustomerAccount feeAccount) {
    // feeAccount and feeAccountId are stored separately. No code here keeps the id in step with
    // the account object, so the two can disagree.
    this.feeAccount = feeAccount;
    return this;
  }

   /**
   * Get feeAccount
   * @return feeAccount
  **/
  public CustomerAccount getFeeAccount() {
    return feeAccount;
  }

  public void setFeeAccount(CustomerAccount feeAccount) {
    this.feeAccount = feeAccount;
  }

  public BrasafenCardSubscribeSummary subscriptionEndDate(String subscriptionEndDate) {
    this.subscriptionEndDate = subscriptionEndDate;
    return this;
  }

   /**
   * Get subscriptionEndDate
   * @return subscriptionEndDate
  **/
  public String getSubscriptionEndDate() {
    return subscriptionEndDate;
  }

  public void setSubscriptionEndDate(String subscriptionEndDate) {
    this.subscriptionEndDate = subscriptionEndDate;
  }


  @Override
  public boolean equals(Object o) {
    // EqualsBuilder.reflectionEquals compares the instance fields of both objects through
    // reflection and returns false when o is null. Nested objects such as address are compared
    // with their own equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same fields that equals reads. Calling any setter changes it, so
    // an instance must not be modified while it is a key in a HashMap or an element of a HashSet.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
  // The output has a fixed shape: an opening entry, then one line per field in the order the
  // fields are declared, then a closing entry. Adding a field means adding a matching line here,
  // or it will not appear in the text.
  StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(38544));
    // Each field line follows the same pattern: its own label entry, the value formatted by
    // toIndentedString, then entry 38546, which every field line shares.
    sb.append(StringTable.decode(38545)).append(toIndentedString(subscriptionId)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38547)).append(toIndentedString(subscriptionType)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38548)).append(toIndentedString(subscriptionUpgrade)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38549)).append(toIndentedString(productId)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38550)).append(toIndentedString(productDesingId)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38551)).append(toIndentedString(subscriptionPlanId)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38552)).append(toIndentedString(promoCode)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38553)).append(toIndentedString(nameOnCard)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38554)).append(toIndentedString(password)).append(StringTable.decode(38546));
    // For nested models such as geoLocation, address and feeAccount, toIndentedString calls their
    // own toString, so their text is built recursively inside this one.
    sb.append(StringTable.decode(38555)).append(toIndentedString(geoLocation)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38556)).append(toIndentedString(address)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38557)).append(toIndentedString(feeAccountId)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38558)).append(toIndentedString(feeAmountText)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38559)).append(toIndentedString(vatAmountText)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38560)).append(toIndentedString(feeAccount)).append(StringTable.decode(38546));
    sb.append(StringTable.decode(38561)).append(toIndentedString(subscriptionEndDate)).append(StringTable.decode(38546));
    // This closing entry is appended once, after the last field, and finishes the text.
    sb.append(StringTable.decode(38562));
    return sb.toString();
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(Object o) {
    // A null field never reaches o.toString(). A fixed table entry is returned instead, so
    // toString never throws on unset fields.
    if (o == null) {
      return StringTable.decode(38541);
    }
    // String.replace changes every occurrence of entry 38542 in the value's text, not only the
    // first one, before the result is placed in the outer string.
    return o.toString().replace(StringTable.decode(38542), StringTable.decode(38543));
  }
  static {
    // This block runs once, when the JVM initializes the class on its first instantiation or
    // static access, so the registration happens before any instance is used.
    NativeBridge.register(BrasafenCardSubscribeSummary.class, 213);
  }

}
