/*
 * Describes the state of a mobile ownership check as Gson maps it: three Boolean flags (enabled,
 * isCompleted, requireIdVerification) plus a retryAt string and a status message. Each flag is a
 * boxed Boolean with no default, so a key missing from the JSON leaves it null rather than false.
 * retryAt is kept as the raw string from the JSON, with no parsing or time check here. Each field
 * has a getter, a fluent method returning this and a plain setter; equals, hashCode and toString
 * cover all five fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MobileOwnershipVerification {
  public static final String SERIALIZED_NAME_ENABLED = null;
  public static final String SERIALIZED_NAME_IS_COMPLETED = null;
  public static final String SERIALIZED_NAME_REQUIRE_ID_VERIFICATION = null;
  public static final String SERIALIZED_NAME_RETRY_AT = null;
  public static final String SERIALIZED_NAME_STATUS_MESSAGE = null;

  @SerializedName("enabled")
  private Boolean enabled;

  @SerializedName("isCompleted")
  private Boolean isCompleted;

  @SerializedName("requireIdVerification")
  private Boolean requireIdVerification;

  @SerializedName("retryAt")
  private String retryAt;

  @SerializedName("statusMessage")
  private String statusMessage;

  // Registers the class under its index.
  static {
    NativeBridge.register(MobileOwnershipVerification.class, 1589);
  }

  public MobileOwnershipVerification enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Get enabled
   * @return enabled
  **/
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Get retryAt
   * @return retryAt
  **/
  public String getRetryAt() {
    return retryAt;
  }

  public MobileOwnershipVerification isCompleted(Boolean isCompleted) {
    this.isCompleted = isCompleted;
    return this;
  }

  /**
   * Get isCompleted
   * @return isCompleted
  **/
  public Boolean isIsCompleted() {
    return isCompleted;
  }

  public void setIsCompleted(Boolean isCompleted) {
    this.isCompleted = isCompleted;
  }
  public MobileOwnershipVerification statusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
    return this;
  }

  /**
   * Get statusMessage
   * @return statusMessage
  **/
  public String getStatusMessage() {
    return statusMessage;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  public MobileOwnershipVerification requireIdVerification(Boolean requireIdVerification) {
    this.requireIdVerification = requireIdVerification;
    return this;
  }

  /**
   * Get requireIdVerification
   * @return requireIdVerification
  **/
  public Boolean isRequireIdVerification() {
    return requireIdVerification;
  }

  public void setRequireIdVerification(Boolean requireIdVerification) {
    this.requireIdVerification = requireIdVerification;
  }

  public MobileOwnershipVerification retryAt(String retryAt) {
    this.retryAt = retryAt;
    return this;
  }

  public void setRetryAt(String retryAt) {
    this.retryAt = retryAt;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares all five fields: two nulls count as equal, while null versus FALSE
    // counts as different.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Prints enabled, retryAt, isCompleted, statusMessage and requireIdVerification in that order,
    // each followed by the shared separator.
    String separator = StringTable.get(46121);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(46119));
    sb.append(StringTable.get(46120)).append(toIndentedString(enabled)).append(separator);
    sb.append(StringTable.get(46122)).append(toIndentedString(retryAt)).append(separator);
    sb.append(StringTable.get(46123)).append(toIndentedString(isCompleted)).append(separator);
    sb.append(StringTable.get(46124)).append(toIndentedString(statusMessage)).append(separator);
    sb.append(StringTable.get(46125)).append(toIndentedString(requireIdVerification)).append(separator);
    sb.append(StringTable.get(46126));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    // Null check first; otherwise the boxed flags and strings go through their toString and then
    // the table-string replacement.
    if (o == null) {
      return StringTable.get(46116);
    }
    return o.toString().replace(StringTable.get(46117), StringTable.get(46118));
  }

}
