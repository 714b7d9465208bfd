/*
 * Describes one category as five JSON-mapped fields (id, name, image URL, status and display
 * order) that Gson fills through @SerializedName. Each field has a fluent method that returns this
 * for chaining, plus a plain getter and setter. equals and hashCode cover all five fields by
 * reflection, and toString lists them in declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QattahCategory {
  /**
   * Boxed Integer, so a missing id stays null instead of becoming 0.
   */
  @SerializedName("id")
  private Integer id;

  @SerializedName("categoryName")
  private String categoryName;

  @SerializedName("imageURL")
  private String imageURL;

  @SerializedName("statusId")
  private Integer statusId;

  /**
   * Only stored and returned here; nothing in this class sorts by it or checks its range.
   */
  @SerializedName("displayOrder")
  private Integer displayOrder;

  public QattahCategory() { 
  }

  public QattahCategory id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public QattahCategory categoryName(String categoryName) {
    
    this.categoryName = categoryName;
    return this;
  }

   /**
   * Get categoryName
   * @return categoryName
  **/
  
  public String getCategoryName() {
    return categoryName;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public QattahCategory imageURL(String imageURL) {
    
    this.imageURL = imageURL;
    return this;
  }

   /**
   * Get imageURL
   * @return imageURL
  **/
  
  public String getImageURL() {
    return imageURL;
  }

  public void setImageURL(String imageURL) {
    this.imageURL = imageURL;
  }

  public QattahCategory statusId(Integer statusId) {
    
    this.statusId = statusId;
    return this;
  }

   /**
   * Get statusId
   * @return statusId
  **/
  
  public Integer getStatusId() {
    return statusId;
  }

  public void setStatusId(Integer statusId) {
    this.statusId = statusId;
  }


  public QattahCategory displayOrder(Integer displayOrder) {
    
    this.displayOrder = displayOrder;
    return this;
  }

   /**
   * Get displayOrder
   * @return displayOrder
  **/
  
  public Integer getDisplayOrder() {
    return displayOrder;
  }

  public void setDisplayOrder(Integer displayOrder) {
    this.displayOrder = displayOrder;
  }

  @Override
  public boolean equals(Object o) {
    // Two categories are equal only when all five fields match, with nulls equal to each other.
    // The static constants are left out.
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
      // Turns null fields into a fixed table text, so toString never fails on an unset value.
      return StringTable.get(59239);
    }
    return o.toString().replace(StringTable.get(59240), StringTable.get(59241));
  }

  @Override
  public String toString() {
    String separator = StringTable.get(59244);

    // Field labels use consecutive table keys from 59243 to 59248, except 59244, which is the
    // separator placed between entries.
    return StringTable.get(59242) +
        StringTable.get(59243) + toIndentedString(id) + separator +
        StringTable.get(59245) + toIndentedString(categoryName) + separator +
        StringTable.get(59246) + toIndentedString(imageURL) + separator +
        StringTable.get(59247) + toIndentedString(statusId) + separator +
        StringTable.get(59248) + toIndentedString(displayOrder) + separator +
        StringTable.get(59249);
  }

  static {
    // Runs once at class initialization, before any instance exists.
    NativeBridge.register(QattahCategory.class, 931);
  }

  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_CATEGORY_NAME = null;
  public static final String SERIALIZED_NAME_IMAGE_U_R_L = null;
  public static final String SERIALIZED_NAME_STATUS_ID = null;
  public static final String SERIALIZED_NAME_DISPLAY_ORDER = null;
}
