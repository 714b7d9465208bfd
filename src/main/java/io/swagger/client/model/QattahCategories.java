/*
 * Wraps a single list of QattahCategory objects under the JSON key "categories" for Gson mapping.
 * The list starts empty and can be replaced through the fluent method or the setter, or extended
 * one item at a time. equals and hashCode compare that list by reflection, and toString renders it
 * between fixed StringTable texts.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QattahCategories {
  /**
   * Empty rather than null on a fresh instance, and it stays empty when the JSON has no categories
   * key.
   */
  @SerializedName("categories")
  private List<QattahCategory> categories = new ArrayList<>();

  public QattahCategories() { 
  }

  public QattahCategories categories(List<QattahCategory> categories) {
    
    this.categories = categories;
    return this;
  }

  /**
   * Recreates the list if it was set to null, then appends; the same category may be added more
   * than once.
   */
  public QattahCategories addCategoriesItem(QattahCategory categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<QattahCategory>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

   /**
   * Get categories
   * @return categories
  **/
  
  public List<QattahCategory> getCategories() {
    return categories;
  }

  public void setCategories(List<QattahCategory> categories) {
    this.categories = categories;
  }


  @Override
  public boolean equals(Object o) {
    // The only instance field is the list, so two wrappers are equal exactly when their lists are
    // equal element by element in order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


/**
 * Formats a nested value for toString(), null-safe.
 */
  private String toIndentedString(Object o) {
  if (o == null) {
      return StringTable.get(91);
    }
    return o.toString().replace(StringTable.get(92), StringTable.get(93));
  }

  @Override
  public String toString() {

    // The list prints through List.toString, which relies on each QattahCategory's toString.
    return StringTable.get(94) +
        StringTable.get(95) + toIndentedString(categories) + StringTable.get(96) +
        StringTable.get(97);
  }

  static {
    NativeBridge.register(QattahCategories.class, 1174);
  }

  public static final String SERIALIZED_NAME_CATEGORIES = null;
  
}
