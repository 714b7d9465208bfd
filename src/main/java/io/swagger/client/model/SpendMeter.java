/*
 * Wraps a single pulse value, whose type comes from the separate io.swagger.client.models package,
 * as a Gson-mapped bean with fluent and plain accessors.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.models.SpendMeterPulse;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SpendMeter {
  public static final String SERIALIZED_NAME_PULSE = null;

  @SerializedName("pulse")
  private SpendMeterPulse pulse = null;

  // registers the class with the support runtime
  static {
    NativeBridge.register(SpendMeter.class, 2300);
  }

  public SpendMeter pulse(SpendMeterPulse pulse) {
    this.pulse = pulse;
    return this;
  }

   /**
   * Get pulse
   * @return pulse
  **/
  public SpendMeterPulse getPulse() {
    return pulse;
  }

  public void setPulse(SpendMeterPulse pulse) {
    this.pulse = pulse;
  }

  /**
   * Equality rests on pulse alone, compared with SpendMeterPulse.equals.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // With only one field, the entry after the pulse value is written inline instead of through a
    // separator variable.
    return StringTable.get(25598) +
        StringTable.get(25599) + toIndentedString(pulse) + StringTable.get(25600) +
        StringTable.get(25601);
  }

  /**
   * Prints null as a fixed table entry; otherwise it rewrites the pulse's own toString text with a
   * literal replace.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(25595);
    }
    return o.toString().replace(StringTable.get(25596), StringTable.get(25597));
  }

}
