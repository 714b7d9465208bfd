package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The period in which an order is delivered.
 */
public class DeliveryPeriodShared {
  @SerializedName("from")
  private String from = null;

  @SerializedName("to")
  private String to = null;

  public DeliveryPeriodShared from(String from) {
    this.from = from;
    return this;
  }

  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public DeliveryPeriodShared to(String to) {
    this.to = to;
    return this;
  }

  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeliveryPeriodShared deliveryPeriodShared = (DeliveryPeriodShared) o;
    return Objects.equals(this.from, deliveryPeriodShared.from) &&
        Objects.equals(this.to, deliveryPeriodShared.to);
  }

  @Override
  public int hashCode() {
    return Objects.hash(from, to);
  }
}
