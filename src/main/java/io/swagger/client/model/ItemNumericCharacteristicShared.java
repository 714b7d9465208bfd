package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A characteristic of an item whose value is a number in a unit.
 */
public class ItemNumericCharacteristicShared {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("unit")
  private UnitShared unit = null;

  @SerializedName("value")
  private Double value = null;

  public ItemNumericCharacteristicShared id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ItemNumericCharacteristicShared title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ItemNumericCharacteristicShared unit(UnitShared unit) {
    this.unit = unit;
    return this;
  }

  public UnitShared getUnit() {
    return unit;
  }

  public void setUnit(UnitShared unit) {
    this.unit = unit;
  }

  public ItemNumericCharacteristicShared value(Double value) {
    this.value = value;
    return this;
  }

  public Double getValue() {
    return value;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemNumericCharacteristicShared itemNumericCharacteristicShared = (ItemNumericCharacteristicShared) o;
    return Objects.equals(this.id, itemNumericCharacteristicShared.id) &&
        Objects.equals(this.title, itemNumericCharacteristicShared.title) &&
        Objects.equals(this.unit, itemNumericCharacteristicShared.unit) &&
        Objects.equals(this.value, itemNumericCharacteristicShared.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, unit, value);
  }
}
