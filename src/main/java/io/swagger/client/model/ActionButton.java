/*
 * Holds five strings for one button, mapped to JSON by Gson through @SerializedName. name,
 * buttonType and accent have fluent setters returning this and plain setters. detailUrl and
 * callCenterMobileNumber only have getters and are filled by deserialization. equals, hashCode and
 * toString derive from all five fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ActionButton   {
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_BUTTON_TYPE = null;
  public static final String SERIALIZED_NAME_ACCENT = null;
  public static final String SERIALIZED_NAME_DETAIL_URL = null;
  public static final String SERIALIZED_NAME_CALL_CENTER_MOBILE_NUMBER = null;
  static {
      // Runs once at class initialization, passing the class and a fixed number to NativeBridge.
      NativeBridge.register(ActionButton.class, 846);
  }
  @SerializedName("name")
  private String name;

  @SerializedName("buttonType")
  private String buttonType;

  @SerializedName("accent")
  private String accent;

  /**
   * Neither this field nor the next has a setter, so only Gson assigns them.
   */
  @SerializedName("detailUrl")
  private String detailUrl;

  @SerializedName("callCenterMobileNumber")
  private String callCenterMobileNumber;

  public ActionButton accent(String accent) {
    this.accent = accent;
    return this;
  }

  public String getAccent() {
    return accent;
  }

  public void setAccent(String accent) {
    this.accent = accent;
  }

  public ActionButton buttonType(String buttonType) {
    this.buttonType = buttonType;
    return this;
  }

  public String getButtonType() {
    return buttonType;
  }

  public void setButtonType(String buttonType) {
    this.buttonType = buttonType;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Action compares its buttons through this method. Two buttons are equal only when all five
    // strings are equal, with null matching null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes all five fields by reflection, consistent with equals.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public ActionButton name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDetailUrl() {
    return detailUrl;
  }

  public String getCallCenterMobileNumber() {
    return callCenterMobileNumber;
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as a fixed table string instead of calling toString on null.
      return StringTable.decode(11124);
    }
    // Non-null values use toString, and every occurrence of one table string is then replaced by
    // another.
    return o.toString().replace(StringTable.decode(11125), StringTable.decode(11126));
  }

  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(11127));
    // Fields print in declaration order, each followed by the separator, before the closing
    // string.
    sb.append(StringTable.decode(11128)).append(toIndentedString(name));
    String separator = StringTable.decode(11129);
    sb.append(separator);
    sb.append(StringTable.decode(11130)).append(toIndentedString(buttonType)).append(separator);
    sb.append(StringTable.decode(11131)).append(toIndentedString(accent)).append(separator);
    sb.append(StringTable.decode(11132)).append(toIndentedString(detailUrl)).append(separator);
    sb.append(StringTable.decode(11133)).append(toIndentedString(callCenterMobileNumber)).append(separator);
    sb.append(StringTable.decode(11134));
    return sb.toString();
  }
}
