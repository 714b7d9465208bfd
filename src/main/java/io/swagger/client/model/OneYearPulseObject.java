/*
 * Holds six nullable numbers, currentSpend, difference, month, typicalSpend, velocity and year,
 * which Gson maps from JSON keys of the same names. Five are Integer and velocity is Double. Each
 * field has a getter, a setter and a chainable setter returning this. No method derives one value
 * from another, so difference is stored as received rather than computed from currentSpend and
 * typicalSpend. equals and hashCode read all six fields by reflection, and toString reads them by
 * name.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class OneYearPulseObject {
  public static final String SERIALIZED_NAME_CURRENT_SPEND = null;
  public static final String SERIALIZED_NAME_DIFFERENCE = null;
  public static final String SERIALIZED_NAME_MONTH = null;
  public static final String SERIALIZED_NAME_TYPICAL_SPEND = null;
  public static final String SERIALIZED_NAME_VELOCITY = null;
  public static final String SERIALIZED_NAME_YEAR = null;

  static {
    NativeBridge.register(OneYearPulseObject.class, 851);
  }
  
  @SerializedName("currentSpend")
  private Integer currentSpend = null;

  /**
   * Stored as given; changing currentSpend or typicalSpend later does not update difference, so
   * the three values can drift apart.
   */
  @SerializedName("difference")
  private Integer difference = null;

  @SerializedName("month")
  private Integer month = null;

  @SerializedName("typicalSpend")
  private Integer typicalSpend = null;

  /**
   * The only Double field; it compares with Double.equals, so 0.0 and -0.0 count as different.
   */
  @SerializedName("velocity")
  private Double velocity = null;

  @SerializedName("year")
  private Integer year = null;

  /**
   * Returns this so calls chain, e.g. new OneYearPulseObject().year(y).month(m).currentSpend(s).
   */
  public OneYearPulseObject currentSpend(Integer currentSpend) {
    this.currentSpend = currentSpend;
    return this;
  }

   
  /**
   * Boxed Integer, so null when the key was absent; arithmetic such as getCurrentSpend() -
   * getTypicalSpend() unboxes both values and throws NullPointerException if either is null.
   */
  public Integer getCurrentSpend() {
    return currentSpend;
  }

  public void setCurrentSpend(Integer currentSpend) {
    this.currentSpend = currentSpend;
  }

  public OneYearPulseObject difference(Integer difference) {
    this.difference = difference;
    return this;
  }

   
  public Integer getDifference() {
    return difference;
  }

  public void setDifference(Integer difference) {
    this.difference = difference;
  }

  public OneYearPulseObject month(Integer month) {
    this.month = month;
    return this;
  }

   
  public Integer getMonth() {
    return month;
  }

  public void setMonth(Integer month) {
    this.month = month;
  }

  public OneYearPulseObject typicalSpend(Integer typicalSpend) {
    this.typicalSpend = typicalSpend;
    return this;
  }

   
  public Integer getTypicalSpend() {
    return typicalSpend;
  }

  public void setTypicalSpend(Integer typicalSpend) {
    this.typicalSpend = typicalSpend;
  }

  public OneYearPulseObject velocity(Double velocity) {
    this.velocity = velocity;
    return this;
  }

   
  public Double getVelocity() {
    return velocity;
  }

  public void setVelocity(Double velocity) {
    this.velocity = velocity;
  }

  public OneYearPulseObject year(Integer year) {
    this.year = year;
    return this;
  }

   
  public Integer getYear() {
    return year;
  }

  public void setYear(Integer year) {
    this.year = year;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective comparison over the six fields; all must match, with null matching null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal objects share a hash code.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints the fields in declaration order, each followed by the shared StringTable separator.
    sb.append(StringTable.decode(13226));
    sb.append(StringTable.decode(13227)).append(toIndentedString(currentSpend)).append(StringTable.decode(13228));
    sb.append(StringTable.decode(13229)).append(toIndentedString(difference)).append(StringTable.decode(13228));
    sb.append(StringTable.decode(13230)).append(toIndentedString(month)).append(StringTable.decode(13228));
    sb.append(StringTable.decode(13231)).append(toIndentedString(typicalSpend)).append(StringTable.decode(13228));
    sb.append(StringTable.decode(13232)).append(toIndentedString(velocity)).append(StringTable.decode(13228));
    sb.append(StringTable.decode(13233)).append(toIndentedString(year)).append(StringTable.decode(13228));
    sb.append(StringTable.decode(13234));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed StringTable text instead of failing on o.toString().
      return StringTable.decode(13223);
    }
    // Replaces each occurrence of one StringTable string in the value's text with another before
    // embedding it.
    return o.toString().replace(StringTable.decode(13224), StringTable.decode(13225));
  }

}
