/*
 * Holds one numeric characteristic, made of an id, a title, a Unit and a Double value, as a
 * Gson-bound bean. Each of the four fields has a chainable method that returns this and a void
 * setter, and equals, hashCode and toString use all four.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ItemNumericCharacteristic {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_UNIT = null;
  /**
   * Starts as null like every field here, so no unit is assumed when the key is absent.
   */
  @SerializedName("unit")
  private Unit unit = null;

  public static final String SERIALIZED_NAME_VALUE = null;
  /**
   * Compared in equals with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
   */
  @SerializedName("value")
  private Double value;


  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public Long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public Unit getUnit() {
    return unit;
  }

  public Double getValue() {
    return value;
  }

  /**
   * Computed from the same four fields as equals, so mutating one after insertion into a
   * hash-based collection misplaces the object.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public ItemNumericCharacteristic id(Long id) {
    this.id = id;
    return this;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUnit(Unit unit) {
    this.unit = unit;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  public ItemNumericCharacteristic title(String title) {
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(16792));
    sb.append(StringTable.decode(16793)).append(toIndentedString(id));
    String lineEnd = StringTable.decode(16794);
    sb.append(lineEnd);
    sb.append(StringTable.decode(16795)).append(toIndentedString(title)).append(lineEnd);
    sb.append(StringTable.decode(16796)).append(toIndentedString(unit)).append(lineEnd);
    sb.append(StringTable.decode(16797)).append(toIndentedString(value)).append(lineEnd);
    sb.append(StringTable.decode(16798));
    return sb.toString();
  }

  /**
   * unit is printed through its own toString, then gets the same substitution as any other value.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(16789);
    }
    return o.toString().replace(StringTable.decode(16790), StringTable.decode(16791));
  }

  static {
    NativeBridge.register(ItemNumericCharacteristic.class, 320);
  }

  /**
   * Chain example: new ItemNumericCharacteristic().id(7L).unit(u).value(2.5) sets three fields on
   * one instance and leaves title null.
   */
  public ItemNumericCharacteristic unit(Unit unit) {
    this.unit = unit;
    return this;
  }

  public ItemNumericCharacteristic value(Double value) {
    this.value = value;
    return this;
  }

}
