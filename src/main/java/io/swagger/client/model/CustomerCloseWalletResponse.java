/*
 * Describes a pop-up offered when a customer closes a wallet: title, description and icon URL
 * strings, a list of available service options, a main action and a secondary action, and a pop-up
 * type. The type is an enum that Gson reads and writes through its own adapter, using the enum's
 * wire strings rather than the constant names. Fields change through chaining methods or setters,
 * the options list also through an add method, and equals, hashCode and toString read all instance
 * fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerCloseWalletResponse {
  public static final String SERIALIZED_NAME_AVAILABLE_SERVICE_OPTIONS = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_ICON_URL = null;
  public static final String SERIALIZED_NAME_MAIN_ACTION = null;
  public static final String SERIALIZED_NAME_POPUP_TYPE = null;
  public static final String SERIALIZED_NAME_SECONDARY_ACTION = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("description")
  private String description;
  @SerializedName("iconUrl")
  private String iconUrl;
  @SerializedName("title")
  private String title;
  @SerializedName("availableServiceOptions")
  private List<AvailableServiceOption> availableServiceOptions = new ArrayList<AvailableServiceOption>();
  @SerializedName("mainAction")
  private MainAction mainAction = null;
  @SerializedName("secondaryAction")
  private SecondaryAction secondaryAction = null;
  @SerializedName("popupType")
  private PopupTypeEnum popupType = PopupTypeEnum.DEFAULT;

  static {
    NativeBridge.register(CustomerCloseWalletResponse.class, 592);
  }

  /**
   * The annotation routes every read and write of this enum through the nested Adapter, so the
   * JSON carries the wire strings, for example "TransferMoneyOptions", instead of the constant
   * names.
   */
  @JsonAdapter(PopupTypeEnum.Adapter.class)
  public enum PopupTypeEnum {
    CLOSEACCOUNT("CloseAccount"),
    TRANSFERMONEYOPTIONS("TransferMoneyOptions"),
    PENDINGITEMS("PendingItems"),
    DEFAULT("Default");

    private String value;

    public static class Adapter extends TypeAdapter<PopupTypeEnum> {
      @Override
      public PopupTypeEnum read(JsonReader reader) throws IOException {
        // Reads the next JSON value as a string and resolves it with fromValue, so an unknown or
        // differently cased string, such as "closeaccount", aborts parsing with
        // IllegalArgumentException.
        return PopupTypeEnum.fromValue(reader.nextString());
      }

      @Override
      public void write(JsonWriter writer, PopupTypeEnum popupType) throws IOException {
        // Writes the wire string of the constant, so DEFAULT becomes "Default" and PENDINGITEMS
        // becomes "PendingItems".
        writer.value(popupType.getValue());
      }
    }

    public String getValue() {
      return value;
    }

    PopupTypeEnum(String value) {
      this.value = value;
    }

    public static PopupTypeEnum fromValue(String text) {
      // Compares against each constant's wire string by exact, case-sensitive equality. With null
      // input no constant matches, so the method throws with the message "Unexpected value
      // 'null'".
      for (PopupTypeEnum popupType : values()) {
        if (popupType.value.equals(text)) {
          return popupType;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    @Override
    public String toString() {
      // Returns the wire string, not the constant name, so printing the response shows Default
      // rather than DEFAULT.
      return String.valueOf(value);
    }
  }

  public CustomerCloseWalletResponse addAvailableServiceOptionsItem(AvailableServiceOption option) {
    // A setter, a chaining call or JSON may have left the list null, so it is rebuilt before the
    // add.
    if (availableServiceOptions == null) {
      availableServiceOptions = new ArrayList<AvailableServiceOption>();
    }
    availableServiceOptions.add(option);
    return this;
  }

  public CustomerCloseWalletResponse availableServiceOptions(List<AvailableServiceOption> availableServiceOptions) {
    this.availableServiceOptions = availableServiceOptions;
    return this;
  }

  public CustomerCloseWalletResponse description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares all instance fields by reflection, including the enum and both action objects, so
    // two responses differing only in pop-up type are unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public List<AvailableServiceOption> getAvailableServiceOptions() {
    return availableServiceOptions;
  }

  public String getDescription() {
    return description;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public MainAction getMainAction() {
    return mainAction;
  }

  public PopupTypeEnum getPopupType() {
    return popupType;
  }

  public SecondaryAction getSecondaryAction() {
    return secondaryAction;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Hashes the same reflected fields that equals compares, keeping the two consistent.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CustomerCloseWalletResponse iconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    return this;
  }

  public CustomerCloseWalletResponse mainAction(MainAction mainAction) {
    this.mainAction = mainAction;
    return this;
  }

  public CustomerCloseWalletResponse popupType(PopupTypeEnum popupType) {
    // Accepts null, which replaces the DEFAULT starting value. The enum's toString then never runs
    // for this field, because toIndentedString prints null through its own table entry.
    this.popupType = popupType;
    return this;
  }

  public CustomerCloseWalletResponse secondaryAction(SecondaryAction secondaryAction) {
    this.secondaryAction = secondaryAction;
    return this;
  }

  public void setAvailableServiceOptions(List<AvailableServiceOption> availableServiceOptions) {
    this.availableServiceOptions = availableServiceOptions;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public void setMainAction(MainAction mainAction) {
    this.mainAction = mainAction;
  }

  public void setPopupType(PopupTypeEnum popupType) {
    this.popupType = popupType;
  }

  public void setSecondaryAction(SecondaryAction secondaryAction) {
    this.secondaryAction = secondaryAction;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public CustomerCloseWalletResponse title(String title) {
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    // Prints title, description and icon URL first, then the options list, the two actions and the
    // pop-up type. The same table entry follows each value.
    return StringTable.get(76811) + StringTable.get(76812) + toIndentedString(title) + StringTable.get(76813)
        + StringTable.get(76814) + toIndentedString(description) + StringTable.get(76813)
        + StringTable.get(76815) + toIndentedString(iconUrl) + StringTable.get(76813)
        + StringTable.get(76816) + toIndentedString(availableServiceOptions) + StringTable.get(76813)
        + StringTable.get(76817) + toIndentedString(mainAction) + StringTable.get(76813)
        + StringTable.get(76818) + toIndentedString(secondaryAction) + StringTable.get(76813)
        + StringTable.get(76819) + toIndentedString(popupType) + StringTable.get(76813)
        + StringTable.get(76820);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(76808);
    }
    // Null becomes a fixed table entry. Otherwise the value's text has every occurrence of one
    // table string replaced by another, so nested options and actions keep this object's layout.
    return o.toString().replace(StringTable.get(76809), StringTable.get(76810));
  }
}
