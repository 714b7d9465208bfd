package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One extra input a business payment asks for: its label, whether it must be filled, and the
 * value the customer typed, sent back with the transaction.
 */
public class BusinessPaymentField {
  @SerializedName("label")
  private String label = null;

  @SerializedName("required")
  private Boolean required = null;

  @SerializedName("value")
  private String value = null;

  public String getLabel() {
    return label;
  }

  public boolean isRequired() {
    return Boolean.TRUE.equals(required);
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
