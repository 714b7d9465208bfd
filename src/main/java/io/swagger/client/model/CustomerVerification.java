package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The verification state of the customer.
 */
public class CustomerVerification {
  @SerializedName("verified")
  private Boolean verified = null;

  @SerializedName("status")
  private String status = null;

  public CustomerVerification verified(Boolean verified) {
    this.verified = verified;
    return this;
  }

  public Boolean getVerified() {
    return verified;
  }

  public void setVerified(Boolean verified) {
    this.verified = verified;
  }

  public CustomerVerification status(String status) {
    this.status = status;
    return this;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerVerification customerVerification = (CustomerVerification) o;
    return Objects.equals(this.verified, customerVerification.verified) &&
        Objects.equals(this.status, customerVerification.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(verified, status);
  }
}
