/*
 * Describes one page of marketplace items: the category id, the list of items and an integer
 * offset. The list starts out empty and the offset starts at zero, so a fresh object has both
 * ready to use without null checks. The items list has no setter or chaining method; it comes from
 * Gson or from changes made to the list returned by its getter. Equality and hashing are
 * reflective, so list contents and offset both count.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketplaceList {
  @SerializedName("categoryId")
  private String categoryId;

  @SerializedName("marketplaceItems")
  private List<MarketplaceItem> marketplaceItems = new ArrayList<MarketplaceItem>();

  @SerializedName("offset")
  private Integer offset = 0;

  static {
    NativeBridge.register(MarketplaceList.class, 352);
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(81717);
    }
    return o.toString().replace(StringTable.decode(81718), StringTable.decode(81719));
  }

  /**
   * Stores the category id and returns this for chaining.
   */
  public MarketplaceList categoryId(String categoryId) {
    this.categoryId = categoryId;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    // The list field is compared with List.equals, element by element, so the result also depends
    // on how the items define equality.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getCategoryId() {
    return categoryId;
  }

  public List<MarketplaceItem> getMarketplaceItems() {
    // Returns the stored list itself, so adding to or removing from it changes this object.
    return marketplaceItems;
  }

  public Integer getOffset() {
    return offset;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Replaces the offset and returns this; passing null clears the default of 0.
   */
  public MarketplaceList offset(Integer offset) {
    this.offset = offset;
    return this;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The items are printed first, then the offset, then the category id, which differs from the
    // order of the fields.
    sb.append(StringTable.decode(81720) + StringTable.decode(81721) + toIndentedString(marketplaceItems));
    String lineEnd = StringTable.decode(81722);
    sb.append(lineEnd);
    sb.append(StringTable.decode(81723) + toIndentedString(offset) + lineEnd);
    sb.append(StringTable.decode(81724) + toIndentedString(categoryId) + lineEnd);
    sb.append(StringTable.decode(81725));
    return sb.toString();
  }
public static final String SERIALIZED_NAME_CATEGORY_ID = null;
public static final String SERIALIZED_NAME_MARKETPLACE_ITEMS = null;
public static final String SERIALIZED_NAME_OFFSET = null;
}
