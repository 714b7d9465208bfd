/*
 * Carries the data for creating a ticket: a title, a type, category and subcategory identifiers
 * given as strings, and a list of CrmFields written under the JSON key Fields. Callers fill it
 * through the void setters or the chained fluent methods, and Gson serializes the annotated
 * fields. equals and hashCode reflect over all instance fields. toString lists those fields
 * through toIndentedString in an order that starts with the title.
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
 * Represents the TicketCreateModel object model.
 */

public class TicketCreateModel {
  /**
   * Gets or sets the ticket categoryId.
   */
  @SerializedName("CategoryId")
  private String categoryId;

  /**
   * Gets or sets the ticket CrmFields.
   */
  @SerializedName("Fields")
  private List<CrmFields> crmFields = new ArrayList<>();
  /**
   * Gets or sets the ticket subCategoryId.
   */
  @SerializedName("SubCategoryId")
  private String subCategoryId;
  /**
   * Gets or sets the ticket ticketTitle.
   */
  @SerializedName("TicketTitle")
  private String ticketTitle;
  /**
   * Gets or sets the ticket ticketType.
   */
  @SerializedName("TicketType")
  private String ticketType;

  public static final String SERIALIZED_NAME_TICKET_TITLE = null;
  public static final String SERIALIZED_NAME_TICKET_TYPE = null;
  public static final String SERIALIZED_NAME_CATEGORY_ID = null;
  public static final String SERIALIZED_NAME_SUB_CATEGORY_ID = null;
  public static final String SERIALIZED_NAME_CRM_FIELDS = null;

  static {
    // Runs once at class initialization, before the first instance is built or serialized.
    NativeBridge.register(TicketCreateModel.class, 502);
  }

  /**
   * Appends directly to crmFields with no null check, so the list must be non-null. It starts
   * empty, but setCrmFields or crmFields can replace it.
   */
  public TicketCreateModel addCrmFieldsItem(CrmFields fieldsItem) {
    this.crmFields.add(fieldsItem);
    return this;
  }

  public TicketCreateModel categoryId(String categoryId) {
    this.categoryId = categoryId;
    return this;
  }

  /**
   * Stores the caller's list reference as it is, so later addCrmFieldsItem calls append to that
   * same object, and an unmodifiable list makes them throw UnsupportedOperationException.
   */
  public TicketCreateModel crmFields(List<CrmFields> crmFields) {
    this.crmFields = crmFields;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares all five instance fields, so two requests with the same CrmFields in a
    // different order are not equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getCategoryId() {
    return categoryId;
  }

  public List<CrmFields> getCrmFields() {
    return crmFields;
  }

  public String getSubCategoryId() {
    return subCategoryId;
  }

  public String getTicketTitle() {
    return ticketTitle;
  }

  public String getTicketType() {
    return ticketType;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setCrmFields(List<CrmFields> crmFields) {
    this.crmFields = crmFields;
  }

  public void setSubCategoryId(String subCategoryId) {
    this.subCategoryId = subCategoryId;
  }

  public void setTicketTitle(String ticketTitle) {
    this.ticketTitle = ticketTitle;
  }

  public void setTicketType(String ticketType) {
    this.ticketType = ticketType;
  }

  public TicketCreateModel subCategoryId(String subCategoryId) {
    this.subCategoryId = subCategoryId;
    return this;
  }

  public TicketCreateModel ticketTitle(String ticketTitle) {
    this.ticketTitle = ticketTitle;
    return this;
  }

  public TicketCreateModel ticketType(String ticketType) {
    this.ticketType = ticketType;
    return this;
  }

  @Override
  public String toString() {
    String opening = StringTable.decode(60073);
    String ticketTitleLabel = StringTable.decode(60074);
    String ticketTitleText = toIndentedString(ticketTitle);
    String separator = StringTable.decode(60075);
    // Lists ticketTitle, ticketType, categoryId, subCategoryId and then crmFields, which differs
    // from the declaration order, reusing one decoded separator between entries.
    return opening + ticketTitleLabel + ticketTitleText + separator + StringTable.decode(60076) + toIndentedString(ticketType) + separator
        + StringTable.decode(60077) + toIndentedString(categoryId) + separator + StringTable.decode(60078) + toIndentedString(subCategoryId) + separator
        + StringTable.decode(60079) + toIndentedString(crmFields) + separator + StringTable.decode(60080);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a decoded placeholder rather than throwing.
      return StringTable.decode(60070);
    }
    // Every literal occurrence of the first decoded fragment is replaced, so nested CrmFields text
    // is rewritten throughout.
    return o.toString().replace(StringTable.decode(60071), StringTable.decode(60072));
  }

}
