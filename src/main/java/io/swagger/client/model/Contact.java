package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A contact of the customer: the mobile number the wallet knows, and the name and picture shown.
 */
public class Contact {
  @SerializedName("mobileNumber")
  private String mobileNumber = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("hiddenContact")
  private boolean hiddenContact = false;

  public boolean isHiddenContact() {
    return hiddenContact;
  }

  public void setHiddenContact(boolean hiddenContact) {
    this.hiddenContact = hiddenContact;
  }

  public Contact mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public Contact name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Contact imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contact contact = (Contact) o;
    return Objects.equals(this.mobileNumber, contact.mobileNumber) &&
        Objects.equals(this.name, contact.name) &&
        Objects.equals(this.imageUrl, contact.imageUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mobileNumber, name, imageUrl);
  }
}
