/*
 * Describes a ticket category together with its nested subcategories, bound to JSON keys by
 * @SerializedName for Gson. Values arrive through deserialization, the void setters, or the fluent
 * methods that return this. addSubCategoriesItem grows the nested list one entry at a time. equals
 * and hashCode reflect over all five instance fields, including the whole subCategories list, and
 * toString lists those fields in declaration order through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents the TicketCategory object model.
 */

public class TicketCategory {
  @SerializedName("Id")
  private String id;

  @SerializedName("Name")
  private String name;

  @SerializedName("Description")
  private String description;

  @SerializedName("Image")
  private String image;

  @SerializedName("SubCategories")
  private List<TicketSubCategory> subCategories = new ArrayList<>();

  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_IMAGE = null;
  public static final String SERIALIZED_NAME_SUB_CATEGORIES = null;

  static {
    // Performs the registration once, when the class is first initialized, ahead of any
    // construction or deserialization.
    NativeBridge.register(TicketCategory.class, 966);
  }

  /**
   * Adds a new sub category object to the subCategories list collection
   * @param subCategoryItem the category object
   * @return the TicketCategory object
   */
  public TicketCategory addSubCategoriesItem(TicketSubCategory subCategoryItem) {
    // setSubCategories or subCategories may have stored null, so the list is recreated before
    // appending; duplicates are appended without any check.
    if (this.subCategories == null)
      this.subCategories = new ArrayList<>();

    this.subCategories.add(subCategoryItem);
    return this;
  }

  public TicketCategory description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two categories are equal only when every field matches, including subcategory lists that are
    // equal element by element in the same order, as List.equals requires.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getDescription() {
    return description;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public List<TicketSubCategory> getSubCategories() {
    return subCategories;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public TicketCategory id(String id) {
    this.id = id;
    return this;
  }

  public TicketCategory image(String image) {
    this.image = image;
    return this;
  }

  public TicketCategory name(String name) {
    this.name = name;
    return this;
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

  public void setSubCategories(List<TicketSubCategory> subCategories) {
    this.subCategories = subCategories;
  }

  public TicketCategory subCategories(List<TicketSubCategory> subCategories) {
    this.subCategories = subCategories;
    return this;
  }

  @Override
  public String toString() {
    // Decodes the opening and each label afresh on every call, while the separator is decoded once
    // and reused between entries.
    String opening = StringTable.decode(55578);
    String idLabel = StringTable.decode(55579);
    String idText = toIndentedString(id);
    String separator = StringTable.decode(55580);
    return opening + idLabel + idText + separator + StringTable.decode(55581) + toIndentedString(name) + separator
        + StringTable.decode(55582) + toIndentedString(description) + separator + StringTable.decode(55583) + toIndentedString(image) + separator
        + StringTable.decode(55584) + toIndentedString(subCategories) + separator + StringTable.decode(55585);
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null values print as a fixed decoded placeholder instead of throwing.
      return StringTable.decode(55575);
    }
    // Replaces every literal occurrence of one decoded fragment with another throughout the nested
    // text, including inside each subcategory's own toString output.
    return o.toString().replace(StringTable.decode(55576), StringTable.decode(55577));
  }

}
