package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

public class BrasafenCardSubscriptionUpdateSummary {
  public static final String SERIALIZED_NAME_FEE_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_FEE_AMOUNT_TEXT = null;
  public static final String SERIALIZED_NAME_NEXT_BILLING_DATE = null;
  public static final String SERIALIZED_NAME_PLAN_ID = null;
  public static final String SERIALIZED_NAME_PLAN_NAME = null;
  public static final String SERIALIZED_NAME_SKIP = null;
  public static final String SERIALIZED_NAME_VAT_AMOUNT_TEXT = null;
    @SerializedName("feeAccountId")
  private Integer feeAccountId = null;
  /**
   * Held as display text rather than a number, so nothing here can add, compare or round amounts.
   * The same holds for vatAmountText.
   */
  @SerializedName("feeAmountText")
  private String feeAmountText = null;
  /**
   * A plain String; no date format is enforced, and any text or null is accepted.
   */
  @SerializedName("nextBillingDate")
  private String nextBillingDate = null;
  @SerializedName("planId")
  private String planId = null;
  @SerializedName("planName")
  private String planName = null;
  /**
   * Nullable Boolean. isSkip() returns null until set, and unboxing that value into a boolean
   * throws.
   */
  @SerializedName("skip")
  private Boolean skip = null;
  @SerializedName("vatAmountText")
  private String vatAmountText = null;

  // one-time class registration with the support runtime
  static {
    // Runs once, at class initialization, before any instance exists.
    NativeBridge.register(BrasafenCardSubscriptionUpdateSummary.class, 455);
  }

  public BrasafenCardSubscriptionUpdateSummary feeAccountId(Integer feeAccountId) {
    this.feeAccountId = feeAccountId;
    return this;
  }

  public BrasafenCardSubscriptionUpdateSummary feeAmountText(String feeAmountText) {
    this.feeAmountText = feeAmountText;
    return this;
  }


  /**
   * All seven fields must match for equality, so two summaries for the same plan with different
   * fee texts are unequal.
   */
  @Override
  public boolean equals(Object o)
    { return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o); }

/**
   * Get feeAccountId
   * @return feeAccountId
  **/
  public Integer getFeeAccountId() {
    return feeAccountId;
  }

/**
   * Get feeAmountText
   * @return feeAmountText
  **/
  public String getFeeAmountText() {
    return feeAmountText;
  }

/**
   * Get nextBillingDate
   * @return nextBillingDate
  **/
  public String getNextBillingDate() {
    return nextBillingDate;
  }

/**
   * Get planId
   * @return planId
  **/
  public String getPlanId() {
    return planId;
  }

/**
   * Get planName
   * @return planName
  **/
  public String getPlanName() {
    return planName;
  }

/**
   * Get vatAmountText
   * @return vatAmountText
  **/
  public String getVatAmountText() {
    return vatAmountText;
  }


  /**
   * Uses the same fields as equals, so the hash changes whenever any setter changes a value.
   */
  @Override
  public int hashCode()
    { return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this); }

/**
   * Get skip
   * @return skip
  **/
  public Boolean isSkip() {
    return skip;
  }

  public BrasafenCardSubscriptionUpdateSummary nextBillingDate(String nextBillingDate) {
    this.nextBillingDate = nextBillingDate;
    return this;
  }

  public BrasafenCardSubscriptionUpdateSummary planId(String planId) {
    this.planId = planId;
    return this;
  }

  public BrasafenCardSubscriptionUpdateSummary planName(String planName) {
    this.planName = planName;
    return this;
  }

/**
   * Set feeAccountId
   * @param feeAccountId
  **/
  public void setFeeAccountId(Integer feeAccountId) {
    this.feeAccountId = feeAccountId;
  }

/**
   * Set feeAmountText
   * @param feeAmountText
  **/
  public void setFeeAmountText(String feeAmountText) {
    this.feeAmountText = feeAmountText;
  }

/**
   * Set nextBillingDate
   * @param nextBillingDate
  **/
  public void setNextBillingDate(String nextBillingDate) {
    this.nextBillingDate = nextBillingDate;
  }

/**
   * Set planId
   * @param planId
  **/
  public void setPlanId(String planId) {
    this.planId = planId;
  }

/**
   * Set planName
   * @param planName
  **/
  public void setPlanName(String planName) {
    this.planName = planName;
  }

/**
   * Set skip
   * @param skip
  **/
  public void setSkip(Boolean skip) {
    this.skip = skip;
  }

/**
   * Set vatAmountText
   * @param vatAmountText
  **/
  public void setVatAmountText(String vatAmountText) {
    this.vatAmountText = vatAmountText;
  }

  public BrasafenCardSubscriptionUpdateSummary skip(Boolean skip) {
    this.skip = skip;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opening fragment. The separator looked up next is appended after each of the seven fields,
    // including the last.
    sb.append(StringTable.get(66103));
    String separator = StringTable.get(66105);
    
    // Output order is planId, planName, feeAccountId, feeAmountText, vatAmountText,
    // nextBillingDate, skip, which differs from declaration order. Moving these lines changes the
    // printed text.
    sb.append(StringTable.get(66104)).append(toIndentedString(planId)).append(separator);
    sb.append(StringTable.get(66106)).append(toIndentedString(planName)).append(separator);
    sb.append(StringTable.get(66107)).append(toIndentedString(feeAccountId)).append(separator);
    sb.append(StringTable.get(66108)).append(toIndentedString(feeAmountText)).append(separator);
    sb.append(StringTable.get(66109)).append(toIndentedString(vatAmountText)).append(separator);
    sb.append(StringTable.get(66110)).append(toIndentedString(nextBillingDate)).append(separator);
    sb.append(StringTable.get(66111)).append(toIndentedString(skip)).append(separator);
    sb.append(StringTable.get(66112));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed StringTable text instead of throwing, which matters here
      // because every field defaults to null.
      return StringTable.get(66100);
    }
    // Replaces each occurrence of one table string with another throughout the value's text.
    return o.toString().replace(StringTable.get(66101), StringTable.get(66102));
  }

  public BrasafenCardSubscriptionUpdateSummary vatAmountText(String vatAmountText) {
    this.vatAmountText = vatAmountText;
    return this;
  }

}
