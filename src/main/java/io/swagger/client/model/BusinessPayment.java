package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A business the customer can pay.
 */
public class BusinessPayment {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("fields")
  private List<BusinessPaymentField> fields = null;

  public BusinessPayment id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public List<BusinessPaymentField> getFields() {
    return fields;
  }

  public void setId(String id) {
    this.id = id;
  }

  public BusinessPayment name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BusinessPayment description(String description) {
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public BusinessPayment imageUrl(String imageUrl) {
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
    BusinessPayment businessPayment = (BusinessPayment) o;
    return Objects.equals(this.id, businessPayment.id) &&
        Objects.equals(this.name, businessPayment.name) &&
        Objects.equals(this.description, businessPayment.description) &&
        Objects.equals(this.imageUrl, businessPayment.imageUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, description, imageUrl);
  }
}
