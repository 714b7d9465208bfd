/*
 * Holds two optional margin settings, a minimum amount and a whole-number percent, as a Gson-bound
 * bean with a chainable method and a void setter for each; equality, hashing and the debug text
 * all use both fields.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ItemMargin {
  public static final String SERIALIZED_NAME_NOT_LESS_THAN = null;
  @SerializedName("notLessThan")
  private BigDecimal notLessThan;

  /**
   * percent is an Integer, so fractional percentages cannot be held, and a missing key leaves
   * null.
   */
  public static final String SERIALIZED_NAME_PERCENT = null;
  @SerializedName("percent")
  private Integer percent;


  /**
   * Both fields decide equality; notLessThan compares with BigDecimal.equals, so 5.0 and 5.00 are
   * not equal.
   */
  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public BigDecimal getNotLessThan() {
    return notLessThan;
  }

  public Integer getPercent() {
    return percent;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public ItemMargin notLessThan(BigDecimal notLessThan) {
    this.notLessThan = notLessThan;
    return this;
  }

  public ItemMargin percent(Integer percent) {
    this.percent = percent;
    return this;
  }

  public void setNotLessThan(BigDecimal notLessThan) {
    this.notLessThan = notLessThan;
  }

  public void setPercent(Integer percent) {
    this.percent = percent;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(56293));
    sb.append(StringTable.decode(56294)).append(toIndentedString(notLessThan));
    String lineEnd = StringTable.decode(56295);
    sb.append(lineEnd);
    sb.append(StringTable.decode(56296)).append(toIndentedString(percent)).append(lineEnd);
    sb.append(StringTable.decode(56297));
    return sb.toString();
  }

  /**
   * Null prints as a fixed table string; for other values, one table string in their toString is
   * replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(56290);
    }
    return o.toString().replace(StringTable.decode(56291), StringTable.decode(56292));
  }

  static {
    NativeBridge.register(ItemMargin.class, 180);
  }

}
