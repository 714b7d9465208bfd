/*
 * Holds a dated message as a two-field Gson model; each field can be set by a chaining method or a
 * void setter, and the same pair drives equals, hashCode and toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TicketLatestUpdate {
  public static final String SERIALIZED_NAME_DATE = null;
  @SerializedName("date")
  private String date;

  public static final String SERIALIZED_NAME_MESSAGE = null;
  @SerializedName("message")
  private String message;

  static {
    // Registers the class with the support runtime.
    NativeBridge.register(TicketLatestUpdate.class, 2232);
  }

  public TicketLatestUpdate date(String date) {
    this.date = date;
    return this;
  }

  public String getDate() {
    return date;
  }

  public TicketLatestUpdate message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Equal only when both date and message match by equals, with null matching null; hashCode
    // below hashes the same two fields.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public String toString() {
    // Prints date and then message, each as table label, value through toIndentedString, and
    // separator, between an opening table string and a closing one.
    String separator = StringTable.decode(78750);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(78748));
    sb.append(StringTable.decode(78749)).append(toIndentedString(date)).append(separator);
    sb.append(StringTable.decode(78751)).append(toIndentedString(message)).append(separator);
    sb.append(StringTable.decode(78752));
    return sb.toString();
  }

  /**
   * Formats a nested value for {@link #toString()}.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed table string instead of failing inside toString.
    if (o == null) {
      return StringTable.decode(78745);
    }
    return o.toString().replace(StringTable.decode(78746), StringTable.decode(78747));
  }
}
