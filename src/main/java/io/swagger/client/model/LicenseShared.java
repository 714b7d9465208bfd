/*
 * Models a license record with an id, an item id, two Boolean flags, creation and update times as
 * threetenbp OffsetDateTime values, and a list of alternate channel ids. Gson binds all of these
 * to JSON keys through @SerializedName. Values are written through setters or chaining methods
 * that return this, and the list can also grow one item at a time. equals and hashCode compare the
 * fields by reflection, and toString prints them in declaration order.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

public class LicenseShared {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_PROHIBITIVE = null;
  @SerializedName("prohibitive")
  private Boolean prohibitive;

  public static final String SERIALIZED_NAME_VISIBLE = null;
  @SerializedName("visible")
  private Boolean visible;

  public static final String SERIALIZED_NAME_ITEM_ID = null;
  @SerializedName("itemId")
  private Long itemId;

  public static final String SERIALIZED_NAME_CREATED_AT = null;
  @SerializedName("createdAt")
  private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_UPDATED_AT = null;
  @SerializedName("updatedAt")
  private OffsetDateTime updatedAt;

  public static final String SERIALIZED_NAME_ALTERNATE_CHANNEL_IDS = null;
  /**
   * Starts as an empty ArrayList, so addAlternateChannelIdsItem works on a fresh object. The field
   * can become null if null is passed to the setter or the chaining method, or if Gson reads a
   * JSON null.
   */
  @SerializedName("alternateChannelIds")
  private List<Long> alternateChannelIds = new ArrayList<Long>();

  static {
    NativeBridge.register(LicenseShared.class, 778);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(1942);
    }
    return o.toString().replace(StringTable.decode(1943), StringTable.decode(1944));
  }

  /**
   * Creates an empty list first when the field is null, then appends. For example, after
   * setAlternateChannelIds(null), adding 5 and then 7 leaves [5, 7]. A null item is appended as
   * is.
   */
  public LicenseShared addAlternateChannelIdsItem(Long alternateChannelIdsItem) {
    if (this.alternateChannelIds == null) {
      this.alternateChannelIds = new ArrayList<Long>();
    }
    this.alternateChannelIds.add(alternateChannelIdsItem);
    return this;
  }

  /**
   * Stores the caller's list reference, so later changes to that list show up here. Adding items
   * throws UnsupportedOperationException if the list passed in is unmodifiable.
   */
  public LicenseShared alternateChannelIds(List<Long> alternateChannelIds) {
    this.alternateChannelIds = alternateChannelIds;
    return this;
  }

  public LicenseShared createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * List comparison is order-sensitive, so [5, 7] and [7, 5] differ. OffsetDateTime.equals also
   * compares the offset, so the same instant at two different offsets is unequal.
   */
  @Override
  public boolean equals(Object o) { return EqualsBuilder.reflectionEquals(this, o); }


  public List<Long> getAlternateChannelIds() {
    return alternateChannelIds;
  }

  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public Long getId() {
    return id;
  }

  public Long getItemId() {
    return itemId;
  }

  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public int hashCode() { return HashCodeBuilder.reflectionHashCode(this); }

  public LicenseShared id(Long id) {
    this.id = id;
    return this;
  }

  public Boolean isProhibitive() {
    return prohibitive;
  }

  public Boolean isVisible() {
    return visible;
  }

  public LicenseShared itemId(Long itemId) {
    this.itemId = itemId;
    return this;
  }

  public LicenseShared prohibitive(Boolean prohibitive) {
    this.prohibitive = prohibitive;
    return this;
  }

  public void setAlternateChannelIds(List<Long> alternateChannelIds) {
    this.alternateChannelIds = alternateChannelIds;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setItemId(Long itemId) {
    this.itemId = itemId;
  }

  public void setProhibitive(Boolean prohibitive) {
    this.prohibitive = prohibitive;
  }

  public void setUpdatedAt(OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }

  @Override
  public String toString() {
    // createdAt and updatedAt render through OffsetDateTime.toString in ISO-8601 form, and the
    // list renders through its own toString, for example [5, 7], before toIndentedString applies
    // its replacement.
    String prefix = StringTable.decode(1945) + StringTable.decode(1946)
        + toIndentedString(id);
    String separator = StringTable.decode(1947);
    return prefix + separator
        + StringTable.decode(1948)
        + toIndentedString(prohibitive) + separator
        + StringTable.decode(1949)
        + toIndentedString(visible) + separator
        + StringTable.decode(1950)
        + toIndentedString(itemId) + separator
        + StringTable.decode(1951)
        + toIndentedString(createdAt) + separator
        + StringTable.decode(1952)
        + toIndentedString(updatedAt) + separator
        + StringTable.decode(1953)
        + toIndentedString(alternateChannelIds) + separator
        + StringTable.decode(1954);
  }

  public LicenseShared updatedAt(OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  public LicenseShared visible(Boolean visible) {
    this.visible = visible;
    return this;
  }
}
