/*
 * Describes a payment plan by id, title, description and a list of Part entries, which Gson maps
 * to and from JSON. The parts list starts empty. addPartsItem grows it one entry at a time, while
 * parts and setParts replace it whole. The getters hand out the stored list itself. equals,
 * hashCode and toString all cover the four fields.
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
 * OrderPaymentPlanShared
 */
public class OrderPaymentPlanShared {
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_PARTS = null;
  public static final String SERIALIZED_NAME_TITLE = null;

  static {
    NativeBridge.register(OrderPaymentPlanShared.class, 258);
  }
  @SerializedName("id")
  private Long id;

  @SerializedName("title")
  private String title;

  @SerializedName("description")
  private String description;

  /**
   * Starts as an empty list, so getParts and addPartsItem work on a fresh instance. Gson replaces
   * the list when parts is present in the JSON.
   */
  @SerializedName("parts")
  private List<Part> parts = new ArrayList<Part>();

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(25361);
    }
    return o.toString().replace(StringTable.decode(25362), StringTable.decode(25363));
  }

  /**
   * Recreates the list if parts or setParts left it null, then appends the item. Null items and
   * duplicates are added as given. If the stored list is unmodifiable, add throws
   * UnsupportedOperationException.
   */
  public OrderPaymentPlanShared addPartsItem(Part partsItem) {
    if (this.parts == null) {
      this.parts = new ArrayList<Part>();
    }
    this.parts.add(partsItem);
    return this;
  }

  public OrderPaymentPlanShared description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

   /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

   /**
   * Get parts
   * @return parts
  **/
  public List<Part> getParts() {
    return parts;
  }

   /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public OrderPaymentPlanShared id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Stores the caller's list without copying it. Later changes to that list show up in this plan
   * and in its equals and hashCode.
   */
  public OrderPaymentPlanShared parts(List<Part> parts) {
    this.parts = parts;
    return this;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setParts(List<Part> parts) {
    this.parts = parts;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public OrderPaymentPlanShared title(String title) {
    this.title = title;
    return this;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(25364));
    sb.append(StringTable.decode(25365)).append(toIndentedString(id)).append(StringTable.decode(25366));
    sb.append(StringTable.decode(25367)).append(toIndentedString(title)).append(StringTable.decode(25366));
    sb.append(StringTable.decode(25368)).append(toIndentedString(description)).append(StringTable.decode(25366));
    // The parts entry prints through the list's toString, which calls each Part's toString in list
    // order.
    sb.append(StringTable.decode(25369)).append(toIndentedString(parts)).append(StringTable.decode(25366));
    sb.append(StringTable.decode(25370));
    return sb.toString();
  }
}
