/*
 * Holds six values that Gson maps to the JSON keys text, action, textColour, backgroundColour,
 * icon and isNew. Every field has a getter, a setter and a fluent method that returns this. Only
 * the isNew flag starts with a value, false, and it is read through the is-prefixed getter
 * isIsNew. Equality, hashing and toString treat all six fields alike.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Service {

  public Service() {
  }

  static {
    ClassRegistry.register(Service.class, 1056);
  }

  public static final String SERIALIZED_NAME_TEXT = null;

  @SerializedName("text")
  private String text;

  public static final String SERIALIZED_NAME_ACTION = null;

  @SerializedName("action")
  private String action;

  public static final String SERIALIZED_NAME_TEXT_COLOUR = null;

  /**
   * Colour values are kept as raw strings; nothing here parses them or checks their format.
   */
  @SerializedName("textColour")
  private String textColour;

  public static final String SERIALIZED_NAME_BACKGROUND_COLOUR = null;

  @SerializedName("backgroundColour")
  private String backgroundColour;

  public static final String SERIALIZED_NAME_ICON = null;

  @SerializedName("icon")
  private String icon;

  public static final String SERIALIZED_NAME_IS_NEW = null;

  /**
   * Starts as false, and Gson runs the no-arg constructor, so a JSON object without isNew also
   * yields false. An explicit JSON null, by contrast, sets the field to null.
   */
  @SerializedName("isNew")
  private Boolean isNew = false;

  public Service text(String text) {
    this.text = text;
    return this;
  }

  public String getText() {
    return this.text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Service action(String action) {
    this.action = action;
    return this;
  }

  public String getAction() {
    return this.action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public Service textColour(String textColour) {
    this.textColour = textColour;
    return this;
  }

  public String getTextColour() {
    return this.textColour;
  }

  public void setTextColour(String textColour) {
    this.textColour = textColour;
  }

  public Service backgroundColour(String backgroundColour) {
    this.backgroundColour = backgroundColour;
    return this;
  }

  public String getBackgroundColour() {
    return this.backgroundColour;
  }

  public void setBackgroundColour(String backgroundColour) {
    this.backgroundColour = backgroundColour;
  }

  public Service icon(String icon) {
    this.icon = icon;
    return this;
  }

  public String getIcon() {
    return this.icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  /**
   * Accepts null as well as true or false, which overrides the false default.
   */
  public Service isNew(Boolean isNew) {
    this.isNew = isNew;
    return this;
  }

  /**
   * Returns the boxed value, which can be null; unboxing it straight into a boolean would then
   * throw NullPointerException.
   */
  public Boolean isIsNew() {
    return this.isNew;
  }

  public void setIsNew(Boolean isNew) {
    this.isNew = isNew;
  }

  @Override
  public boolean equals(Object o) {
    // Compares all six fields, so two entries that differ only in isNew (false versus null) are
    // not equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are emitted in declaration order, text through isNew, each as a label, a value and
    // the shared line-end fragment.
    sb.append(StringTable.decode(41599));
    sb.append(StringTable.decode(41600)).append(toIndentedString(text)).append(StringTable.decode(41601));
    sb.append(StringTable.decode(41602)).append(toIndentedString(action)).append(StringTable.decode(41601));
    sb.append(StringTable.decode(41603))
        .append(toIndentedString(textColour))
        .append(StringTable.decode(41601));
    sb.append(StringTable.decode(41604))
        .append(toIndentedString(backgroundColour))
        .append(StringTable.decode(41601));
    sb.append(StringTable.decode(41605)).append(toIndentedString(icon)).append(StringTable.decode(41601));
    // The Boolean flag passes through toIndentedString like the strings do, and a null flag gets
    // the placeholder.
    sb.append(StringTable.decode(41606)).append(toIndentedString(isNew)).append(StringTable.decode(41601));
    sb.append(StringTable.decode(41607));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null guard: returning a fixed placeholder avoids a NullPointerException from o.toString().
      return StringTable.decode(41596);
    }
    return o.toString().replace(StringTable.decode(41597), StringTable.decode(41598));
  }
}
