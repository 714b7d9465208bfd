package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Whether the chosen prizes are allowed.
 */
public class CollectEidyaValidatePrizeResponse {
  @SerializedName("valid")
  private Boolean valid = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("totalAmount")
  private String totalAmount = null;

  public CollectEidyaValidatePrizeResponse valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

  public Boolean getValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public CollectEidyaValidatePrizeResponse message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * The total of the validated prizes, which the game request then carries as its amount.
   */
  public String getTotalAmount() {
    return totalAmount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectEidyaValidatePrizeResponse collectEidyaValidatePrizeResponse = (CollectEidyaValidatePrizeResponse) o;
    return Objects.equals(this.valid, collectEidyaValidatePrizeResponse.valid) &&
        Objects.equals(this.message, collectEidyaValidatePrizeResponse.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(valid, message);
  }
}
