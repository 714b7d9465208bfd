/*
 * Holds one CRM field record that Gson maps to and from JSON through the @SerializedName keys on
 * its fields. Callers fill it either with plain setters or with the same-named fluent methods,
 * which return this so calls can be chained. Equality and hashing compare every instance field by
 * reflection, while toString renders only id, value and type.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * CrmFields
 */
public class CrmFields {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("Id")
  private String id;

  public static final String SERIALIZED_NAME_VALUE = null;
  @SerializedName("Value")
  private Object value = null;

  public static final String SERIALIZED_NAME_TYPE = null;
  @SerializedName("Type")
  private Integer type;

  @SerializedName("Status")
  private String status;

  @SerializedName("CreationDate")
  private String creationDate;

  private String displayName;

  // Registers this class with the support layer.
  static {
    // Runs once when the class is first initialized, before any instance exists.
    NativeBridge.register(CrmFields.class, 1570);
  }

  /**
   * A null value yields a fixed table string; otherwise every occurrence of one table string in
   * the value's text is replaced with another. toString uses it for each field it prints.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(3694);
    }
    return o.toString().replace(StringTable.decode(3695), StringTable.decode(3696));
  }
public CrmFields displayName(String displayName) {
	    this.displayName = displayName;
	    return this;
}
  
  @Override
  public boolean equals(java.lang.Object o) {
    // Reflection compares every non-static, non-transient field, so two instances that differ only
    // in status, creationDate or displayName are unequal; a null or unrelated argument gives
    // false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get creationDate
   * @return creationDate
   */
  public String getCreationDate() {
    return creationDate;
  }

  public String getDisplayName() {
	    return displayName;
	  }
  
  /**
   * Get id
   * @return id
   */
  public String getId() {
    return id;
  }

  /**
   * Get status
   * @return status
   */
  public String getStatus() {
    return status;
  }

  /**
   * Get type
   * @return type
   */
  public Integer getType() {
    return type;
  }

  /**
   * Get value
   * @return value
   */
  public Object getValue() {
    return value;
  }

  /**
   * Generate a hash code for an object
   * @return Hash code
   */
  @Override
  public int hashCode() {
    // Uses the same reflected fields as equals, so equal objects hash alike, and a newly added
    // field is picked up by both without further edits.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CrmFields id(String id) {
    this.id = id;
    return this;
  }

  public void setCreationDate(String creationDate) {
    this.creationDate = creationDate;
  }

  public void setDisplayName(String displayName) {
	    this.displayName = displayName;
	  }
  
  public void setId(String id) {
    this.id = id;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  /**
   * Render this object as a string.
   * @return this object as a string.
   */
  @Override
  public String toString() {
    // Builds the text from table strings around id, value and type in that order; status,
    // creationDate and displayName are left out.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(3697));
    sb.append(StringTable.decode(3698)).append(toIndentedString(id)).append(StringTable.decode(3699));
    sb.append(StringTable.decode(3700)).append(toIndentedString(value)).append(StringTable.decode(3699));
    sb.append(StringTable.decode(3701)).append(toIndentedString(type)).append(StringTable.decode(3699));
    sb.append(StringTable.decode(3702));
    return sb.toString();
  }

  public CrmFields type(Integer type) {
    this.type = type;
    return this;
  }

  public CrmFields value(Object value) {
    this.value = value;
    return this;
  }

}
