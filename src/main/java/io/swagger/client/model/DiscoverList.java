/*
 * Models a JSON object holding a list of Discover entries, an integer offset and a
 * GeoLocationSearch value. The list starts empty and can be grown item by item or replaced whole.
 * Getters hand back the stored references, so changes made through them show in this object.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * DiscoverList
 */

public class DiscoverList {
  public static final String SERIALIZED_NAME_DISCOVERS = null;
  /**
   * Starts as an empty list so items can be added at once; a JSON null or setDiscovers(null) can
   * still make it null.
   */
  @SerializedName("discovers")
  private List<Discover> discovers = new ArrayList<>();

  public static final String SERIALIZED_NAME_OFFSET = null;
  /**
   * Defaults to 0 and stays 0 when the JSON has no offset key.
   */
  @SerializedName("offset")
  private Integer offset = 0;

  public static final String SERIALIZED_NAME_SEARCH_FILTERS = null;
  @SerializedName("searchFilters")
  private GeoLocationSearch searchFilters = null;

  // one-time class registration
  static {
    NativeBridge.register(DiscoverList.class, 1543);
  }

  public DiscoverList() { 
  }

  /**
   * Recreates the list when it was set to null, then appends. Duplicates and null items are
   * appended as given, and the method returns this for chaining.
   */
  public DiscoverList addDiscoversItem(Discover discoversItem) {
    if (this.discovers == null) {
      this.discovers = new ArrayList<>();
    }
    this.discovers.add(discoversItem);
    return this;
  }

   /**
   * Get discovers
   * @return discovers
  **/
  
  public List<Discover> getDiscovers() {
    // Returns the stored list itself, not a new one, so adding to it changes this object.
    return discovers;
  }

  public void setDiscovers(List<Discover> discovers) {
    // Stores the caller's list reference, so later changes to that list show here.
    this.discovers = discovers;
  }

  public DiscoverList discovers(List<Discover> discovers) {
    this.discovers = discovers;
    return this;
  }

   /**
   * Get offset
   * @return offset
  **/
  
  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public DiscoverList offset(Integer offset) {
    this.offset = offset;
    return this;
  }

   /**
   * Get searchFilters
   * @return searchFilters
  **/
  
  public GeoLocationSearch getSearchFilters() {
    return searchFilters;
  }

  public void setSearchFilters(GeoLocationSearch searchFilters) {
    this.searchFilters = searchFilters;
  }

  public DiscoverList searchFilters(GeoLocationSearch searchFilters) {
    this.searchFilters = searchFilters;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective; the discovers lists compare element by element in order, so the same items in
    // another order are unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String lineEnd = StringTable.decode(25885);
    return StringTable.decode(25883)
        + StringTable.decode(25884) + toIndentedString(discovers) + lineEnd
        + StringTable.decode(25886) + toIndentedString(offset) + lineEnd
        + StringTable.decode(25887) + toIndentedString(searchFilters) + lineEnd
        + StringTable.decode(25888);
  }


  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(25880);
    }
    return o.toString().replace(StringTable.decode(25881), StringTable.decode(25882));
  }

}
