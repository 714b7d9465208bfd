/*
 * Holds the subscription details of a card as a Gson-mapped model: a set of text fields, the id
 * and status, two Boolean flags and two lists of BrasafenCardSubscriptionPlan. Each field can be
 * written through a chainable method that returns this or through a void setter, and read through
 * a getter or is-method; all of them read or write the same private field. Gson fills the fields
 * by reflection from the keys in the @SerializedName annotations. equals, hashCode and toString
 * each walk the current field values, so results follow any later mutation.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrasafenCardSubscriptionDetail {
  public static final String SERIALIZED_NAME_AVAILABLE_PLANS = null;
  public static final String SERIALIZED_NAME_BUY_PLAN = null;
  public static final String SERIALIZED_NAME_BUY_PLANS = null;
  public static final String SERIALIZED_NAME_BUY_PLAN_TEXT = null;
  public static final String SERIALIZED_NAME_CANCEL_CONFIRMATION_TEXT = null;
  public static final String SERIALIZED_NAME_CANCEL_ENABLED = null;
  public static final String SERIALIZED_NAME_CANCEL_INFO_TEXT = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_STATUS = null;
  public static final String SERIALIZED_NAME_STATUS_TEXT = null;
  public static final String SERIALIZED_NAME_VAT_INFO_TEXT = null;
  public static final String SERIALIZED_NAME_WARNING_TEXT = null;
    /**
     * Starts as an empty list, so a new object or a JSON payload without this key gives an empty
     * list rather than null; a JSON null or availablePlans(null) can still make it null.
     */
    @SerializedName("availablePlans")
  private List<BrasafenCardSubscriptionPlan> availablePlans = new ArrayList<>();
  /**
   * Defaults to Boolean.FALSE, unlike cancelEnabled, which defaults to null; an explicit null from
   * a setter still replaces the default.
   */
  @SerializedName("buyPlan")
  private Boolean buyPlan = Boolean.FALSE;
  @SerializedName("buyPlans")
  private List<BrasafenCardSubscriptionPlan> buyPlans = new ArrayList<>();
  @SerializedName("buyPlanText")
  private String buyPlanText = null;
  @SerializedName("cancelConfirmationText")
  private String cancelConfirmationText = null;
  /**
   * Has no default, so it carries three states (true, false, null); code that unboxes
   * isCancelEnabled() into a boolean throws NullPointerException when nothing set it.
   */
  @SerializedName("cancelEnabled")
  private Boolean cancelEnabled = null;
  @SerializedName("cancelInfoText")
  private String cancelInfoText = null;
  @SerializedName("description")
  private String description = null;
  @SerializedName("id")
  private String id = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("status")
  private String status = null;
  @SerializedName("statusText")
  private String statusText = null;
  @SerializedName("vatInfoText")
  private String vatInfoText = null;
  @SerializedName("warningText")
  private String warningText = null;

  // one-time class registration with the support runtime
  static {
    // Runs once, when the class is first initialized, before any instance exists or any method
    // runs.
    NativeBridge.register(BrasafenCardSubscriptionDetail.class, 1058);
  }

  /**
   * Rebuilds the list when it is null (for example after availablePlans(null) or a JSON null),
   * then appends. Duplicate and null items are kept, and the item goes into whatever list the
   * field currently holds, including one the caller passed in earlier.
   */
  public BrasafenCardSubscriptionDetail addAvailablePlansItem(BrasafenCardSubscriptionPlan availablePlansItem) {
    if (this.availablePlans == null) {
      this.availablePlans = new ArrayList<>();
    }
    this.availablePlans.add(availablePlansItem);
    return this;
  }

  /**
   * Uses the same null-then-append steps as addAvailablePlansItem, applied to buyPlans.
   */
  public BrasafenCardSubscriptionDetail addBuyPlansItem(BrasafenCardSubscriptionPlan buyPlansItem) {
    if (this.buyPlans == null) {
      this.buyPlans = new ArrayList<>();
    }
    this.buyPlans.add(buyPlansItem);
    return this;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up in this
   * object, and a null argument is accepted.
   */
  public BrasafenCardSubscriptionDetail availablePlans(List<BrasafenCardSubscriptionPlan> availablePlans) {
    this.availablePlans = availablePlans;
    return this;
  }

  /**
   * Accepts null, which removes the FALSE default so that isBuyPlan() returns null afterwards.
   */
  public BrasafenCardSubscriptionDetail buyPlan(Boolean buyPlan) {
    this.buyPlan = buyPlan;
    return this;
  }

  public BrasafenCardSubscriptionDetail buyPlanText(String buyPlanText) {
    this.buyPlanText = buyPlanText;
    return this;
  }

  public BrasafenCardSubscriptionDetail buyPlans(List<BrasafenCardSubscriptionPlan> buyPlans) {
    this.buyPlans = buyPlans;
    return this;
  }

  public BrasafenCardSubscriptionDetail cancelConfirmationText(String cancelConfirmationText) {
    this.cancelConfirmationText = cancelConfirmationText;
    return this;
  }

  public BrasafenCardSubscriptionDetail cancelEnabled(Boolean cancelEnabled) {
    this.cancelEnabled = cancelEnabled;
    return this;
  }

  public BrasafenCardSubscriptionDetail cancelInfoText(String cancelInfoText) {
    this.cancelInfoText = cancelInfoText;
    return this;
  }

  public BrasafenCardSubscriptionDetail description(String description) {
    this.description = description;
    return this;
  }


  /**
   * Reflection-based comparison of the instance fields. Lists are compared element by element in
   * order, so two details with the same plans in a different order are not equal.
   */
  @Override
  public boolean equals(Object o)
    { return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o); }

