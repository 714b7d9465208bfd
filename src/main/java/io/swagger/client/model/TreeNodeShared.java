package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A node of a category tree; children nest.
 */
public class TreeNodeShared {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("children")
  private List<TreeNodeShared> children = null;

  public TreeNodeShared id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public TreeNodeShared title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public TreeNodeShared children(List<TreeNodeShared> children) {
    this.children = children;
    return this;
  }

  public TreeNodeShared addChildrenItem(TreeNodeShared childrenItem) {
    if (this.children == null) {
      this.children = new ArrayList<TreeNodeShared>();
    }
    this.children.add(childrenItem);
    return this;
  }

  public List<TreeNodeShared> getChildren() {
    return children;
  }

  public void setChildren(List<TreeNodeShared> children) {
    this.children = children;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TreeNodeShared treeNodeShared = (TreeNodeShared) o;
    return Objects.equals(this.id, treeNodeShared.id) &&
        Objects.equals(this.title, treeNodeShared.title) &&
        Objects.equals(this.children, treeNodeShared.children);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, children);
  }
}
