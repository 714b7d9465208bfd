package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A characteristic of an item whose value is text.
 */
public class ItemStringCharacteristicShared {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("value")
  private String value = null;

  public ItemStringCharacteristicShared id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ItemStringCharacteristicShared title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ItemStringCharacteristicShared value(String value) {
    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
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
    ItemStringCharacteristicShared itemStringCharacteristicShared = (ItemStringCharacteristicShared) o;
    return Objects.equals(this.id, itemStringCharacteristicShared.id) &&
        Objects.equals(this.title, itemStringCharacteristicShared.title) &&
        Objects.equals(this.value, itemStringCharacteristicShared.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, value);
  }
}
