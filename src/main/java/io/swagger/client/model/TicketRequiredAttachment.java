/*
 * Describes one attachment entry as a mutable model that Gson maps to capitalised JSON keys, with
 * an identifier, name, numeric type, two flags, two pattern strings and a list of ValueModel
 * items. Scalars are set by chaining methods or void setters. The values list starts empty and can
 * be replaced whole or grown one item at a time. equals, hashCode and toString all cover the same
 * eight fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TicketRequiredAttachment {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("Id")
  private String id;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_TYPE = null;
  @SerializedName("Type")
  private Integer type;

  public static final String SERIALIZED_NAME_MANDATORY = null;
  /**
   * Boxed Boolean and Integer fields stay null when unset, so unboxing what isMandatory,
   * isCallDependentFields or getType returns into a primitive throws NullPointerException in that
   * case.
   */
  @SerializedName("Mandatory")
  private Boolean mandatory;

  public static final String SERIALIZED_NAME_REGEX = null;
  @SerializedName("Regex")
  private String regex;

  public static final String SERIALIZED_NAME_REGEX_ERROR_MESSAGE = null;
  @SerializedName("RegexErrorMessage")
  private String regexErrorMessage;

  public static final String SERIALIZED_NAME_CALL_DEPENDENT_FIELDS = null;
  @SerializedName("CallDependentFields")
  private Boolean callDependentFields;

  public static final String SERIALIZED_NAME_VALUES = null;
  /**
   * Starts as an empty list, so getValues on a new instance returns an empty list, not null;
   * values or setValues can still set it to null.
   */
  @SerializedName("Values")
  private List<ValueModel> values = new ArrayList<ValueModel>();

  static {
    // Registers the class with the support runtime.
    NativeBridge.register(TicketRequiredAttachment.class, 1270);
  }

  public TicketRequiredAttachment id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public TicketRequiredAttachment name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public TicketRequiredAttachment type(Integer type) {
    this.type = type;
    return this;
  }

  public Integer getType() {
    return type;
  }

  public TicketRequiredAttachment mandatory(Boolean mandatory) {
    this.mandatory = mandatory;
    return this;
  }

  public Boolean isMandatory() {
    return mandatory;
  }

  public TicketRequiredAttachment regex(String regex) {
    this.regex = regex;
    return this;
  }

  public String getRegex() {
    return regex;
  }

  public TicketRequiredAttachment regexErrorMessage(String regexErrorMessage) {
    this.regexErrorMessage = regexErrorMessage;
    return this;
  }

  public String getRegexErrorMessage() {
    return regexErrorMessage;
  }

  public TicketRequiredAttachment callDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
    return this;
  }

  public Boolean isCallDependentFields() {
    return callDependentFields;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and
   * the other way round.
   */
  public TicketRequiredAttachment values(List<ValueModel> values) {
    this.values = values;
    return this;
  }

  /**
   * Creates the list on demand because values or setValues may have left it null; after
   * setValues(null), addValuesItem(v) gives a new list holding just v. A null item is added as
   * given.
   */
  public TicketRequiredAttachment addValuesItem(ValueModel valuesItem) {
    if (this.values == null) {
      this.values = new ArrayList<ValueModel>();
    }
    this.values.add(valuesItem);
    return this;
  }

  /**
   * Returns the live list, so adding or removing through it changes this model and its equals and
   * hashCode.
   */
  public List<ValueModel> getValues() {
    return values;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all eight fields by reflection; the values list is compared through its own equals,
    // so element order matters.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setCallDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }

  public void setRegexErrorMessage(String regexErrorMessage) {
    this.regexErrorMessage = regexErrorMessage;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public void setValues(List<ValueModel> values) {
    this.values = values;
  }


  @Override
  public String toString() {
    String separator = StringTable.decode(54249);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(54247));
    sb.append(StringTable.decode(54248)).append(toIndentedString(id)).append(separator);
    sb.append(StringTable.decode(54250)).append(toIndentedString(name)).append(separator);
    sb.append(StringTable.decode(54251)).append(toIndentedString(type)).append(separator);
    sb.append(StringTable.decode(54252)).append(toIndentedString(mandatory)).append(separator);
    sb.append(StringTable.decode(54253)).append(toIndentedString(regex)).append(separator);
    sb.append(StringTable.decode(54254)).append(toIndentedString(regexErrorMessage)).append(separator);
    sb.append(StringTable.decode(54255)).append(toIndentedString(callDependentFields)).append(separator);
    // The list is formatted through its own toString and then goes through the same replacement as
    // the scalar fields.
    sb.append(StringTable.decode(54256)).append(toIndentedString(values)).append(separator);
    sb.append(StringTable.decode(54257));
    return sb.toString();
  }

  /**
   * Formats a nested value for {@link #toString()}.
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields, including a values list that was set to null, print as a fixed table string.
    if (o == null) {
      return StringTable.decode(54244);
    }
    return o.toString().replace(StringTable.decode(54245), StringTable.decode(54246));
  }
}
