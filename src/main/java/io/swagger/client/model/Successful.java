/*
 * Wraps a single Boolean result, mapped by Gson to the key result, with the usual chaining setter,
 * getter and void setter plus reflective equals and hashCode.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Successful {
  public static final String SERIALIZED_NAME_RESULT = null;

  static { NativeBridge.register(Successful.class, 638); }
  @SerializedName("result")
  private Boolean result = false;

  public Successful result(Boolean result) {
    this.result = result;
    return this;
  }

   /**
   * Get result
   * @return result
  **/
  public Boolean isResult() {
    // Returns the boxed value, which is null if null was set, so unboxing it needs a check.
    return result;
  }

  public void setResult(Boolean result) {
    this.result = result;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
  return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(51112)).append(StringTable.get(51113)).append(toIndentedString(result)).append(StringTable.get(51114)).append(StringTable.get(51115));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(51109);
    }
    return o.toString().replace(StringTable.get(51110), StringTable.get(51111));
  }

}
