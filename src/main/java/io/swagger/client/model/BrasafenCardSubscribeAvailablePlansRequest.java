/*
 * Holds six request values, five Strings and the subscriptionUpgrade Boolean, that Gson reads and
 * writes under their @SerializedName keys. Each field is set by a chainable method that returns
 * this or by a void setter, and read by a getter. Nothing validates them, so nulls and empty
 * strings are kept as given. equals and hashCode reflect over the same six fields, and toString
 * lists them in declaration order through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSubscribeAvailablePlansRequest {
  public static final String SERIALIZED_NAME_PRODUCT_DESING_ID = null;
  public static final String SERIALIZED_NAME_PRODUCT_ID = null;
  public static final String SERIALIZED_NAME_PROMO_CODE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_ID = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_UPGRADE = null;

static{NativeBridge.register(BrasafenCardSubscribeAvailablePlansRequest.class,909);}

  @SerializedName("subscriptionId")
  private String subscriptionId = null;

  @SerializedName("subscriptionType")
  private String subscriptionType = null;

  @SerializedName("subscriptionUpgrade")
  private Boolean subscriptionUpgrade = null;

  @SerializedName("productId")
  private String productId = null;

  /**
   * Gson matches this key character for character, so renaming the Java field changes nothing in
   * the JSON, while editing the annotation string changes the name read and written.
   */
  @SerializedName("productDesingId")
  private String productDesingId = null;

  @SerializedName("promoCode")
  private String promoCode = null;

  /**
   * Returning this lets a request be built in one expression, e.g. new
   * BrasafenCardSubscribeAvailablePlansRequest().productId(p).promoCode(c).
   */
  public BrasafenCardSubscribeAvailablePlansRequest subscriptionId(String subscriptionId) {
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

  public BrasafenCardSubscribeAvailablePlansRequest subscriptionType(String subscriptionType) {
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

  public BrasafenCardSubscribeAvailablePlansRequest subscriptionUpgrade(Boolean subscriptionUpgrade) {
    this.subscriptionUpgrade = subscriptionUpgrade;
    return this;
  }

  /**
   * Get subscriptionUpgrade
   * @return subscriptionUpgrade
   **/
  public Boolean isSubscriptionUpgrade() {
    // Null means no value was given; with Gson's default settings null fields are left out when
    // writing JSON, so an unset flag is omitted rather than sent as false.
    return subscriptionUpgrade;
  }

  public void setSubscriptionUpgrade(Boolean subscriptionUpgrade) {
    this.subscriptionUpgrade = subscriptionUpgrade;
  }

  public BrasafenCardSubscribeAvailablePlansRequest productId(String productId) {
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

  public BrasafenCardSubscribeAvailablePlansRequest productDesingId(String productDesingId) {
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

  public BrasafenCardSubscribeAvailablePlansRequest promoCode(String promoCode) {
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


  @Override
  public boolean equals(Object o) {
    // Two fresh instances are equal because all six fields are null on both; one differing value,
    // e.g. promoCode "A" against "a", makes them unequal, since String comparison is
    // case-sensitive.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals, so changing any field after using the object as a HashMap
    // key or in a HashSet stops it being found.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(63693);
    String subscriptionIdLabel = StringTable.get(63694);
    // For an instance with only subscriptionId set, the other five values all come from the null
    // branch of toIndentedString.
    String subscriptionIdText = toIndentedString(subscriptionId);
    String separator = StringTable.get(63695);
    return header +
            subscriptionIdLabel + subscriptionIdText + separator +
            StringTable.get(63696) + toIndentedString(subscriptionType) + separator +
            StringTable.get(63697) + toIndentedString(subscriptionUpgrade) + separator +
            StringTable.get(63698) + toIndentedString(productId) + separator +
            StringTable.get(63699) + toIndentedString(productDesingId) + separator +
            StringTable.get(63700) + toIndentedString(promoCode) + separator +
            StringTable.get(63701);
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(63690);
    }
    return o.toString().replace(StringTable.get(63691), StringTable.get(63692));
  }
}
