/*
 * Holds three lists of item characteristics, split into enum, numeric and string kinds, as a
 * Gson-mapped model whose JSON keys come from the @SerializedName annotations. Each list starts
 * empty. It can be replaced whole through a setter or fluent method, or grown one element at a
 * time through an add method that first rebuilds the list if it was set to null. Getters return
 * the stored list itself, so a caller who changes it changes this object. Equality, hashing and
 * toString all read the same three lists.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CharacteristicWrapper {
  public static final String SERIALIZED_NAME_ENUM_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_NUMERIC_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_STRING_CHARACTERISTICS = null;

    static {
        // Runs once, when the JVM initialises the class, so the registration happens before any
        // instance is created or deserialised.
        NativeBridge.register(CharacteristicWrapper.class, 800);
    }
  /**
   * Starts as an empty list, so an instance from the default constructor has no null list,
   * including one Gson fills from JSON that lacks this key. An explicit JSON null or a null setter
   * call still leaves the field null.
   */
  @SerializedName("enumCharacteristics")
  private List<ItemEnumCharacteristic> enumCharacteristics = new ArrayList<ItemEnumCharacteristic>();

  @SerializedName("numericCharacteristics")
  private List<ItemNumericCharacteristic> numericCharacteristics = new ArrayList<ItemNumericCharacteristic>();

  @SerializedName("stringCharacteristics")
  private List<ItemStringCharacteristic> stringCharacteristics = new ArrayList<ItemStringCharacteristic>();



  public List<ItemEnumCharacteristic> getEnumCharacteristics() {
    return enumCharacteristics;
  }

  public List<ItemNumericCharacteristic> getNumericCharacteristics() {
    return numericCharacteristics;
  }

  public List<ItemStringCharacteristic> getStringCharacteristics() {
    return stringCharacteristics;
  }

  /**
   * Rebuilds the list when it is null, so adding after setEnumCharacteristics(null) still works.
   * The item is appended as given, null or duplicate, and this is returned for chaining.
   */
  public CharacteristicWrapper addEnumCharacteristicsItem(ItemEnumCharacteristic enumCharacteristicsItem) {
    if (this.enumCharacteristics == null) {
      this.enumCharacteristics = new ArrayList<ItemEnumCharacteristic>();
    }
    this.enumCharacteristics.add(enumCharacteristicsItem);
    return this;
  }

  public CharacteristicWrapper addNumericCharacteristicsItem(ItemNumericCharacteristic numericCharacteristicsItem) {
    if (this.numericCharacteristics == null) {
      this.numericCharacteristics = new ArrayList<ItemNumericCharacteristic>();
    }
    this.numericCharacteristics.add(numericCharacteristicsItem);
    return this;
  }

  public CharacteristicWrapper addStringCharacteristicsItem(ItemStringCharacteristic stringCharacteristicsItem) {
    if (this.stringCharacteristics == null) {
      this.stringCharacteristics = new ArrayList<ItemStringCharacteristic>();
    }
    this.stringCharacteristics.add(stringCharacteristicsItem);
    return this;
  }

  /**
   * Keeps the caller's list by reference, so later changes to that list show up here.
   */
  public CharacteristicWrapper enumCharacteristics(List<ItemEnumCharacteristic> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares every non-static, non-transient field, so the result depends on
    // List.equals for all three lists in element order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so changing a list after storing the wrapper in a hash
    // set or map changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CharacteristicWrapper numericCharacteristics(List<ItemNumericCharacteristic> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
    return this;
  }

  public void setEnumCharacteristics(List<ItemEnumCharacteristic> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
  }

  public void setNumericCharacteristics(List<ItemNumericCharacteristic> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
  }

  public void setStringCharacteristics(List<ItemStringCharacteristic> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
  }

  public CharacteristicWrapper stringCharacteristics(List<ItemStringCharacteristic> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
    return this;
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(54554)).append(StringTable.decode(54555)).append(toIndentedString(enumCharacteristics)).append(StringTable.decode(54556));
    sb.append(StringTable.decode(54557)).append(toIndentedString(numericCharacteristics)).append(StringTable.decode(54556));
    sb.append(StringTable.decode(54558)).append(toIndentedString(stringCharacteristics)).append(StringTable.decode(54556));
    sb.append(StringTable.decode(54559));
    return sb.toString();
  }

  /**
   * A null value becomes a fixed table string instead of throwing. Otherwise each occurrence of
   * one table string in the value's text is replaced by another, which also reaches the text of
   * nested elements.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(54551);
    }
    return o.toString().replace(StringTable.decode(54552), StringTable.decode(54553));
  }

}
