package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

public class BrasafenCardSubscriptionUpdate {
  public static final String SERIALIZED_NAME_FEE_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_PLAN_ID = null;
    @SerializedName("feeAccountId")
  private Integer feeAccountId = null;
  @SerializedName("planId")
  private String planId = null;

  // one-time class registration with the support runtime
  static {
    // Runs once, when the class is first initialized.
    NativeBridge.register(BrasafenCardSubscriptionUpdate.class, 1905);
  }

    public BrasafenCardSubscriptionUpdate feeAccountId(Integer feeAccountId) {
    this.feeAccountId = feeAccountId;
    return this;
  }


  /**
   * Two updates are equal only when both planId and feeAccountId match, with null matching null.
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
   * Get planId
   * @return planId
  **/
  public String getPlanId() {
    return planId;
  }


  @Override
  public int hashCode()
    { return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this); }

  public BrasafenCardSubscriptionUpdate planId(String planId) {
    this.planId = planId;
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
   * Set planId
   * @param planId
  **/
  public void setPlanId(String planId) {
    this.planId = planId;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(40852));
    String separator = StringTable.get(40854);
    
    // planId is printed before feeAccountId, the reverse of field order, and each value is
    // followed by the shared separator.
    sb.append(StringTable.get(40853)).append(toIndentedString(planId)).append(separator);
    sb.append(StringTable.get(40855)).append(toIndentedString(feeAccountId)).append(separator);
    sb.append(StringTable.get(40856));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed StringTable text, so an unfilled update still has a string
      // form.
      return StringTable.get(40849);
    }
    return o.toString().replace(StringTable.get(40850), StringTable.get(40851));
  }
}
