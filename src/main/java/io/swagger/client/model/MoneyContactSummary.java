/*
 * Holds two counts, incomingCount and outboundCount, which Gson maps from the JSON keys of the
 * same names. Both are boxed Integers with no default, so either stays null when its key is
 * absent, and nothing here checks that they are non-negative. Fluent methods return this for
 * chaining, plain setters assign in place, and equals, hashCode and toString reflect over or print
 * both counts.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MoneyContactSummary {
  public static final String SERIALIZED_NAME_INCOMING_COUNT = null;
  public static final String SERIALIZED_NAME_OUTBOUND_COUNT = null;

  @SerializedName("incomingCount")
  private Integer incomingCount;

  @SerializedName("outboundCount")
  private Integer outboundCount;

  // Registers the class under its index.
  static {
    NativeBridge.register(MoneyContactSummary.class, 1121);
  }

  public MoneyContactSummary incomingCount(Integer incomingCount) {
    this.incomingCount = incomingCount;
    return this;
  }

  /**
   * Get incomingCount
   * @return incomingCount
  **/
  public Integer getIncomingCount() {
    return incomingCount;
  }

  public void setIncomingCount(Integer incomingCount) {
    this.incomingCount = incomingCount;
  }

  public MoneyContactSummary outboundCount(Integer outboundCount) {
    this.outboundCount = outboundCount;
    return this;
  }

  /**
   * Get outboundCount
   * @return outboundCount
  **/
  public Integer getOutboundCount() {
    return outboundCount;
  }

  public void setOutboundCount(Integer outboundCount) {
    this.outboundCount = outboundCount;
  }


  @Override
  public boolean equals(Object o) {
    // Equal only when both counts match pairwise, with null equal only to null; for example, (3,
    // null) differs from (3, 0).
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String separator = StringTable.get(5528);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(5526));
    sb.append(StringTable.get(5527)).append(toIndentedString(incomingCount)).append(separator);
    sb.append(StringTable.get(5529)).append(toIndentedString(outboundCount)).append(separator);
    sb.append(StringTable.get(5530));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(5523);
    }
    return o.toString().replace(StringTable.get(5524), StringTable.get(5525));
  }

}
