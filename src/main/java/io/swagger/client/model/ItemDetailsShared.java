package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The item a SKU belongs to.
 */
public class ItemDetailsShared {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("title")
  private String title = null;

  public ItemDetailsShared id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ItemDetailsShared title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemDetailsShared itemDetailsShared = (ItemDetailsShared) o;
    return Objects.equals(this.id, itemDetailsShared.id) &&
        Objects.equals(this.title, itemDetailsShared.title);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title);
  }
}
