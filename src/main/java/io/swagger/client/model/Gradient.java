/*
 * Pairs a color string with a position string as a Gson-mapped model, with fluent setters, getters
 * and void setters over the two fields, reflection-based equals and hashCode, and a
 * StringTable-built toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Gradient Model
 */
public class Gradient  {
  @SerializedName("color")
  private String color = null;
  /**
   * position is kept as text, so nothing here parses or range-checks it.
   */
  @SerializedName("position")
  private String position = null;

  public Gradient color(String color) {
    this.color = color;
    return this;
  }

   /**
   * Get color
   * @return color
  **/
  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public Gradient position(String position) {
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
  public String getPosition() {
    return position;
  }

  public void setPosition(String position) {
    this.position = position;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Two gradients are equal only when both color and position are equal, compared by reflection;
    // a null argument gives false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Output is a header piece, one line for color, one for position, each ended by entry 81656,
    // then a closing piece.
    sb.append(StringTable.decode(81654));
    sb.append(StringTable.decode(81655)).append(toIndentedString(color)).append(StringTable.decode(81656));
    sb.append(StringTable.decode(81657)).append(toIndentedString(position)).append(StringTable.decode(81656));
    sb.append(StringTable.decode(81658));
    return sb.toString();
  }

  public static final String SERIALIZED_NAME_COLOR = null;
  public static final String SERIALIZED_NAME_POSITION = null;

  static {
    NativeBridge.register(Gradient.class, 776);
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null color or position prints as a fixed table string.
      return StringTable.decode(81651);
    }
    return o.toString().replace(StringTable.decode(81652), StringTable.decode(81653));
  }

}
