/*
 * Carries a subcategory record of five string fields and a list of TransactionType items, which
 * Gson maps to capitalised JSON keys. Each field can be set by a chaining method or a void setter,
 * and the list can also grow one item at a time. equals, hashCode and toString cover all six
 * fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TicketSubCategory {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("Id")
  private String id;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  @SerializedName("Description")
  private String description;

  /**
   * Plain string; nothing in this class checks what it refers to.
   */
  public static final String SERIALIZED_NAME_PARENT_CATEGORY_ID = null;
  @SerializedName("ParentCategoryId")
  private String parentCategoryId;

  public static final String SERIALIZED_NAME_TICKET_TYPE_ID = null;
  @SerializedName("TicketTypeId")
  private String ticketTypeId;

  public static final String SERIALIZED_NAME_TRANSACTION_TYPES = null;
  /**
   * Starts as an empty list, so getTransactionTypes on a new instance returns an empty list rather
   * than null.
   */
  @SerializedName("TransactionTypes")
  private List<TransactionType> transactionTypes = new ArrayList<TransactionType>();

  static {
    // Registers the class with the support runtime.
    NativeBridge.register(TicketSubCategory.class, 488);
  }

  public TicketSubCategory id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public TicketSubCategory name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public TicketSubCategory description(String description) {
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public TicketSubCategory parentCategoryId(String parentCategoryId) {
    this.parentCategoryId = parentCategoryId;
    return this;
  }

  public String getParentCategoryId() {
    return parentCategoryId;
  }

  public TicketSubCategory ticketTypeId(String ticketTypeId) {
    this.ticketTypeId = ticketTypeId;
    return this;
  }

  public String getTicketTypeId() {
    return ticketTypeId;
  }

  /**
   * Keeps the caller's list reference, not a copy; passing null clears the field, and
   * addTransactionTypesItem later recovers from that.
   */
  public TicketSubCategory transactionTypes(List<TransactionType> transactionTypes) {
    this.transactionTypes = transactionTypes;
    return this;
  }

  /**
   * Recreates the list when it is null and then appends;
   * transactionTypes(null).addTransactionTypesItem(t) leaves a one-element list holding t.
   */
  public TicketSubCategory addTransactionTypesItem(TransactionType transactionTypesItem) {
    if (this.transactionTypes == null) {
      this.transactionTypes = new ArrayList<TransactionType>();
    }
    this.transactionTypes.add(transactionTypesItem);
    return this;
  }

  /**
   * Returns the live list, so changes made through it alter this object's equality and hash.
   */
  public List<TransactionType> getTransactionTypes() {
    return transactionTypes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Reflection-based equality over all six fields, with the list compared in order through its
    // own equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal subcategories hash alike; changing a field
    // afterwards changes the hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setParentCategoryId(String parentCategoryId) {
    this.parentCategoryId = parentCategoryId;
  }

  public void setTicketTypeId(String ticketTypeId) {
    this.ticketTypeId = ticketTypeId;
  }

  public void setTransactionTypes(List<TransactionType> transactionTypes) {
    this.transactionTypes = transactionTypes;
  }


  @Override
  public String toString() {
    // Emits the six fields in declaration order, each as table label, formatted value and
    // separator, between an opening table string and a closing one.
    String separator = StringTable.decode(37201);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(37199));
    sb.append(StringTable.decode(37200)).append(toIndentedString(id)).append(separator);
    sb.append(StringTable.decode(37202)).append(toIndentedString(name)).append(separator);
    sb.append(StringTable.decode(37203)).append(toIndentedString(description)).append(separator);
    sb.append(StringTable.decode(37204)).append(toIndentedString(parentCategoryId)).append(separator);
    sb.append(StringTable.decode(37205)).append(toIndentedString(ticketTypeId)).append(separator);
    sb.append(StringTable.decode(37206)).append(toIndentedString(transactionTypes)).append(separator);
    sb.append(StringTable.decode(37207));
    return sb.toString();
  }

  /**
   * Formats a nested value for {@link #toString()}.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as a fixed table string; any other value goes through its toString and a
    // literal replacement of one table string by another.
    if (o == null) {
      return StringTable.decode(37196);
    }
    return o.toString().replace(StringTable.decode(37197), StringTable.decode(37198));
  }
}
