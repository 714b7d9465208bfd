package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One entry of a lookup list (such as a monthly amount or count range): its id and the name shown.
 */
public class LookupData {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  public LookupData id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public LookupData name(String name) {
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
    LookupData lookupData = (LookupData) o;
    return Objects.equals(this.id, lookupData.id) &&
        Objects.equals(this.name, lookupData.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }
}
