/*
 * Holds a pair of nullable Double bounds, from and to, decoded by Gson and used by
 * NumericFilterShared as its range. Both have getters, setters and chainable setters, and equals
 * and hashCode compare both values reflectively.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class NumericRange {
  public static final String SERIALIZED_NAME_FROM = null;
  public static final String SERIALIZED_NAME_TO = null;

  static {
    NativeBridge.register(NumericRange.class, 303);
  }
  
  /**
   * No order between from and to is enforced; either may be null, and a from larger than to is
   * stored as given.
   */
  @SerializedName("from")
  private Double from = null;

  @SerializedName("to")
  private Double to = null;

  public NumericRange from(Double from) {
    this.from = from;
    return this;
  }

   
  public Double getFrom() {
    return from;
  }

  public void setFrom(Double from) {
    this.from = from;
  }

  public NumericRange to(Double to) {
    this.to = to;
    return this;
  }

   
  public Double getTo() {
    return to;
  }

  public void setTo(Double to) {
    this.to = to;
  }


  @Override
  public boolean equals(Object o) {
    // Double fields compare with Double.equals, so 0.0 and -0.0 count as different while NaN
    // equals NaN.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping equal ranges at equal hash codes.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(47444));
    // Prints from then to, each followed by the shared StringTable separator.
    sb.append(StringTable.decode(47445)).append(toIndentedString(from)).append(StringTable.decode(47446));
    sb.append(StringTable.decode(47447)).append(toIndentedString(to)).append(StringTable.decode(47446));
    sb.append(StringTable.decode(47448));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null bound prints as a fixed StringTable text instead of failing on o.toString().
      return StringTable.decode(47441);
    }
    return o.toString().replace(StringTable.decode(47442), StringTable.decode(47443));
  }

}
