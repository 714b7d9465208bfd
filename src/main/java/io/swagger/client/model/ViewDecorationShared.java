/*
 * Groups three lists read from JSON: views, raw structure entries and language-tagged tags. Each
 * list starts as an empty ArrayList, so a fresh object never returns null for them. A list can be
 * replaced whole through a chaining method or setter, or grown one item at a time through its add
 * method. Getters hand back the stored list itself, so changes made through it show in this
 * object. equals, hashCode and toString cover all three lists.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ViewDecorationShared {
  public static final String SERIALIZED_NAME_TAGS = null;
  public static final String SERIALIZED_NAME_VIEWS = null;
  public static final String SERIALIZED_NAME_VIEW_STRUCTURE = null;
	
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		NativeBridge.register(ViewDecorationShared.class, 1364);
	}	
	
	
  /**
   * Starts empty, but views(null) or setViews(null) leaves it null until addViewsItem rebuilds it.
   */
  @SerializedName("views")
  private List<ViewShared> views = new ArrayList<ViewShared>();

  @SerializedName("viewStructure")
  private List<ViewRawStructureShared> viewStructure = new ArrayList<ViewRawStructureShared>();

  @SerializedName("tags")
  private List<TagWithLangShared> tags = new ArrayList<TagWithLangShared>();

  /**
   * Keeps the list passed in, not a copy, so later changes the caller makes to that list show
   * here.
   */
  public ViewDecorationShared views(List<ViewShared> views) {
    this.views = views;
    return this;
  }

  /**
   * If the list was set to null, a new empty ArrayList is made first, so adding after
   * setViews(null) gives a one-item list. Duplicates and null items are appended as given, since
   * ArrayList accepts both.
   */
  public ViewDecorationShared addViewsItem(ViewShared viewsItem) {
    if (this.views == null) {
      this.views = new ArrayList<ViewShared>();
    }
    this.views.add(viewsItem);
    return this;
  }

   /**
   * Get views
   * @return views
  **/
  public List<ViewShared> getViews() {
    return views;
  }

  public void setViews(List<ViewShared> views) {
    this.views = views;
  }

  public ViewDecorationShared viewStructure(List<ViewRawStructureShared> viewStructure) {
    this.viewStructure = viewStructure;
    return this;
  }

  /**
   * Same lazy rebuild as addViewsItem: a null list is replaced by a new ArrayList before the item
   * is appended.
   */
  public ViewDecorationShared addViewStructureItem(ViewRawStructureShared viewStructureItem) {
    if (this.viewStructure == null) {
      this.viewStructure = new ArrayList<ViewRawStructureShared>();
    }
    this.viewStructure.add(viewStructureItem);
    return this;
  }

   /**
   * Get viewStructure
   * @return viewStructure
  **/
  public List<ViewRawStructureShared> getViewStructure() {
    return viewStructure;
  }

  public void setViewStructure(List<ViewRawStructureShared> viewStructure) {
    this.viewStructure = viewStructure;
  }

  public ViewDecorationShared tags(List<TagWithLangShared> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Same pattern for tags: a null list is recreated, then the item is appended at the end.
   */
  public ViewDecorationShared addTagsItem(TagWithLangShared tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<TagWithLangShared>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  public List<TagWithLangShared> getTags() {
    return tags;
  }

  public void setTags(List<TagWithLangShared> tags) {
    this.tags = tags;
  }


  @Override
  public boolean equals(Object o) {
    // Two objects are equal when all three lists are equal by List.equals, that is, the same items
    // in the same order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(13648));
    // Prints views, viewStructure and tags in that order; each list goes through toIndentedString,
    // which calls the list's toString and so each item's toString.
    sb.append(StringTable.decode(13649)).append(toIndentedString(views)).append(StringTable.decode(13650));
    sb.append(StringTable.decode(13651)).append(toIndentedString(viewStructure)).append(StringTable.decode(13650));
    sb.append(StringTable.decode(13652)).append(toIndentedString(tags)).append(StringTable.decode(13650));
    sb.append(StringTable.decode(13653));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    // A null list prints as a fixed table entry instead of throwing.
    if (o == null) {
      return StringTable.decode(13645);
    }
    return o.toString().replace(StringTable.decode(13646), StringTable.decode(13647));
  }

}