/**
   * Get availablePlans
   * @return availablePlans
  **/
  public List<BrasafenCardSubscriptionPlan> getAvailablePlans() {
    // Returns the live list, not a copy: adding to the result changes this object and its
    // hashCode.
    return availablePlans;
  }

/**
   * Get buyPlanText
   * @return buyPlanText
  **/
  public String getBuyPlanText() {
    return buyPlanText;
  }

/**
   * Get buyPlans
   * @return buyPlans
  **/
  public List<BrasafenCardSubscriptionPlan> getBuyPlans() {
    return buyPlans;
  }

/**
   * Get cancelConfirmationText
   * @return cancelConfirmationText
  **/
  public String getCancelConfirmationText() {
    return cancelConfirmationText;
  }

/**
   * Get cancelInfoText
   * @return cancelInfoText
  **/
  public String getCancelInfoText() {
    return cancelInfoText;
  }

/**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

/**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

/**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

/**
   * Get status
   * @return status
  **/
  public String getStatus() {
    return status;
  }

/**
   * Get statusText
   * @return statusText
  **/
  public String getStatusText() {
    return statusText;
  }

/**
   * Get vatInfoText
   * @return vatInfoText
  **/
  public String getVatInfoText() {
    return vatInfoText;
  }

/**
   * Get warningText
   * @return warningText
  **/
  public String getWarningText() {
    return warningText;
  }


  /**
   * Built from the same fields as equals, so equal objects hash alike. The value changes whenever
   * a setter or a list mutation changes a field.
   */
  @Override
  public int hashCode()
    { return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this); }

  public BrasafenCardSubscriptionDetail id(String id) {
    this.id = id;
    return this;
  }

/**
   * Get buyPlan
   * @return buyPlan
  **/
  public Boolean isBuyPlan() {
    // Returns the boxed value, which is null only if something set it to null, since the field
    // starts as FALSE.
    return buyPlan;
  }

/**
   * Get cancelEnabled
   * @return cancelEnabled
  **/
  public Boolean isCancelEnabled() {
    return cancelEnabled;
  }

  public BrasafenCardSubscriptionDetail name(String name) {
    this.name = name;
    return this;
  }

/**
   * Set availablePlans
   * @param availablePlans
  **/
  public void setAvailablePlans(List<BrasafenCardSubscriptionPlan> availablePlans) {
    // Same effect as the chainable availablePlans(...) but returns nothing. The list reference is
    // stored without copying.
    this.availablePlans = availablePlans;
  }

/**
   * Set buyPlan
   * @param buyPlan
  **/
  public void setBuyPlan(Boolean buyPlan) {
    this.buyPlan = buyPlan;
  }

/**
   * Set buyPlanText
   * @param buyPlanText
  **/
  public void setBuyPlanText(String buyPlanText) {
    this.buyPlanText = buyPlanText;
  }

/**
   * Set buyPlans
   * @param buyPlans
  **/
  public void setBuyPlans(List<BrasafenCardSubscriptionPlan> buyPlans) {
    this.buyPlans = buyPlans;
  }

