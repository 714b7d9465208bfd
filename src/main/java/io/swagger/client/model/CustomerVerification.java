package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.models.CustomerVerificationOptionV2;

import java.util.List;
import java.util.Objects;

/**
 * The verification state of the customer.
 */
public class CustomerVerification {
  @SerializedName("verified")
  private Boolean verified = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("customerVerificationPopup")
  private CustomerVerificationPopup customerVerificationPopup = null;

  @SerializedName("customerVerificationOptionsV2")
  private List<CustomerVerificationOptionV2> customerVerificationOptionsV2 = null;

  @SerializedName("customerDowngradeMessageBox")
  private CustomerDowngradeMessageBox customerDowngradeMessageBox = null;

  public CustomerVerificationPopup getCustomerVerificationPopup() {
    return customerVerificationPopup;
  }

  public List<CustomerVerificationOptionV2> getCustomerVerificationOptionsV2() {
    return customerVerificationOptionsV2;
  }

  public CustomerDowngradeMessageBox getCustomerDowngradeMessageBox() {
    return customerDowngradeMessageBox;
  }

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
