/*
 * Holds six Gson-mapped values: three Strings, the subscriptionUpgrade Boolean and a list of
 * BrasafenCardProduct. Values arrive through Gson or through chainable methods and void setters,
 * and for the list also through addProductsItem. Getters return the stored references. equals and
 * hashCode reflect over the six fields, and toString prints them in declaration order, passing
 * each through toIndentedString.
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
 * Gson-mapped model. The subscriptionId, subscriptionType and subscriptionUpgrade keys match those
 * in BrasafenCardSubscribeInitiateRequest; this class adds nameOnCard, products and
 * feesAndChargesUrl.
 */
public class BrasafenCardSubscribeInitiate {
  public static final String SERIALIZED_NAME_FEES_AND_CHARGES_URL = null;
  public static final String SERIALIZED_NAME_NAME_ON_CARD = null;
  public static final String SERIALIZED_NAME_PRODUCTS = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_ID = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_UPGRADE = null;

static{NativeBridge.register(BrasafenCardSubscribeInitiate.class,533);}

  @SerializedName("subscriptionId")
  private String subscriptionId = null;

  @SerializedName("subscriptionType")
  private String subscriptionType = null;

  @SerializedName("subscriptionUpgrade")
  private Boolean subscriptionUpgrade = null;

  @SerializedName("nameOnCard")
  private String nameOnCard = null;

  /**
   * Starts empty so products can be read or appended to without a null check; products(null) or
   * setProducts(null) can still set it to null.
   */
  @SerializedName("products")
  private List<BrasafenCardProduct> products = new ArrayList<BrasafenCardProduct>();

  @SerializedName("feesAndChargesUrl")
  private String feesAndChargesUrl = null;

  public BrasafenCardSubscribeInitiate subscriptionId(String subscriptionId) {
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

  public void setSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public BrasafenCardSubscribeInitiate subscriptionType(String subscriptionType) {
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

  public BrasafenCardSubscribeInitiate subscriptionUpgrade(Boolean subscriptionUpgrade) {
    this.subscriptionUpgrade = subscriptionUpgrade;
    return this;
  }

  /**
   * Get subscriptionUpgrade
   * @return subscriptionUpgrade
   **/
  public Boolean isSubscriptionUpgrade() {
    return subscriptionUpgrade;
  }

  public void setSubscriptionUpgrade(Boolean subscriptionUpgrade) {
    this.subscriptionUpgrade = subscriptionUpgrade;
  }

  public BrasafenCardSubscribeInitiate nameOnCard(String nameOnCard) {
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

  /**
   * Stores the caller's list reference, so later edits to that list are seen here.
   */
  public BrasafenCardSubscribeInitiate products(List<BrasafenCardProduct> products) {
    this.products = products;
    return this;
  }

  public BrasafenCardSubscribeInitiate addProductsItem(BrasafenCardProduct productsItem) {
    // Makes a new empty list when products is null, so a single addProductsItem call then leaves
    // exactly one element; null items and duplicates are appended as given.
    if (this.products == null) {
      this.products = new ArrayList<BrasafenCardProduct>();
    }
    this.products.add(productsItem);
    return this;
  }

  /**
   * Get products
   * @return products
   **/
  public List<BrasafenCardProduct> getProducts() {
    // Returns the live list, so edits through it change this object's equals and hashCode results.
    return products;
  }

  public void setProducts(List<BrasafenCardProduct> products) {
    this.products = products;
  }

  public BrasafenCardSubscribeInitiate feesAndChargesUrl(String feesAndChargesUrl) {
    this.feesAndChargesUrl = feesAndChargesUrl;
    return this;
  }

  /**
   * Get feesAndChargesUrl
   * @return feesAndChargesUrl
   **/
  public String getFeesAndChargesUrl() {
    // Stored as a plain String; nothing here parses or checks it, so any text, including an empty
    // one, passes through unchanged.
    return feesAndChargesUrl;
  }

  public void setFeesAndChargesUrl(String feesAndChargesUrl) {
    this.feesAndChargesUrl = feesAndChargesUrl;
  }


  @Override
  public boolean equals(Object o) {
    // Lists compare in order, so products [a, b] and [b, a] make two otherwise equal objects
    // unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects share a hash; mutating a field of an
    // object already used as a HashMap key stops lookups finding it.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(68030);
    String subscriptionIdLabel = StringTable.get(68031);
    String subscriptionIdText = toIndentedString(subscriptionId);
    String separator = StringTable.get(68032);
    // With products still empty, toIndentedString receives the empty list itself, not null, so the
    // list's own text is printed rather than the null entry.
    return header +
            subscriptionIdLabel + subscriptionIdText + separator +
            StringTable.get(68033) + toIndentedString(subscriptionType) + separator +
            StringTable.get(68034) + toIndentedString(subscriptionUpgrade) + separator +
            StringTable.get(68035) + toIndentedString(nameOnCard) + separator +
            StringTable.get(68036) + toIndentedString(products) + separator +
            StringTable.get(68037) + toIndentedString(feesAndChargesUrl) + separator +
            StringTable.get(68038);
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null values such as an unset nameOnCard print as this entry and skip the toString call
      // that would throw.
      return StringTable.get(68027);
    }
    return o.toString().replace(StringTable.get(68028), StringTable.get(68029));
  }
}
