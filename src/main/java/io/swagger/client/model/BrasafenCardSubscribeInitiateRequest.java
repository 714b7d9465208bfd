/*
 * Holds three Gson-mapped values, two Strings and the subscriptionUpgrade Boolean. Each is
 * reachable through a getter, a void setter and a chainable method that returns this. equals and
 * hashCode reflect over these three fields, and toString prints them in declaration order through
 * toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSubscribeInitiateRequest {
  public static final String SERIALIZED_NAME_SUBSCRIPTION_ID = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_UPGRADE = null;

static{NativeBridge.register(BrasafenCardSubscribeInitiateRequest.class,130);}

  @SerializedName("subscriptionId")
  private String subscriptionId = null;

  @SerializedName("subscriptionType")
  private String subscriptionType = null;

  /**
   * A wrapper rather than a primitive, so it stays null when unset; callers that unbox
   * isSubscriptionUpgrade() directly get a NullPointerException in that case.
   */
  @SerializedName("subscriptionUpgrade")
  private Boolean subscriptionUpgrade = null;

  /**
   * Chaining example: new
   * BrasafenCardSubscribeInitiateRequest().subscriptionId(id).subscriptionUpgrade(true) sets two
   * fields and leaves subscriptionType null.
   */
  public BrasafenCardSubscribeInitiateRequest subscriptionId(String subscriptionId) {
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

  public BrasafenCardSubscribeInitiateRequest subscriptionType(String subscriptionType) {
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

  public BrasafenCardSubscribeInitiateRequest subscriptionUpgrade(Boolean subscriptionUpgrade) {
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


  @Override
  public boolean equals(Object o) {
    // Equal only when all three fields match, with two nulls counting as a match; Boolean.TRUE
    // against null makes them unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Since the fields are mutable, an instance changed after being stored as a HashMap key or in
    // a HashSet is no longer found.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(43459);
    String subscriptionIdLabel = StringTable.get(43460);
    String subscriptionIdText = toIndentedString(subscriptionId);
    String separator = StringTable.get(43461);
    return header +
            subscriptionIdLabel + subscriptionIdText + separator +
            StringTable.get(43462) + toIndentedString(subscriptionType) + separator +
            StringTable.get(43463) + toIndentedString(subscriptionUpgrade) + separator +
            StringTable.get(43464);
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null values print as this entry instead of reaching o.toString().
      return StringTable.get(43456);
    }
    // String.replace swaps every occurrence of the first entry for the second in the value's text.
    return o.toString().replace(StringTable.get(43457), StringTable.get(43458));
  }
}
