/*
 * Holds a pin string and a value string that Gson maps to and from the JSON keys "pin" and "value"
 * through the field annotations. The fluent pin and value methods return the same instance so
 * calls can be chained. Plain setters and getters give bean access, and equals, hashCode and
 * toString all read the two fields directly.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UpdateBrasafenCardSetting {
  
public static final String SERIALIZED_NAME_PIN         =null ;
  public static final String SERIALIZED_NAME_VALUE         =null ;
/**
 * Gson reads and writes this field under the key given here, so renaming the Java field does not
 * change the JSON.
 */
@SerializedName("pin")
  private String pin;

  @SerializedName("value")
  private String value;

  static { NativeBridge.registerClass(UpdateBrasafenCardSetting.class, 2264); }

  public UpdateBrasafenCardSetting pin(String pin) {
    this.pin = pin;
    return this;
  }

  /**
   * Returns a fixed table string for null instead of failing. For any other object it takes
   * toString and replaces every occurrence of one table string with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(14350);
    }
    return o.toString().replace(StringTable.get(14351), StringTable.get(14352));
  }

  @Override
  public boolean equals(Object o) {
	  // Compares every non-static, non-transient field by reflection, so two instances with equal
	  // pin and value are equal.
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getPin() {
    return pin;
  }

  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(14353));
    // Writes value before pin, and the separator string follows each field, including the last.
    sb.append(StringTable.get(14354)).append(toIndentedString(value));
    String separator = StringTable.get(14355);
    sb.append(separator);
    sb.append(StringTable.get(14356)).append(toIndentedString(pin)).append(separator);
    sb.append(StringTable.get(14357));
    return sb.toString();
  }

  public UpdateBrasafenCardSetting value(String value) {
    this.value = value;
    return this;
  }
}
