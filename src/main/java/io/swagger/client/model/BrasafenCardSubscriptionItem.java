package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

public class BrasafenCardSubscriptionItem {
  public static final String SERIALIZED_NAME_APPEARANCE = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_OBSOLETE = null;
  public static final String SERIALIZED_NAME_STATUS = null;
    /**
     * Integer, unlike the String id of BrasafenCardSubscriptionDetail, so a JSON id that is not
     * numeric fails to map here.
     */
    @SerializedName("id")
  private Integer id = null;
  @SerializedName("appearance")
  private String appearance = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("description")
  private String description = null;
  @SerializedName("status")
  private String status = null;
  /**
   * Boxed Boolean with a null default. isObsolete() can return null, and unboxing it into a
   * boolean then throws.
   */
  @SerializedName("obsolete")
  private Boolean obsolete = null;

  // one-time class registration with the support runtime
  static {
    // Runs once, when the class is first initialized.
    NativeBridge.register(BrasafenCardSubscriptionItem.class, 415);
  }

  public BrasafenCardSubscriptionItem appearance(String appearance) {
    this.appearance = appearance;
    return this;
  }

  public BrasafenCardSubscriptionItem description(String description) {
    this.description = description;
    return this;
  }


  /**
   * Two items are equal only when all six fields match, with null equal to null. Two items with
   * the same id but different names are not equal.
   */
  @Override
  public boolean equals(Object o)
    { return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o); }

/**
   * Get appearance
   * @return appearance
  **/
  public String getAppearance() {
    return appearance;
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
  public Integer getId() {
    return id;
  }

/**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

/**
   * Get status
   * @return status
  **/
  public String getStatus() {
    return status;
  }


  /**
   * Follows the same fields as equals, so changing any field after storing the item in a
   * hash-based collection changes its hash.
   */
  @Override
  public int hashCode()
    { return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this); }

  public BrasafenCardSubscriptionItem id(Integer id) {
    this.id = id;
    return this;
  }

/**
   * Get obsolete
   * @return obsolete
  **/
  public Boolean isObsolete() {
    return obsolete;
  }

  public BrasafenCardSubscriptionItem name(String name) {
    this.name = name;
    return this;
  }

  public BrasafenCardSubscriptionItem obsolete(Boolean obsolete) {
    this.obsolete = obsolete;
    return this;
  }

/**
   * Set appearance
   * @param appearance
  **/
  public void setAppearance(String appearance) {
    this.appearance = appearance;
  }

/**
   * Set description
   * @param description
  **/
  public void setDescription(String description) {
    this.description = description;
  }

/**
   * Set id
   * @param id
  **/
  public void setId(Integer id) {
    this.id = id;
  }

/**
   * Set name
   * @param name
  **/
  public void setName(String name) {
    this.name = name;
  }

/**
   * Set obsolete
   * @param obsolete
  **/
  public void setObsolete(Boolean obsolete) {
    this.obsolete = obsolete;
  }

/**
   * Set status
   * @param status
  **/
  public void setStatus(String status) {
    this.status = status;
  }

  public BrasafenCardSubscriptionItem status(String status) {
    this.status = status;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opening fragment. The separator fetched next is reused after each of the six fields.
    sb.append(StringTable.get(32517));
    String separator = StringTable.get(32519);
    
    // Fields print in declaration order: id, appearance, name, description, status, obsolete. Each
    // value goes through toIndentedString first.
    sb.append(StringTable.get(32518)).append(toIndentedString(id)).append(separator);
    sb.append(StringTable.get(32520)).append(toIndentedString(appearance)).append(separator);
    sb.append(StringTable.get(32521)).append(toIndentedString(name)).append(separator);
    sb.append(StringTable.get(32522)).append(toIndentedString(description)).append(separator);
    sb.append(StringTable.get(32523)).append(toIndentedString(status)).append(separator);
    sb.append(StringTable.get(32524)).append(toIndentedString(obsolete)).append(separator);
    sb.append(StringTable.get(32525));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    // A null field prints as a fixed StringTable text, which keeps toString from throwing on a
    // freshly created item.
    if (o == null) {
      return StringTable.get(32514);
    }
    // Replaces each occurrence of one table string with another in the value's text.
    return o.toString().replace(StringTable.get(32515), StringTable.get(32516));
  }
}
