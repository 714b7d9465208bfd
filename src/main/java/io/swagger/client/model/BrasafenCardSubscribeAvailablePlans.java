/*
 * Holds a Gson-mapped object made of two lists, one BrasafenCardSubscriptionPlan under the fee
 * key, two String fields and two Boolean flags. Gson fills the private fields by their
 * @SerializedName keys. Callers read them through getters and change them through void setters or
 * through chainable methods that return this. Nothing validates or links the fields, so any mix of
 * nulls and values is kept as given; equals and hashCode reflect over the same instance fields,
 * and toString walks them through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSubscribeAvailablePlans {
  public static final String SERIALIZED_NAME_FEE = null;
  public static final String SERIALIZED_NAME_PLANS = null;
  public static final String SERIALIZED_NAME_PROMO_CODES_ENABLED = null;
  public static final String SERIALIZED_NAME_SKIP = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTIONS = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_SLOT_AVAILABLE_WARNING_TEXT = null;
  public static final String SERIALIZED_NAME_VAT_INFO_TEXT = null;

static{NativeBridge.register(BrasafenCardSubscribeAvailablePlans.class,697);}

  @SerializedName("plans")
  private List<BrasafenCardSubscriptionPlan> plans = new ArrayList<BrasafenCardSubscriptionPlan>();

  @SerializedName("subscriptions")
  private List<BrasafenCardSubscription> subscriptions = new ArrayList<BrasafenCardSubscription>();

  @SerializedName("subscriptionSlotAvailableWarningText")
  private String subscriptionSlotAvailableWarningText = null;

  @SerializedName("fee")
  private BrasafenCardSubscriptionPlan fee = null;

  @SerializedName("promoCodesEnabled")
  private Boolean promoCodesEnabled = null;

  @SerializedName("vatInfoText")
  private String vatInfoText = null;

  @SerializedName("skip")
  private Boolean skip = null;

  /**
   * Keeps the caller's list itself, not a copy, so later edits to that list show up here;
   * returning this lets calls chain, as in new
   * BrasafenCardSubscribeAvailablePlans().plans(list).skip(false).
   */
  public BrasafenCardSubscribeAvailablePlans plans(List<BrasafenCardSubscriptionPlan> plans) {
    this.plans = plans;
    return this;
  }

  public BrasafenCardSubscribeAvailablePlans addPlansItem(BrasafenCardSubscriptionPlan plansItem) {
    // After plans was set to null, a new empty list is made first, so adding one plan yields a
    // one-element list instead of a NullPointerException; null items and duplicates are appended
    // as given.
    if (this.plans == null) {
      this.plans = new ArrayList<BrasafenCardSubscriptionPlan>();
    }
    this.plans.add(plansItem);
    return this;
  }

  /**
   * Get plans
   * @return plans
   **/
  public List<BrasafenCardSubscriptionPlan> getPlans() {
    // Hands out the live field, so adding to the returned list changes this object, its equals
    // result and its hashCode.
    return plans;
  }

  public void setPlans(List<BrasafenCardSubscriptionPlan> plans) {
    this.plans = plans;
  }

  public BrasafenCardSubscribeAvailablePlans subscriptions(List<BrasafenCardSubscription> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  public BrasafenCardSubscribeAvailablePlans addSubscriptionsItem(BrasafenCardSubscription subscriptionsItem) {
    if (this.subscriptions == null) {
      this.subscriptions = new ArrayList<BrasafenCardSubscription>();
    }
    this.subscriptions.add(subscriptionsItem);
    return this;
  }

  /**
   * Get subscriptions
   * @return subscriptions
   **/
  public List<BrasafenCardSubscription> getSubscriptions() {
    return subscriptions;
  }

  public void setSubscriptions(List<BrasafenCardSubscription> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public BrasafenCardSubscribeAvailablePlans subscriptionSlotAvailableWarningText(String subscriptionSlotAvailableWarningText) {
    this.subscriptionSlotAvailableWarningText = subscriptionSlotAvailableWarningText;
    return this;
  }

  /**
   * Get subscriptionSlotAvailableWarningText
   * @return subscriptionSlotAvailableWarningText
   **/
  public String getSubscriptionSlotAvailableWarningText() {
    return subscriptionSlotAvailableWarningText;
  }

  public void setSubscriptionSlotAvailableWarningText(String subscriptionSlotAvailableWarningText) {
    this.subscriptionSlotAvailableWarningText = subscriptionSlotAvailableWarningText;
  }

  public BrasafenCardSubscribeAvailablePlans fee(BrasafenCardSubscriptionPlan fee) {
    this.fee = fee;
    return this;
  }

  /**
   * Get fee
   * @return fee
   **/
  public BrasafenCardSubscriptionPlan getFee() {
    return fee;
  }

  public void setFee(BrasafenCardSubscriptionPlan fee) {
    this.fee = fee;
  }

  public BrasafenCardSubscribeAvailablePlans promoCodesEnabled(Boolean promoCodesEnabled) {
    this.promoCodesEnabled = promoCodesEnabled;
    return this;
  }

  /**
   * Get promoCodesEnabled
   * @return promoCodesEnabled
   **/
  public Boolean isPromoCodesEnabled() {
    // May return null when nothing was set or the key was absent from the JSON; null differs from
    // false, and unboxing it in a test such as if (isPromoCodesEnabled()) throws
    // NullPointerException.
    return promoCodesEnabled;
  }

  public void setPromoCodesEnabled(Boolean promoCodesEnabled) {
    this.promoCodesEnabled = promoCodesEnabled;
  }

  public BrasafenCardSubscribeAvailablePlans vatInfoText(String vatInfoText) {
    this.vatInfoText = vatInfoText;
    return this;
  }

  /**
   * Get vatInfoText
   * @return vatInfoText
   **/
  public String getVatInfoText() {
    return vatInfoText;
  }

  public void setVatInfoText(String vatInfoText) {
    this.vatInfoText = vatInfoText;
  }

  public BrasafenCardSubscribeAvailablePlans skip(Boolean skip) {
    this.skip = skip;
    return this;
  }

  /**
   * Get skip
   * @return skip
   **/
  public Boolean isSkip() {
    return skip;
  }

  public void setSkip(Boolean skip) {
    this.skip = skip;
  }


  @Override
  public boolean equals(Object o) {
    // reflectionEquals compares each non-static, non-transient field, so the static constants take
    // no part; lists compare element by element in order, and null or an object of an unrelated
    // class gives false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the fields equals compares, so equal objects hash alike; every field is mutable, so
    // changing one after storing the object in a HashSet or as a HashMap key stops it being found.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Concatenates this header, then for each field its label, its value through toIndentedString
    // and the shared separator, in declaration order from plans to skip, then a closing entry.
    String header = StringTable.get(47047);
    String plansLabel = StringTable.get(47048);
    String plansText = toIndentedString(plans);
    String separator = StringTable.get(47049);
    return header +
            plansLabel + plansText + separator +
            StringTable.get(47050) + toIndentedString(subscriptions) + separator +
            StringTable.get(47051) + toIndentedString(subscriptionSlotAvailableWarningText) + separator +
            StringTable.get(47052) + toIndentedString(fee) + separator +
            StringTable.get(47053) + toIndentedString(promoCodesEnabled) + separator +
            StringTable.get(47054) + toIndentedString(vatInfoText) + separator +
            StringTable.get(47055) + toIndentedString(skip) + separator +
            StringTable.get(47056);
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(Object o) {
    // Null fields print as this table entry and never reach o.toString(), which would throw.
    if (o == null) {
      return StringTable.get(47044);
    }
    // String.replace rewrites every occurrence of the first entry with the second in the value's
    // own text; for a list this covers each element's text, since List.toString joins the
    // elements' toString results.
    return o.toString().replace(StringTable.get(47045), StringTable.get(47046));
  }
}
