/*
 * Holds one shared payment attribute as a Gson-mapped bean: a numeric id, a reference id, a title,
 * a tag id and a creation time. Gson fills the fields through their @SerializedName keys, and the
 * chaining methods or setters change them one at a time without validation. equals and hashCode
 * compare all five fields by reflection, and toString lists them one per line.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

public class PaymentAttributeShared {
  public static final String SERIALIZED_NAME_CREATED_AT = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_REFERENCE_ID = null;
  public static final String SERIALIZED_NAME_TAG_ID = null;
  public static final String SERIALIZED_NAME_TITLE = null;

  /**
   * Long wrappers keep ids beyond the int range and let an absent key stay null.
   */
  @SerializedName("id")
  private Long id;

  @SerializedName("referenceId")
  private Long referenceId;

  @SerializedName("title")
  private String title;

  @SerializedName("tagId")
  private Long tagId;

  /**
   * Gson has no built-in handling for the threeten OffsetDateTime, so reading or writing this
   * field depends on the type adapters the Gson instance is built with.
   */
  @SerializedName("createdAt")
  private OffsetDateTime createdAt;

  public PaymentAttributeShared() { 
  }

  public PaymentAttributeShared id(Long id) {
   this.id = id;
   return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }


  public PaymentAttributeShared referenceId(Long referenceId) {
   this.referenceId = referenceId;
   return this;
  }

   /**
   * Get referenceId
   * @return referenceId
  **/
  public Long getReferenceId() {
    return referenceId;
  }

  public void setReferenceId(Long referenceId) {
    this.referenceId = referenceId;
  }


  public PaymentAttributeShared title(String title) {
   this.title = title;
   return this;
  }

   /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  public PaymentAttributeShared tagId(Long tagId) {
   this.tagId = tagId;
   return this;
  }

   /**
   * Get tagId
   * @return tagId
  **/
  public Long getTagId() {
    return tagId;
  }

  public void setTagId(Long tagId) {
    this.tagId = tagId;
  }


  /**
   * Stores the given time as is; no zone normalisation happens here.
   */
  public PaymentAttributeShared createdAt(OffsetDateTime createdAt) {
   this.createdAt = createdAt;
   return this;
  }

   /**
   * Get createdAt
   * @return createdAt
  **/
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }


  /**
   * OffsetDateTime.equals compares both the local time and the offset, so 10:00Z and 12:00+02:00
   * make two objects unequal even though they are the same instant.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Uses the same reflected fields as equals, including the offset-sensitive createdAt hash.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // One line per field in declaration order, between a header entry and a closing entry taken
    // from StringTable.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(22291));
    sb.append(StringTable.decode(22292)).append(toIndentedString(id)).append(StringTable.decode(22293));
    sb.append(StringTable.decode(22294)).append(toIndentedString(referenceId)).append(StringTable.decode(22293));
    sb.append(StringTable.decode(22295)).append(toIndentedString(title)).append(StringTable.decode(22293));
    sb.append(StringTable.decode(22296)).append(toIndentedString(tagId)).append(StringTable.decode(22293));
    sb.append(StringTable.decode(22297)).append(toIndentedString(createdAt)).append(StringTable.decode(22293));
    sb.append(StringTable.decode(22298));
    return sb.toString();
  }

  /**
   * A null field gives a fixed table entry; otherwise the field's toString passes through one
   * table-driven substring replacement.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(22288);
    }
    return o.toString().replace(StringTable.decode(22289), StringTable.decode(22290));
  }

static {NativeBridge.register(PaymentAttributeShared.class, 310);}
}
