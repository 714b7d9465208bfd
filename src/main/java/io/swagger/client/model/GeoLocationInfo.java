/*
 * Holds one JSON record of three optional values, a GeoLocation, a free-text info string and an
 * Address, which Gson fills and writes through the @SerializedName keys. Each value has three
 * accessors that all act on the same field with no validation: a fluent setter that returns this
 * for chaining, a getter and a plain setter. equals and hashCode both read every instance field by
 * reflection, so they stay consistent with each other and include any field added later.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GeoLocationInfo {
  @SerializedName("geoLocation")
  private GeoLocation geoLocation = null;

  @SerializedName("info")
  private String info;

  @SerializedName("address")
  private Address address = null;

  public GeoLocationInfo geoLocation(GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
    return this;
  }

  /**
   * Get geoLocation
   * @return geoLocation
  **/
  public GeoLocation getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
  }

  public GeoLocationInfo info(String info) {
    this.info = info;
    return this;
  }

  /**
   * Get info
   * @return info
  **/
  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public GeoLocationInfo address(Address address) {
    this.address = address;
    return this;
  }

  /**
   * Get address
   * @return address
  **/
  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }


  /**
   * Compares each non-static field by its own equals, so two records whose fields are all null are
   * equal; a null argument or an object of another class gives false.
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
    // Fixed text comes from StringTable by index: an opening fragment, then one labelled line per
    // field closed by a shared separator, then a closing fragment.
    sb.append(StringTable.decode(19430));    sb.append(StringTable.decode(19431)).append(toIndentedString(geoLocation)).append(StringTable.decode(19432));
    sb.append(StringTable.decode(19433)).append(toIndentedString(info)).append(StringTable.decode(19432));
    sb.append(StringTable.decode(19434)).append(toIndentedString(address)).append(StringTable.decode(19432));
    sb.append(StringTable.decode(19435));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed placeholder instead of throwing; String.replace then swaps
    // every occurrence of one fixed fragment in the value's own text.
    if (o == null) {
      return StringTable.decode(19427);
    }
    return o.toString().replace(StringTable.decode(19428), StringTable.decode(19429));
  }

  static {
    // Runs once, when the class is first initialized, before any instance can exist.
    NativeBridge.register(GeoLocationInfo.class, 1628);
  }

  public static final java.lang.String SERIALIZED_NAME_ADDRESS = null;
  public static final java.lang.String SERIALIZED_NAME_GEO_LOCATION = null;
  public static final java.lang.String SERIALIZED_NAME_INFO = null;
}
