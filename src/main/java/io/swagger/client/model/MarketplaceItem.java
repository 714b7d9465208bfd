package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A marketplace store or category: its name, logo, link and whether the customer marked it as a favourite.
 */
public class MarketplaceItem {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("logo")
  private String logo = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("isFavourite")
  private boolean favourite = false;

  @SerializedName("type")
  private String type = null;

  @SerializedName("price")
  private String price = null;

  @SerializedName("currency")
  private String currency = null;

  public MarketplaceItem id(String id) {
    this.id = id;
    return this;
  }

  public MarketplaceItem type(String type) {
    this.type = type;
    return this;
  }

  public String getType() {
    return type;
  }

  public String getPrice() {
    return price;
  }

  public String getCurrency() {
    return currency;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public MarketplaceItem name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MarketplaceItem description(String description) {
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public MarketplaceItem logo(String logo) {
    this.logo = logo;
    return this;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public MarketplaceItem url(String url) {
    this.url = url;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public boolean isFavourite() {
    return favourite;
  }

  public void setFavourite(boolean favourite) {
    this.favourite = favourite;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MarketplaceItem marketplaceItem = (MarketplaceItem) o;
    return Objects.equals(this.id, marketplaceItem.id) &&
        Objects.equals(this.name, marketplaceItem.name) &&
        Objects.equals(this.description, marketplaceItem.description) &&
        Objects.equals(this.logo, marketplaceItem.logo) &&
        Objects.equals(this.url, marketplaceItem.url) &&
        this.favourite == marketplaceItem.favourite;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, description, logo, url, favourite);
  }
}
