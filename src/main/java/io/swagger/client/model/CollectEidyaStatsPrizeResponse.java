package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One prize in the statistics of a collect game.
 */
public class CollectEidyaStatsPrizeResponse {
  @SerializedName("id")
  private String id = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("label")
  private String label = null;

  @SerializedName("amount")
  private String amount = null;

  @SerializedName("quantity")
  private Integer quantity = null;

  public CollectEidyaStatsPrizeResponse id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CollectEidyaStatsPrizeResponse image(String image) {
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public CollectEidyaStatsPrizeResponse label(String label) {
    this.label = label;
    return this;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public CollectEidyaStatsPrizeResponse amount(String amount) {
    this.amount = amount;
    return this;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public CollectEidyaStatsPrizeResponse quantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectEidyaStatsPrizeResponse collectEidyaStatsPrizeResponse = (CollectEidyaStatsPrizeResponse) o;
    return Objects.equals(this.id, collectEidyaStatsPrizeResponse.id) &&
        Objects.equals(this.image, collectEidyaStatsPrizeResponse.image) &&
        Objects.equals(this.label, collectEidyaStatsPrizeResponse.label) &&
        Objects.equals(this.amount, collectEidyaStatsPrizeResponse.amount) &&
        Objects.equals(this.quantity, collectEidyaStatsPrizeResponse.quantity);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, image, label, amount, quantity);
  }
}
