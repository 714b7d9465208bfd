/*
 * Groups the shared variants of enum, numeric and string item characteristics into three lists
 * that Gson maps to and from the JSON keys in the annotations. Lists start empty. Callers fill
 * them either by swapping in a whole list through a setter or fluent method, or by appending
 * through an add method that first rebuilds a null list. The getters expose the stored lists
 * directly, with no copy. The three lists also drive equals, hashCode and toString, so changing
 * one after comparison or hashing changes the outcome.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CharacteristicWrapperShared {
  public static final String SERIALIZED_NAME_ENUM_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_NUMERIC_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_STRING_CHARACTERISTICS = null;

    static {
        // Static initialiser, run once when the class is first initialised and before any instance
        // exists, so registration comes before any construction or deserialisation.
        NativeBridge.register(CharacteristicWrapperShared.class, 1578);
    }
  /**
   * The empty default applies only to instances created through the implicit no-arg constructor. A
   * JSON null, or passing null to a setter or fluent method, replaces it with null.
   */
  @SerializedName("enumCharacteristics")
  private List<ItemEnumCharacteristicShared> enumCharacteristics = new ArrayList<ItemEnumCharacteristicShared>();

  @SerializedName("numericCharacteristics")
  private List<ItemNumericCharacteristicShared> numericCharacteristics = new ArrayList<ItemNumericCharacteristicShared>();

  @SerializedName("stringCharacteristics")
  private List<ItemStringCharacteristicShared> stringCharacteristics = new ArrayList<ItemStringCharacteristicShared>();



  public List<ItemEnumCharacteristicShared> getEnumCharacteristics() {
    return enumCharacteristics;
  }

  public List<ItemNumericCharacteristicShared> getNumericCharacteristics() {
    return numericCharacteristics;
  }

  public List<ItemStringCharacteristicShared> getStringCharacteristics() {
    return stringCharacteristics;
  }

  /**
   * Checks for null before adding, so a list cleared to null is rebuilt empty and then gets this
   * item. Null and repeated items are kept as given. Returns this, so calls can be chained.
   */
  public CharacteristicWrapperShared addEnumCharacteristicsItem(ItemEnumCharacteristicShared enumCharacteristicsItem) {
    if (this.enumCharacteristics == null) {
      this.enumCharacteristics = new ArrayList<ItemEnumCharacteristicShared>();
    }
    this.enumCharacteristics.add(enumCharacteristicsItem);
    return this;
  }

  public CharacteristicWrapperShared addNumericCharacteristicsItem(ItemNumericCharacteristicShared numericCharacteristicsItem) {
    if (this.numericCharacteristics == null) {
      this.numericCharacteristics = new ArrayList<ItemNumericCharacteristicShared>();
    }
    this.numericCharacteristics.add(numericCharacteristicsItem);
    return this;
  }

  public CharacteristicWrapperShared addStringCharacteristicsItem(ItemStringCharacteristicShared stringCharacteristicsItem) {
    if (this.stringCharacteristics == null) {
      this.stringCharacteristics = new ArrayList<ItemStringCharacteristicShared>();
    }
    this.stringCharacteristics.add(stringCharacteristicsItem);
    return this;
  }

  /**
   * Stores the argument itself, not a copy. The wrapper and the caller then share one list.
   */
  public CharacteristicWrapperShared enumCharacteristics(List<ItemEnumCharacteristicShared> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares each non-static, non-transient field, so two wrappers are equal only
    // when all three lists hold equal elements in the same order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps the two consistent. Changing a list afterwards
    // changes the hash, so a wrapper kept in a hash set or map can no longer be found there.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CharacteristicWrapperShared numericCharacteristics(List<ItemNumericCharacteristicShared> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
    return this;
  }

  public void setEnumCharacteristics(List<ItemEnumCharacteristicShared> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
  }

  public void setNumericCharacteristics(List<ItemNumericCharacteristicShared> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
  }

  public void setStringCharacteristics(List<ItemStringCharacteristicShared> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
  }

  public CharacteristicWrapperShared stringCharacteristics(List<ItemStringCharacteristicShared> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
    return this;
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each list's text is wrapped between fixed StringTable pieces, and the same closing piece
    // follows all three lists.
    sb.append(StringTable.decode(44536)).append(StringTable.decode(44537)).append(toIndentedString(enumCharacteristics)).append(StringTable.decode(44538));
    sb.append(StringTable.decode(44539)).append(toIndentedString(numericCharacteristics)).append(StringTable.decode(44538));
    sb.append(StringTable.decode(44540)).append(toIndentedString(stringCharacteristics)).append(StringTable.decode(44538));
    sb.append(StringTable.decode(44541));
    return sb.toString();
  }

  /**
   * Returns a fixed table string for null. For anything else it takes the value's toString and
   * replaces each match of one table string with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(44533);
    }
    return o.toString().replace(StringTable.decode(44534), StringTable.decode(44535));
  }

}
