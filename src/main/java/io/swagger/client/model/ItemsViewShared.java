package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The item view of an action result.
 */
public class ItemsViewShared {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("items")
  private List<ItemCategoryShared> items = null;

  public ItemsViewShared id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ItemsViewShared title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public List<ItemCategoryShared> getItems() {
    return items;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemsViewShared itemsViewShared = (ItemsViewShared) o;
    return Objects.equals(this.id, itemsViewShared.id) &&
        Objects.equals(this.title, itemsViewShared.title);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title);
  }
}
