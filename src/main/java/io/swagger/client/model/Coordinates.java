/*
 * Holds a latitude/longitude pair as nullable Double values that Gson maps to and from the JSON
 * keys "latitude" and "longitude". Values are set through chainable methods or plain setters.
 * equals and hashCode both read the same non-static fields by reflection, so they stay consistent
 * with each other. toString assembles its text from table-decoded pieces and passes each value
 * through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Coordinates {
  @SerializedName("latitude")
  private Double latitude = null;

  @SerializedName("longitude")
  private Double longitude = null;

  /**
   * Returns a fixed decoded string for null. Otherwise it takes the value's toString and replaces
   * every occurrence of one decoded string with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(53564);
    }
    return o.toString().replace(StringTable.decode(53565), StringTable.decode(53566));
  }

  /**
   * Returns this so calls chain, e.g. new Coordinates().latitude(1.5).longitude(2.0) sets both
   * fields and yields the same object.
   */
  public Coordinates latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

   /**
   * Get latitude
   * @return latitude
  **/
  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Coordinates longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

   /**
   * Get longitude
   * @return longitude
  **/
  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  static {
      NativeBridge.register(Coordinates.class, 122);
  }

  public static final String SERIALIZED_NAME_LATITUDE = null;

  public static final String SERIALIZED_NAME_LONGITUDE = null;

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
    sb.append(StringTable.decode(53567));
    sb.append(StringTable.decode(53568)).append(toIndentedString(latitude)).append(StringTable.decode(53569));
    sb.append(StringTable.decode(53570)).append(toIndentedString(longitude)).append(StringTable.decode(53569));
    sb.append(StringTable.decode(53571));
    return sb.toString();
  }

}
