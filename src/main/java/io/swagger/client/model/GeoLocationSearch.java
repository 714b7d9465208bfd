/*
 * Carries the parameters of a map search as a JSON body: a centre point, a top-left and
 * bottom-right corner pair, a list of selected items, and a discoverType limited to three wire
 * values. Gson maps each field through its @SerializedName key. The nested enum has its own
 * TypeAdapter, so discoverType is written and read as its exact string value rather than the
 * constant name. Every field has a fluent setter returning this, a getter and a plain setter, and
 * equals and hashCode compare all fields reflectively.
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

public class GeoLocationSearch {
  @SerializedName("centerLocation")
  private GeoLocation centerLocation = null;

  @SerializedName("topLeftLocation")
  private GeoLocation topLeftLocation = null;

  @SerializedName("bottomRightLocation")
  private GeoLocation bottomRightLocation = null;

  @SerializedName("selectedItems")
  private List<SelectItem> selectedItems = new ArrayList<SelectItem>();

  /**
   * Gets or Sets discoverType
   */
  @JsonAdapter(DiscoverTypeEnum.Adapter.class)
  public enum DiscoverTypeEnum {
    MERCHANT("MERCHANT"),
    
    ATM("ATM"),
    
    GROUP("GROUP");

    private String value;

    DiscoverTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and uses case-sensitive equality: "ATM" gives ATM,
     * while "atm", an empty string or null throws IllegalArgumentException with the text quoted in
     * the message.
     */
    public static DiscoverTypeEnum fromValue(String text) {
      for (DiscoverTypeEnum b : DiscoverTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<DiscoverTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, DiscoverTypeEnum enumeration) throws IOException {
        // Writes the stored value string, for example GROUP becomes "GROUP".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DiscoverTypeEnum read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which then fails the
        // lookup in fromValue because it matches no constant.
        String value =  jsonReader.nextString();
        return DiscoverTypeEnum.fromValue(String.valueOf(value));
      }
    }

 }

  @SerializedName("discoverType")
  private DiscoverTypeEnum discoverType;

  public GeoLocationSearch centerLocation(GeoLocation centerLocation) {
    this.centerLocation = centerLocation;
    return this;
  }

  /**
   * Get centerLocation
   * @return centerLocation
  **/
  public GeoLocation getCenterLocation() {
    return centerLocation;
  }

  public void setCenterLocation(GeoLocation centerLocation) {
    this.centerLocation = centerLocation;
  }

  public GeoLocationSearch topLeftLocation(GeoLocation topLeftLocation) {
    this.topLeftLocation = topLeftLocation;
    return this;
  }

  /**
   * Get topLeftLocation
   * @return topLeftLocation
  **/
  public GeoLocation getTopLeftLocation() {
    return topLeftLocation;
  }

  public void setTopLeftLocation(GeoLocation topLeftLocation) {
    this.topLeftLocation = topLeftLocation;
  }

  public GeoLocationSearch bottomRightLocation(GeoLocation bottomRightLocation) {
    this.bottomRightLocation = bottomRightLocation;
    return this;
  }

  /**
   * Get bottomRightLocation
   * @return bottomRightLocation
  **/
  public GeoLocation getBottomRightLocation() {
    return bottomRightLocation;
  }

  public void setBottomRightLocation(GeoLocation bottomRightLocation) {
    this.bottomRightLocation = bottomRightLocation;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to that list show up in
   * this object.
   */
  public GeoLocationSearch selectedItems(List<SelectItem> selectedItems) {
    this.selectedItems = selectedItems;
    return this;
  }

  /**
   * Recreates the list when it is null before appending; duplicates and null items are appended as
   * given.
   */
  public GeoLocationSearch addSelectedItemsItem(SelectItem selectedItemsItem) {
    if (this.selectedItems == null) {
      this.selectedItems = new ArrayList<SelectItem>();
    }
    this.selectedItems.add(selectedItemsItem);
    return this;
  }

  /**
   * Get selectedItems
   * @return selectedItems
  **/
  public List<SelectItem> getSelectedItems() {
    // Returns the stored list, not a copy, so changes made through it change this object and its
    // equals and hashCode.
    return selectedItems;
  }

  public void setSelectedItems(List<SelectItem> selectedItems) {
    this.selectedItems = selectedItems;
  }

  public GeoLocationSearch discoverType(DiscoverTypeEnum discoverType) {
    this.discoverType = discoverType;
    return this;
  }

  /**
   * Get discoverType
   * @return discoverType
  **/
  public DiscoverTypeEnum getDiscoverType() {
    return discoverType;
  }

  public void setDiscoverType(DiscoverTypeEnum discoverType) {
    this.discoverType = discoverType;
  }


  /**
   * Lists are compared with List.equals, so the same items in a different order make two searches
   * unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prints the fields in declaration order, each on its own labelled line framed by StringTable
    // fragments.
    sb.append(StringTable.decode(55395));    sb.append(StringTable.decode(55396)).append(toIndentedString(centerLocation)).append(StringTable.decode(55397));
    sb.append(StringTable.decode(55398)).append(toIndentedString(topLeftLocation)).append(StringTable.decode(55397));
    sb.append(StringTable.decode(55399)).append(toIndentedString(bottomRightLocation)).append(StringTable.decode(55397));
    sb.append(StringTable.decode(55400)).append(toIndentedString(selectedItems)).append(StringTable.decode(55397));
    sb.append(StringTable.decode(55401)).append(toIndentedString(discoverType)).append(StringTable.decode(55397));
    sb.append(StringTable.decode(55402));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as a fixed placeholder; any other value's text has every occurrence of
    // one fixed fragment replaced.
    if (o == null) {
      return StringTable.decode(55392);
    }
    return o.toString().replace(StringTable.decode(55393), StringTable.decode(55394));
  }

  static {
    // Runs once, at class initialization.
    NativeBridge.register(GeoLocationSearch.class, 69);
  }

  public static final java.lang.String SERIALIZED_NAME_BOTTOM_RIGHT_LOCATION = null;
  public static final java.lang.String SERIALIZED_NAME_CENTER_LOCATION = null;
  public static final java.lang.String SERIALIZED_NAME_DISCOVER_TYPE = null;
  public static final java.lang.String SERIALIZED_NAME_SELECTED_ITEMS = null;
  public static final java.lang.String SERIALIZED_NAME_TOP_LEFT_LOCATION = null;
}
