package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * A card subscription plan the customer can choose.
 */
public class BrasafenCardSubscriptionPlan {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("fee")
  private BigDecimal fee = null;

  @SerializedName("selected")
  private Boolean selected = null;

  public BrasafenCardSubscriptionPlan id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public BrasafenCardSubscriptionPlan name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BrasafenCardSubscriptionPlan description(String description) {
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public BrasafenCardSubscriptionPlan fee(BigDecimal fee) {
    this.fee = fee;
    return this;
  }

  public BigDecimal getFee() {
    return fee;
  }

  public void setFee(BigDecimal fee) {
    this.fee = fee;
  }

  public boolean isSelected() {
    return Boolean.TRUE.equals(selected);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrasafenCardSubscriptionPlan brasafenCardSubscriptionPlan = (BrasafenCardSubscriptionPlan) o;
    return Objects.equals(this.id, brasafenCardSubscriptionPlan.id) &&
        Objects.equals(this.name, brasafenCardSubscriptionPlan.name) &&
        Objects.equals(this.description, brasafenCardSubscriptionPlan.description) &&
        Objects.equals(this.fee, brasafenCardSubscriptionPlan.fee);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, description, fee);
  }
}
