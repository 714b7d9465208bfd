/*
 * Holds three strings, a message, a url and a status, mapped by Gson to the keys of the same
 * names. Each field starts null and has a chaining setter, a getter and a void setter, all acting
 * on it directly with no checks on the values. equals and hashCode reflect over the three fields,
 * and toString renders message, url and status in that order through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SupportInfo {
  public static final String SERIALIZED_NAME_MESSAGE = null;
  public static final String SERIALIZED_NAME_STATUS = null;
  public static final String SERIALIZED_NAME_URL = null;

  static { NativeBridge.register(SupportInfo.class, 1672); }
  @SerializedName("message")
  private String message = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("status")
  private String status = null;

  public SupportInfo message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public SupportInfo url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public SupportInfo status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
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
    // Entry 51454 is appended after every field, so adding a field here means appending its own
    // leading entry, its value and 51454 before the closing entry.
    sb.append(StringTable.get(51452)).append(StringTable.get(51453)).append(toIndentedString(message)).append(StringTable.get(51454)).append(StringTable.get(51455)).append(toIndentedString(url)).append(StringTable.get(51454)).append(StringTable.get(51456)).append(toIndentedString(status)).append(StringTable.get(51454)).append(StringTable.get(51457));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    // A null field yields a fixed table entry.
    if (o == null) {
      return StringTable.get(51449);
    }
    return o.toString().replace(StringTable.get(51450), StringTable.get(51451));
  }

}
