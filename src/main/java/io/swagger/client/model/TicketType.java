/*
 * Models a ticket type record of four strings plus a list of TicketCategory items, which Gson maps
 * to capitalised JSON keys. Each field can be set by a chaining method or a void setter, the list
 * can also grow one item at a time, and equals, hashCode and toString cover all five fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TicketType {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("Id")
  private String id;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_IMAGE = null;
  @SerializedName("Image")
  private String image;

  public static final String SERIALIZED_NAME_CATEGORIES = null;
  /**
   * Starts empty, so getCategories is non-null on a new instance until categories or setCategories
   * passes null.
   */
  @SerializedName("Categories")
  private List<TicketCategory> categories = new ArrayList<TicketCategory>();

  static {
    // Registers the class with the support runtime.
    NativeBridge.register(TicketType.class, 996);
  }

  public TicketType id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public TicketType name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public TicketType description(String description) {
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public TicketType image(String image) {
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }

  /**
   * Stores the given list reference itself, so the caller and this model share one list.
   */
  public TicketType categories(List<TicketCategory> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Recreates the list if it was set to null and then appends; starting from null, one call leaves
   * a one-element list.
   */
  public TicketType addCategoriesItem(TicketCategory categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<TicketCategory>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

  /**
   * Returns the live list, so edits made through it change this model's equality and hash.
   */
  public List<TicketCategory> getCategories() {
    return categories;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares id, name, description, image and the categories list by reflection, with list
    // elements compared in order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setCategories(List<TicketCategory> categories) {
    this.categories = categories;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public String toString() {
    // Emits the five fields in declaration order, each followed by the separator, between an
    // opening table string and a closing one.
    String separator = StringTable.decode(61918);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(61916));
    sb.append(StringTable.decode(61917)).append(toIndentedString(id)).append(separator);
    sb.append(StringTable.decode(61919)).append(toIndentedString(name)).append(separator);
    sb.append(StringTable.decode(61920)).append(toIndentedString(description)).append(separator);
    sb.append(StringTable.decode(61921)).append(toIndentedString(image)).append(separator);
    sb.append(StringTable.decode(61922)).append(toIndentedString(categories)).append(separator);
    sb.append(StringTable.decode(61923));
    return sb.toString();
  }

  /**
   * Formats a nested value for {@link #toString()}.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed table string; any other value goes through its toString and a
    // literal replacement of one table string by another.
    if (o == null) {
      return StringTable.decode(61913);
    }
    return o.toString().replace(StringTable.decode(61914), StringTable.decode(61915));
  }
}
