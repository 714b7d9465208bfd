/*
 * Holds one vehicle plate split into a digits string and three separate character strings, plus an
 * id, all bound to JSON keys by Gson. Each field has a chaining method that returns this and a
 * void setter that both just store the value, with no check on length or content. equals and
 * hashCode compare and hash all five strings by reflection, and toString prints them in a fixed
 * order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerCarPlate {
  public static final String SERIALIZED_NAME_CHAR_ONE = null;
  public static final String SERIALIZED_NAME_CHAR_THREE = null;
  public static final String SERIALIZED_NAME_CHAR_TWO = null;
  public static final String SERIALIZED_NAME_DIGITS = null;
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("charOne")
  private String charOne;
  @SerializedName("charThree")
  private String charThree;
  @SerializedName("charTwo")
  private String charTwo;
  @SerializedName("digits")
  private String digits;
  @SerializedName("id")
  private String id;

  static {
    NativeBridge.register(CustomerCarPlate.class, 1790);
  }

  public CustomerCarPlate charOne(String charOne) {
    this.charOne = charOne;
    return this;
  }

  public CustomerCarPlate charThree(String charThree) {
    this.charThree = charThree;
    return this;
  }

  public CustomerCarPlate charTwo(String charTwo) {
    this.charTwo = charTwo;
    return this;
  }

  public CustomerCarPlate digits(String digits) {
    this.digits = digits;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two plates are equal only when all five strings match, id included, so the same plate text
    // with different ids counts as unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getCharOne() {
    return charOne;
  }

  public String getCharThree() {
    return charThree;
  }

  public String getCharTwo() {
    return charTwo;
  }

  public String getDigits() {
    return digits;
  }

  public String getId() {
    return id;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * The id has a chaining method and a setter like every other field, so code can change it after
   * deserialization.
   */
  public CustomerCarPlate id(String id) {
    this.id = id;
    return this;
  }

  public void setCharOne(String charOne) {
    this.charOne = charOne;
  }

  public void setCharThree(String charThree) {
    this.charThree = charThree;
  }

  public void setCharTwo(String charTwo) {
    this.charTwo = charTwo;
  }

  public void setDigits(String digits) {
    this.digits = digits;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String toString() {
    // Prints id first, then digits, then the three character parts in the order one, two, three,
    // which differs from the declaration order.
    return StringTable.get(82215) + StringTable.get(82216) + toIndentedString(id) + StringTable.get(82217)
        + StringTable.get(82218) + toIndentedString(digits) + StringTable.get(82217)
        + StringTable.get(82219) + toIndentedString(charOne) + StringTable.get(82217)
        + StringTable.get(82220) + toIndentedString(charTwo) + StringTable.get(82217)
        + StringTable.get(82221) + toIndentedString(charThree) + StringTable.get(82217)
        + StringTable.get(82222);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(82212);
    }
    // Null becomes a fixed table entry. Otherwise the string's text has every occurrence of one
    // table string replaced by another.
    return o.toString().replace(StringTable.get(82213), StringTable.get(82214));
  }
}
