/*
 * Holds the single reason value sent when asking to terminate a card, mapped by Gson to the JSON
 * key reason. Callers set it with either the chaining reason(...) or setReason, and both write the
 * same field. Equality and hashing come from reflection over the instance fields. toString builds
 * its text from StringTable entries around a null-safe rendering of reason.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardTerminateRequest {
  public static final String SERIALIZED_NAME_REASON = null;

  static { NativeBridge.register(BrasafenCardTerminateRequest.class, 2011); }
  @SerializedName("reason")
  private String reason = null;

  /**
   * Has the same effect as setReason but returns this, so calls can be chained.
   */
  public BrasafenCardTerminateRequest reason(String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Get reason
   * @return reason
  **/
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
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
    sb.append(StringTable.get(43021)).append(StringTable.get(43022)).append(toIndentedString(reason)).append(StringTable.get(43023)).append(StringTable.get(43024));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(43018);
    }
    return o.toString().replace(StringTable.get(43019), StringTable.get(43020));
  }

}
