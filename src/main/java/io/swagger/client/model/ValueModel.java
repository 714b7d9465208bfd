package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One selectable value of a form field: its id and the name shown.
 */
public class ValueModel {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  public ValueModel id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ValueModel name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValueModel valueModel = (ValueModel) o;
    return Objects.equals(this.id, valueModel.id) &&
        Objects.equals(this.name, valueModel.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }
}