/**
   * Set cancelConfirmationText
   * @param cancelConfirmationText
  **/
  public void setCancelConfirmationText(String cancelConfirmationText) {
    this.cancelConfirmationText = cancelConfirmationText;
  }

/**
   * Set cancelEnabled
   * @param cancelEnabled
  **/
  public void setCancelEnabled(Boolean cancelEnabled) {
    this.cancelEnabled = cancelEnabled;
  }

/**
   * Set cancelInfoText
   * @param cancelInfoText
  **/
  public void setCancelInfoText(String cancelInfoText) {
    this.cancelInfoText = cancelInfoText;
  }

/**
   * Set description
   * @param description
  **/
  public void setDescription(String description) {
    this.description = description;
  }

/**
   * Set id
   * @param id
  **/
  public void setId(String id) {
    this.id = id;
  }

/**
   * Set name
   * @param name
  **/
  public void setName(String name) {
    this.name = name;
  }

/**
   * Set status
   * @param status
  **/
  public void setStatus(String status) {
    this.status = status;
  }

/**
   * Set statusText
   * @param statusText
  **/
  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

/**
   * Set vatInfoText
   * @param vatInfoText
  **/
  public void setVatInfoText(String vatInfoText) {
    this.vatInfoText = vatInfoText;
  }

/**
   * Set warningText
   * @param warningText
  **/
  public void setWarningText(String warningText) {
    this.warningText = warningText;
  }

  public BrasafenCardSubscriptionDetail status(String status) {
    this.status = status;
    return this;
  }

  public BrasafenCardSubscriptionDetail statusText(String statusText) {
    this.statusText = statusText;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opens the text with a fixed fragment from StringTable. Each field is then added as a label
    // fragment, its indented value and the shared separator.
    sb.append(StringTable.get(18253));
    // Looked up once and reused after every field, including the last one before the closing
    // fragment.
    String separator = StringTable.get(18255);
    
    // Fields are written in this fixed order (id, status, name, description, statusText,
    // warningText, …), not in declaration order. Reordering these lines changes the output text.
    sb.append(StringTable.get(18254)).append(toIndentedString(id)).append(separator);
    sb.append(StringTable.get(18256)).append(toIndentedString(status)).append(separator);
    sb.append(StringTable.get(18257)).append(toIndentedString(name)).append(separator);
    sb.append(StringTable.get(18258)).append(toIndentedString(description)).append(separator);
    sb.append(StringTable.get(18259)).append(toIndentedString(statusText)).append(separator);
    sb.append(StringTable.get(18260)).append(toIndentedString(warningText)).append(separator);
    sb.append(StringTable.get(18261)).append(toIndentedString(cancelConfirmationText)).append(separator);
    sb.append(StringTable.get(18262)).append(toIndentedString(cancelEnabled)).append(separator);
    sb.append(StringTable.get(18263)).append(toIndentedString(cancelInfoText)).append(separator);
    sb.append(StringTable.get(18264)).append(toIndentedString(vatInfoText)).append(separator);
    // The plan lists go through List.toString, which calls each plan's own toString. The
    // indentation replacement is then applied to that whole nested text.
    sb.append(StringTable.get(18265)).append(toIndentedString(availablePlans)).append(separator);
    sb.append(StringTable.get(18266)).append(toIndentedString(buyPlans)).append(separator);
    sb.append(StringTable.get(18267)).append(toIndentedString(buyPlanText)).append(separator);
    sb.append(StringTable.get(18268)).append(toIndentedString(buyPlan)).append(separator);
    // Closing fragment, written after the separator that follows buyPlan.
    sb.append(StringTable.get(18269));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    // A null field prints as a fixed StringTable text instead of throwing, so toString works on a
    // freshly built object with mostly null fields.
    if (o == null) {
      return StringTable.get(18250);
    }
    // Replaces every occurrence of one table string with another in the value's text, across all
    // lines of nested output.
    return o.toString().replace(StringTable.get(18251), StringTable.get(18252));
  }

  public BrasafenCardSubscriptionDetail vatInfoText(String vatInfoText) {
    this.vatInfoText = vatInfoText;
    return this;
  }

  public BrasafenCardSubscriptionDetail warningText(String warningText) {
    this.warningText = warningText;
    return this;
  }

}
