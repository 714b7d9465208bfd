package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A city a card can be delivered to.
 */
public class BrasafenCardDeliveryCity {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  public BrasafenCardDeliveryCity id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public BrasafenCardDeliveryCity name(String name) {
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
    BrasafenCardDeliveryCity brasafenCardDeliveryCity = (BrasafenCardDeliveryCity) o;
    return Objects.equals(this.id, brasafenCardDeliveryCity.id) &&
        Objects.equals(this.name, brasafenCardDeliveryCity.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }
}
