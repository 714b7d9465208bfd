/*
 * Holds text fields, a closable flag, an optional information ActionButton and a list of further
 * ActionButton objects, each bound to its JSON key by @SerializedName and filled by Gson. Some
 * fields are read-only from outside and change only through deserialization. The rest have fluent
 * setters that return this, plus plain setters. equals and hashCode walk all fields by reflection,
 * so nested buttons take part through ActionButton's own reflective equals and hashCode.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Action   {
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_SUB_TITLE = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_ICON = null;
  public static final String SERIALIZED_NAME_CLOSABLE = null;
  public static final String SERIALIZED_NAME_REFERENCE_CODE = null;
  public static final String SERIALIZED_NAME_INFORMATION_BUTTON = null;
  public static final String SERIALIZED_NAME_INFORMATION_PAGE_TITLE = null;
  public static final String SERIALIZED_NAME_BUTTONS = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  static {
      // Runs once at class initialization, passing the class and a fixed number to NativeBridge.
      NativeBridge.register(Action.class, 270);
  }
  @SerializedName("title")
  private String title;

  @SerializedName("subTitle")
  private String subTitle;

  @SerializedName("description")
  private String description;

  @SerializedName("icon")
  private String icon;

  /**
   * Defaults to false, and the default is kept when the JSON omits the key because Gson uses the
   * implicit no-argument constructor. No setter exists, so only deserialization changes it.
   */
  @SerializedName("closable")
  private Boolean closable = false;

  @SerializedName("referenceCode")
  private String referenceCode;

  /**
   * Null by default, so a missing informationButton key leaves it null.
   */
  @SerializedName("informationButton")
  private ActionButton informationButton = null;

  @SerializedName("informationPageTitle")
  private String informationPageTitle;

  /**
   * Starts empty, so addButtonsItem can append without a prior setter call.
   */
  @SerializedName("buttons")
  private List<ActionButton> buttons = new ArrayList<ActionButton>();

  @SerializedName("type")
  private String type;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Action title(String title) {
    this.title = title;
    return this;
  }

  /**
   * subTitle, description, icon, closable and referenceCode have getters only, so code outside
   * this class can read them but not change them.
   */
  public String getSubTitle() {
    return subTitle;
  }

  public String getDescription() {
    return description;
  }

  public String getIcon() {
    return icon;
  }

  public Boolean isClosable() {
    return closable;
  }

  public String getReferenceCode() {
    return referenceCode;
  }

  public Action informationButton(ActionButton informationButton) {
    this.informationButton = informationButton;
    return this;
  }

  public ActionButton getInformationButton() {
    return informationButton;
  }

  public void setInformationButton(ActionButton informationButton) {
    this.informationButton = informationButton;
  }

  public Action informationPageTitle(String informationPageTitle) {
    this.informationPageTitle = informationPageTitle;
    return this;
  }

  public String getInformationPageTitle() {
    return informationPageTitle;
  }

  public void setInformationPageTitle(String informationPageTitle) {
    this.informationPageTitle = informationPageTitle;
  }

  /**
   * Replaces the list reference. Later addButtonsItem calls append to the list passed here, and
   * passing null makes them throw NullPointerException.
   */
  public Action buttons(List<ActionButton> buttons) {
    this.buttons = buttons;
    return this;
  }

  public Action addButtonsItem(ActionButton buttonsItem) {
    this.buttons.add(buttonsItem);
    return this;
  }

  public List<ActionButton> getButtons() {
    return buttons;
  }

  public void setButtons(List<ActionButton> buttons) {
    this.buttons = buttons;
  }

  public Action type(String type) {
    this.type = type;
    return this;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Reflective comparison of all fields. The button lists compare element by element in order
    // using ActionButton.equals, so the same buttons in a different order are not equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so mutating a stored Action changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as a fixed table string rather than calling toString on null.
      return StringTable.decode(65746);
    }
    // Non-null values use toString, and every occurrence of one table string is then replaced by
    // another.
    return o.toString().replace(StringTable.decode(65747), StringTable.decode(65748));
  }

  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(65749));
    // Fields print in declaration order, each followed by the separator, and the final separator
    // sits just before the closing string.
    sb.append(StringTable.decode(65750)).append(toIndentedString(title));
    String separator = StringTable.decode(65751);
    sb.append(separator);
    sb.append(StringTable.decode(65752)).append(toIndentedString(subTitle)).append(separator);
    sb.append(StringTable.decode(65753)).append(toIndentedString(description)).append(separator);
    sb.append(StringTable.decode(65754)).append(toIndentedString(icon)).append(separator);
    sb.append(StringTable.decode(65755)).append(toIndentedString(closable)).append(separator);
    sb.append(StringTable.decode(65756)).append(toIndentedString(referenceCode)).append(separator);
    sb.append(StringTable.decode(65757)).append(toIndentedString(informationButton)).append(separator);
    sb.append(StringTable.decode(65758)).append(toIndentedString(informationPageTitle)).append(separator);
    sb.append(StringTable.decode(65759)).append(toIndentedString(buttons)).append(separator);
    sb.append(StringTable.decode(65760)).append(toIndentedString(type)).append(separator);
    sb.append(StringTable.decode(65761));
    return sb.toString();
  }
}
