/*
 * Carries a card limit change as a Gson-mapped bean: an amount held as text, never parsed here,
 * and three nullable flags. Each value has a chaining method that sets it and returns this object,
 * plus a plain getter and setter, and none of them check input. equals and hashCode find fields by
 * reflection, but toString lists fields by hand, so a new field needs an edit in toString only.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardLimitSettingUpdate {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  /**
   * Gson takes the JSON key from this annotation and skips static fields, so the constant above
   * has no part in the mapping.
   */
  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_ENABLED = null;
  @SerializedName("enabled")
  private Boolean enabled;

  public static final String SERIALIZED_NAME_USAGE_MONTHLY_RECURRING = null;
  @SerializedName("usageMonthlyRecurring")
  private Boolean usageMonthlyRecurring;

  public static final String SERIALIZED_NAME_USAGE_RESET = null;
  @SerializedName("usageReset")
  private Boolean usageReset;

  static {
    NativeBridge.register(BrasafenCardLimitSettingUpdate.class, 1773);
  }


  public BrasafenCardLimitSettingUpdate amount(String amount) {
    
    this.amount = amount;
    return this;
  }

  public String getAmount() {
    return amount;
  }


  public void setAmount(String amount) {
    this.amount = amount;
  }


  public BrasafenCardLimitSettingUpdate enabled(Boolean enabled) {
    
    this.enabled = enabled;
    return this;
  }

  public Boolean isEnabled() {
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  public BrasafenCardLimitSettingUpdate usageMonthlyRecurring(Boolean usageMonthlyRecurring) {
    
    this.usageMonthlyRecurring = usageMonthlyRecurring;
    return this;
  }

  public Boolean isUsageMonthlyRecurring() {
    return usageMonthlyRecurring;
  }


  public void setUsageMonthlyRecurring(Boolean usageMonthlyRecurring) {
    this.usageMonthlyRecurring = usageMonthlyRecurring;
  }


  public BrasafenCardLimitSettingUpdate usageReset(Boolean usageReset) {
    
    this.usageReset = usageReset;
    return this;
  }

  public Boolean isUsageReset() {
    return usageReset;
  }


  public void setUsageReset(Boolean usageReset) {
    this.usageReset = usageReset;
  }



  @Override
  public boolean equals(Object o) {
    // Compares the four instance fields by reflection. An update with amount "10", enabled true
    // and both other flags null equals any other such update, while null or an unrelated class
    // gives false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Prints enabled before amount, unlike the field order, with the same table separator after
    // each value.
    return StringTable.get(62223) +
            StringTable.get(62224) + toIndentedString(enabled) + StringTable.get(62225) +
            StringTable.get(62226) + toIndentedString(amount) + StringTable.get(62225) +
            StringTable.get(62227) + toIndentedString(usageMonthlyRecurring) + StringTable.get(62225) +
            StringTable.get(62228) + toIndentedString(usageReset) + StringTable.get(62225) +
            StringTable.get(62229);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as this fixed table entry instead of calling toString on null.
      return StringTable.get(62220);
    }
    return o.toString().replace(StringTable.get(62221), StringTable.get(62222));
  }

}
