/*
 * Models one display section: a label, a see-all flag and text, a list of items, a type string and
 * an optional nested MarketplaceList used as a filter list. Items start as an empty list and the
 * see-all flag as false. Items can be replaced whole with items or setItems, or grown one at a
 * time with addItemsItem. The see-all flag and text have no setters, so they change only through
 * Gson. Equality and hashing are reflective over all six fields, including the nested list object.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketplaceSection {
  @SerializedName("label")
  private String label;

  @SerializedName("seeAllAvailable")
  private Boolean seeAllAvailable = false;

  @SerializedName("seeAllText")
  private String seeAllText;

  @SerializedName("items")
  private List<MarketplaceItem> items = new ArrayList<MarketplaceItem>();

  @SerializedName("type")
  private String type;

  @SerializedName("filterList")
  private MarketplaceList filterList = null;

  static {
    NativeBridge.register(MarketplaceSection.class, 947);
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(49014);
    }
    return o.toString().replace(StringTable.decode(49015), StringTable.decode(49016));
  }

  /**
   * Recreates the list when it is null, since setItems(null) or items(null) can leave it so, then
   * appends the item; duplicates and null items are accepted as given.
   */
  public MarketplaceSection addItemsItem(MarketplaceItem itemsItem) {
    if (this.items == null) {
      this.items = new ArrayList<MarketplaceItem>();
    }
    this.items.add(itemsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  /**
   * Stores the filter list object itself, so later changes to it show through this section.
   */
  public MarketplaceSection filterList(MarketplaceList filterList) {
    this.filterList = filterList;
    return this;
  }

  public MarketplaceList getFilterList() {
    return filterList;
  }

  public List<MarketplaceItem> getItems() {
    return items;
  }

  public String getLabel() {
    return label;
  }

  public String getSeeAllText() {
    return seeAllText;
  }

  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Returns the boxed flag, which is false unless Gson assigned another value.
   */
  public Boolean isSeeAllAvailable() {
    return seeAllAvailable;
  }

  /**
   * Stores the caller's list reference, so a later addItemsItem also adds to the caller's list.
   */
  public MarketplaceSection items(List<MarketplaceItem> items) {
    this.items = items;
    return this;
  }

  public MarketplaceSection label(String label) {
    this.label = label;
    return this;
  }

  public void setFilterList(MarketplaceList filterList) {
    this.filterList = filterList;
  }

  public void setItems(List<MarketplaceItem> items) {
    this.items = items;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(49017) + StringTable.decode(49018) + toIndentedString(label));
    String lineEnd = StringTable.decode(49019);
    sb.append(lineEnd);
    sb.append(StringTable.decode(49020) + toIndentedString(seeAllAvailable) + lineEnd);
    sb.append(StringTable.decode(49021) + toIndentedString(seeAllText) + lineEnd);
    // The nested list and filter list are rendered through toIndentedString, which applies the
    // table replacement to their own multi-line text.
    sb.append(StringTable.decode(49022) + toIndentedString(items) + lineEnd);
    sb.append(StringTable.decode(49023) + toIndentedString(type) + lineEnd);
    sb.append(StringTable.decode(49024) + toIndentedString(filterList) + lineEnd);
    sb.append(StringTable.decode(49025));
    return sb.toString();
  }

  /**
   * Sets the type string and returns this for chaining.
   */
  public MarketplaceSection type(String type) {
    this.type = type;
    return this;
  }
public static final String SERIALIZED_NAME_LABEL = null;
public static final String SERIALIZED_NAME_SEE_ALL_AVAILABLE = null;
public static final String SERIALIZED_NAME_SEE_ALL_TEXT = null;
public static final String SERIALIZED_NAME_ITEMS = null;
public static final String SERIALIZED_NAME_TYPE = null;
public static final String SERIALIZED_NAME_FILTER_LIST = null;
}
