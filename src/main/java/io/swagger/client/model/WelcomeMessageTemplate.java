/*
 * Holds one welcome message template: a start hour, an end hour and the message text, all kept as
 * strings exactly as Gson reads them from the startHour, endHour and message keys. Nothing in this
 * class parses or compares the hours, so it does not enforce that start precedes end or that
 * either is a valid hour. Values come from Gson, from chained methods that return this, or from
 * setters. equals, hashCode and toString reflect over the three fields or build text from
 * StringTable entries, as the other models do.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class WelcomeMessageTemplate {

  public static final String SERIALIZED_NAME_END_HOUR = null;
  public static final String SERIALIZED_NAME_MESSAGE = null;
  public static final String SERIALIZED_NAME_START_HOUR = null;

  static {
    // Runs once at class initialization, before any instance exists, passing this class and the
    // number 737 to the register call.
    NativeBridge.register(WelcomeMessageTemplate.class, 737);
  }

  @SerializedName("startHour")
  private String startHour;

  @SerializedName("endHour")
  private String endHour;

  @SerializedName("message")
  private String message;


  /**
   * Stores the value unchanged and returns this, so startHour(a).endHour(b).message(c) fills a
   * template in one expression.
   */
  public WelcomeMessageTemplate startHour(String startHour) {
    this.startHour = startHour;
    return this;
  }

  /**
   * Gets or Sets startHour
   * @return startHour
   **/
  public String getStartHour() {
    return startHour;
  }

  public void setStartHour(String startHour) {
    this.startHour = startHour;
  }


  public WelcomeMessageTemplate endHour(String endHour) {
    this.endHour = endHour;
    return this;
  }

  /**
   * Gets or Sets endHour
   * @return endHour
   **/
  public String getEndHour() {
    return endHour;
  }

  public void setEndHour(String endHour) {
    this.endHour = endHour;
  }


  public WelcomeMessageTemplate message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Gets or Sets message
   * @return message
   **/
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  /**
   * Compares all three strings by equals, so templates are equal only when their hour texts match
   * character for character.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Hashes the same fields that equals compares. Changing one after the object is stored in a
   * HashSet leaves it under a stale hash.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(60603));
    sb.append(StringTable.get(60604)).append(toIndentedString(startHour));
    String fieldSuffix = StringTable.get(60605);
    sb.append(fieldSuffix);
    sb.append(StringTable.get(60606)).append(toIndentedString(endHour)).append(fieldSuffix);
    sb.append(StringTable.get(60607)).append(toIndentedString(message)).append(fieldSuffix);
    sb.append(StringTable.get(60608));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null renders as a fixed table entry. Any other value's text has every literal occurrence of
    // one entry replaced by another.
    if (o == null) {
      return StringTable.get(60600);
    }
    return o.toString().replace(StringTable.get(60601), StringTable.get(60602));
  }

}
